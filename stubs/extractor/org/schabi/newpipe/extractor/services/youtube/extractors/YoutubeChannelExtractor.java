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
 * A channel's videos: browse with the channel id and the videos tab's params; the name comes from
 * the c4TabbedHeaderRenderer, the videos from the selected tab's richGridRenderer.
 */
public class YoutubeChannelExtractor extends ListExtractor<StreamInfoItem> {
    /** Selects the videos tab: base64 of the field 2 string "videos". */
    private static final String VIDEOS_TAB_PARAMS = "EgZ2aWRlb3M%3D";
    private JsonObject browseResponse;

    public YoutubeChannelExtractor(final StreamingService service,
                                   final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                        getExtractorLocalization(), getExtractorContentCountry())
                .value("browseId", getId())
                .value("params", VIDEOS_TAB_PARAMS)
                .done()).getBytes(StandardCharsets.UTF_8);
        browseResponse = YoutubeParsingHelper.getJsonPostResponse("browse", body,
                getExtractorLocalization());
    }

    @Override
    public String getName() throws ParsingException {
        // Only the c4TabbedHeaderRenderer title is read, so a channel page with another header
        // layout makes this throw; the library's extractor also looks at other header kinds and
        // the channel metadata for the name.
        final String name = YoutubeParsingHelper.getTextAtKey(browseResponse
                .getObject("header", new JsonObject())
                .getObject("c4TabbedHeaderRenderer", new JsonObject()), "title");
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get channel name");
        }
        return name;
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() throws IOException, ExtractionException {
        for (final Object tab : browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer").getArray("tabs")) {
            final JsonObject tabRenderer = ((JsonObject) tab).getObject("tabRenderer");
            if (tabRenderer.getBoolean("selected")) {
                return collectFrom(tabRenderer.getObject("content")
                        .getObject("richGridRenderer").getArray("contents"));
            }
        }
        throw new ParsingException("Could not get the channel's videos tab");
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
            // Only a videoRenderer inside a richItemRenderer is kept, and every other grid entry
            // is skipped; the library's extractor also reads other video item renderers from a
            // channel's tabs.
            final JsonObject video = ((JsonObject) item)
                    .getObject("richItemRenderer", new JsonObject())
                    .getObject("content", new JsonObject()).getObject("videoRenderer");
            if (video != null) {
                collector.commit(new YoutubeStreamInfoItemExtractor(video, getTimeAgoParser()));
            }
        }
        return new InfoItemsPage<>(collector, YoutubeParsingHelper.getContinuationPage(items,
                getExtractorLocalization(), getExtractorContentCountry()));
    }
}
