/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A playlist's videos: browse with "VL" and the playlist id; name, owner and count come from the
 * playlistHeaderRenderer, the videos from the playlistVideoListRenderer of the first tab.
 */
public class YoutubePlaylistExtractor extends ListExtractor<StreamInfoItem> {
    private JsonObject browseResponse;

    public YoutubePlaylistExtractor(final StreamingService service,
                                    final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                        getExtractorLocalization(), getExtractorContentCountry())
                .value("browseId", "VL" + getId())
                .done()).getBytes(StandardCharsets.UTF_8);
        browseResponse = YoutubeParsingHelper.getJsonPostResponse("browse", body,
                getExtractorLocalization());
    }

    /**
     * Only playlistHeaderRenderer is read; the library's extractor also handles the
     * pageHeaderRenderer header layout, which here leaves the name, owner and count unreadable, so
     * they throw or give -1.
     */
    private JsonObject getHeader() {
        return browseResponse.getObject("header", new JsonObject())
                .getObject("playlistHeaderRenderer", new JsonObject());
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextAtKey(getHeader(), "title");
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get playlist name");
        }
        return name;
    }

    public String getUploaderName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextAtKey(getHeader(), "ownerText");
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get uploader name");
        }
        return name;
    }

    /** From a text like "12 videos"; -1 when there is none. */
    public long getStreamCount() throws ParsingException {
        final String count = YoutubeParsingHelper.getTextAtKey(getHeader(), "numVideosText");
        return Utils.isNullOrEmpty(count) ? -1 : Utils.mixedNumberWordToLong(count);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() {
        return collectFrom(browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer").getArray("tabs").getObject(0)
                .getObject("tabRenderer").getObject("content").getObject("sectionListRenderer")
                .getArray("contents").getObject(0).getObject("itemSectionRenderer")
                .getArray("contents").getObject(0).getObject("playlistVideoListRenderer")
                .getArray("contents"));
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page)
            throws IOException, ExtractionException {
        return collectFrom(YoutubeParsingHelper.getContinuationItems(YoutubeParsingHelper
                .getJsonPostResponse("browse", page.getBody(), getExtractorLocalization())));
    }

    private InfoItemsPage<StreamInfoItem> collectFrom(final JsonArray items) {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(getServiceId());
        for (final Object item : items) {
            if (((JsonObject) item).has("playlistVideoRenderer")) {
                collector.commit(new YoutubeStreamInfoItemExtractor(((JsonObject) item)
                        .getObject("playlistVideoRenderer"), getTimeAgoParser()));
            }
        }
        return new InfoItemsPage<>(collector, YoutubeParsingHelper.getContinuationPage(items,
                getExtractorLocalization(), getExtractorContentCountry()));
    }
}
