/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.MultiInfoItemsCollector;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeSearchQueryHandlerFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Search results: "search" with the query and the params of the content filter. The first page
 * is in the sectionListRenderer of twoColumnSearchResultsRenderer, later ones in the
 * appendContinuationItemsAction of onResponseReceivedCommands; in both, itemSectionRenderers hold
 * videoRenderer, channelRenderer and playlistRenderer entries, and a continuationItemRenderer
 * at the end gives the token of the next page.
 */
public class YoutubeSearchExtractor extends ListExtractor<InfoItem> {
    private JsonObject initialData;

    public YoutubeSearchExtractor(final StreamingService service,
                                  final SearchQueryHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public SearchQueryHandler getLinkHandler() {
        return (SearchQueryHandler) super.getLinkHandler();
    }

    /**
     * In the library this method and getName come from SearchExtractor, which also offers a search
     * suggestion, a corrected-search flag and meta info, none of which this class has.
     */
    public String getSearchString() {
        return getLinkHandler().getSearchString();
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        final String params = YoutubeSearchQueryHandlerFactory.getSearchParameter(
                getLinkHandler().getContentFilters());
        final JsonBuilder<JsonObject> builder = YoutubeParsingHelper.prepareDesktopJsonBuilder(
                getExtractorLocalization(), getExtractorContentCountry())
                .value("query", getSearchString());
        if (!params.isEmpty()) {
            builder.value("params", params);
        }
        initialData = YoutubeParsingHelper.getJsonPostResponse("search",
                JsonWriter.string(builder.done()).getBytes(StandardCharsets.UTF_8),
                getExtractorLocalization());
    }

    @Override
    public String getName() {
        return getSearchString();
    }

    @Override
    public InfoItemsPage<InfoItem> getInitialPage() {
        return collectFrom(initialData.getObject("contents")
                .getObject("twoColumnSearchResultsRenderer").getObject("primaryContents")
                .getObject("sectionListRenderer").getArray("contents"));
    }

    @Override
    public InfoItemsPage<InfoItem> getPage(final Page page)
            throws IOException, ExtractionException {
        final JsonObject response = YoutubeParsingHelper.getJsonPostResponse("search",
                page.getBody(), getExtractorLocalization());
        return collectFrom(response.getArray("onResponseReceivedCommands").getObject(0)
                .getObject("appendContinuationItemsAction").getArray("continuationItems"));
    }

    private InfoItemsPage<InfoItem> collectFrom(final JsonArray sections) {
        final MultiInfoItemsCollector collector = new MultiInfoItemsCollector(getServiceId());
        Page nextPage = null;
        for (final Object section : sections) {
            final JsonObject sectionObject = (JsonObject) section;
            if (sectionObject.has("continuationItemRenderer")) {
                nextPage = getNextPage(sectionObject.getObject("continuationItemRenderer")
                        .getObject("continuationEndpoint").getObject("continuationCommand")
                        .getString("token"));
            }
            for (final Object content : sectionObject
                    .getObject("itemSectionRenderer", new JsonObject())
                    .getArray("contents", new JsonArray())) {
                final JsonObject item = (JsonObject) content;
                if (item.has("videoRenderer")) {
                    collector.commit(new YoutubeStreamInfoItemExtractor(
                            item.getObject("videoRenderer"), getTimeAgoParser()));
                } else if (item.has("channelRenderer")) {
                    collector.commit(new YoutubeChannelInfoItemExtractor(
                            item.getObject("channelRenderer")));
                } else if (item.has("playlistRenderer")) {
                    collector.commit(new YoutubePlaylistInfoItemExtractor(
                            item.getObject("playlistRenderer")));
                }
            }
        }
        return new InfoItemsPage<>(collector, nextPage);
    }

    private Page getNextPage(final String token) {
        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                        getExtractorLocalization(), getExtractorContentCountry())
                .value("continuation", token).done()).getBytes(StandardCharsets.UTF_8);
        return new Page(YoutubeParsingHelper.YOUTUBEI_V1_URL + "search?key="
                + YoutubeParsingHelper.getKey() + "&prettyPrint=false", body);
    }
}
