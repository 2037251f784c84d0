/*
 * Reads one library playlist entry out of a JSON object for the extractor's info-item pipeline.
 * The name comes from the title text and the URL is built from the playlist id. Helper lookups
 * give the thumbnail and owner, and the count comes from the video count text. Each getter reads
 * the held object afresh and keeps no state, so the getters can be called in any order.
 */
package free.tube.premium.videoder.fragments.library.playlists;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Wraps one gridPlaylistRenderer of the library page; the owner comes from its shortBylineText.
 */
public class LibraryPlaylistInfoItemExtractor implements PlaylistInfoItemExtractor {

    /**
     * The raw entry object; it is never changed here, only read by each getter.
     */
    private final JsonObject playlistInfoItem;

    public LibraryPlaylistInfoItemExtractor(final JsonObject playlistInfoItem) {
        this.playlistInfoItem = playlistInfoItem;
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextFromObject(playlistInfoItem.getObject("title"));
        // A missing or blank title fails the whole item instead of giving it an empty name.
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get name");
        }
        return name;
    }

    @Override
    public String getUrl() throws ParsingException {
        final String playlistId = playlistInfoItem.getString("playlistId");
        // Without an id no URL can be built, so the item is rejected rather than pointing nowhere.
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
        return YoutubeParsingHelper.getTextFromObject(playlistInfoItem.getObject("shortBylineText"));
    }

    @Override
    public long getStreamCount() throws ParsingException {
        // "12 videos" gives 12.
        try {
            // Digits are kept and joined, so "1,234 videos" gives 1234. Text with no digits makes
            // parseLong fail.
            return Long.parseLong(Utils.removeNonDigitCharacters(
                    YoutubeParsingHelper.getTextFromObject(playlistInfoItem.getObject("videoCountText"))));
        } catch (final Exception e) {
            // Any failure, whether the count object is absent or the text has no digits, is
            // reported as one ParsingException.
            throw new ParsingException("Could not get stream count", e);
        }
    }
}
