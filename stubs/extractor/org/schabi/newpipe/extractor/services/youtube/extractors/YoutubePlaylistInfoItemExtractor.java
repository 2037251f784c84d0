/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubePlaylistLinkHandlerFactory;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Reads a playlist from a search result's playlistRenderer: playlistId, title, thumbnails (a list
 * of thumbnail sets, the first one used), shortBylineText (the owner) and videoCount.
 */
public class YoutubePlaylistInfoItemExtractor implements PlaylistInfoItemExtractor {
    private final JsonObject playlistInfoItem;

    public YoutubePlaylistInfoItemExtractor(final JsonObject playlistInfoItem) {
        this.playlistInfoItem = playlistInfoItem;
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextAtKey(playlistInfoItem, "title");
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
        return YoutubePlaylistLinkHandlerFactory.getInstance().getUrl(playlistId);
    }

    @Override
    public String getThumbnailUrl() throws ParsingException {
        final JsonArray sets = playlistInfoItem.getArray("thumbnails", new JsonArray());
        final JsonArray thumbnails = sets.isEmpty() ? sets
                : sets.getObject(0).getArray("thumbnails", new JsonArray());
        if (thumbnails.isEmpty()) {
            throw new ParsingException("Could not get thumbnail url");
        }
        return YoutubeParsingHelper.fixThumbnailUrl(
                thumbnails.getObject(thumbnails.size() - 1).getString("url"));
    }

    @Override
    public String getUploaderName() {
        return YoutubeParsingHelper.getTextFromObject(playlistInfoItem.getObject("shortBylineText"));
    }

    @Override
    public long getStreamCount() throws ParsingException {
        final String count = YoutubeParsingHelper.getTextAtKey(playlistInfoItem, "videoCount");
        return Utils.isNullOrEmpty(count) ? -1 : Utils.mixedNumberWordToLong(count);
    }
}
