package free.tube.premium.videoder.fragments.channel.playlists;

import com.grack.nanojson.JsonObject;

import free.tube.premium.videoder.fragments.library.playlists.LibraryPlaylistInfoItemExtractor;

/**
 * Wraps one gridPlaylistRenderer of a channel's playlists tab, read like the library's; the
 * uploader is the channel whose tab it is, given by the caller.
 */
public class ChannelPlaylistInfoItemExtractor extends LibraryPlaylistInfoItemExtractor {

    private final String uploaderName;

    /**
     * uploaderName is returned exactly as given, null included.
     */
    public ChannelPlaylistInfoItemExtractor(final JsonObject playlistInfoItem, final String uploaderName) {
        super(playlistInfoItem);
        this.uploaderName = uploaderName;
    }

    /**
     * The caller's name wins over anything the renderer holds.
     */
    @Override
    public String getUploaderName() {
        return uploaderName;
    }
}
