package free.tube.premium.videoder.fragments.channel.playlists;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Wraps one gridPlaylistRenderer of a channel's playlists tab; the uploader is the channel whose
 * tab it is, given by the caller.
 */
public class ChannelPlaylistInfoItemExtractor implements PlaylistInfoItemExtractor {

    private final JsonObject playlistInfoItem;
    private final String uploaderName;

    public ChannelPlaylistInfoItemExtractor(final JsonObject playlistInfoItem, final String uploaderName) {
        this.playlistInfoItem = playlistInfoItem;
        this.uploaderName = uploaderName;
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextFromObject(playlistInfoItem.getObject("title"));
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get name");
        }
        return name;
    }

    @Override
    public String getUrl() throws ParsingException {
        final String playlistId = playlistInfoItem.getString("playlistId");
        if (Utils.isNullOrEmpty(playlistId)) {
            throw new ParsingException("Could not get url");
        }
        return "https://www.youtube.com/playlist?list=" + playlistId;
    }

    @Override
    public String getThumbnailUrl() throws ParsingException {
        return YoutubeParsingHelper.getThumbnailUrlFromInfoItem(playlistInfoItem);
    }

    @Override
    public String getUploaderName() {
        return uploaderName;
    }

    @Override
    public long getStreamCount() throws ParsingException {
        // "12 videos" gives 12.
        try {
            return Long.parseLong(Utils.removeNonDigitCharacters(
                    YoutubeParsingHelper.getTextFromObject(playlistInfoItem.getObject("videoCountText"))));
        } catch (final Exception e) {
            throw new ParsingException("Could not get stream count", e);
        }
    }
}
