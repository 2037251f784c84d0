/*
 * Extracts the subscription video feed as a paged stream list from the browse endpoint.
 * onFetchPage posts one browse request and keeps the JSON in browseResponse, which getName and
 * getInitialPage then read, so fetchPage must run first. getInitialPage and getPage each pass an
 * array of tiles to collectStreamsFrom, which commits every video to a collector and returns the
 * continuation tile. getNextPageFrom turns that tile's token into a Page whose body is the next
 * browse request, and getPage posts that body.
 */
package free.tube.premium.videoder.fragments.subscription.feeds;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.retrofit.ExtractorUtils;
import free.tube.premium.videoder.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public class FeedsExtractor extends ListExtractor<StreamInfoItem> {
    /**
     * Set only by onFetchPage and null until then; getPage never reads it.
     */
    private JsonObject browseResponse;

    public FeedsExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader)
            throws IOException, ExtractionException {
        final Localization localization = getExtractorLocalization();

        // The body is the desktop client context for this localization and country plus the
        // subscriptions browse id, encoded as UTF-8 JSON.
        final byte[] json = JsonWriter.string(YoutubeParsingHelper
                        .prepareDesktopJsonBuilder(localization, getExtractorContentCountry())
                        .value("browseId", "FEsubscriptions")
                        .done())
                .getBytes(StandardCharsets.UTF_8);

        browseResponse = ExtractorUtils.getJsonPostResponse("browse", json, localization);
    }

    @Override
    public String getName() throws ParsingException {
        // The feed header is tried first, then the channel header; if neither gives a non-empty
        // title, a ParsingException is thrown.
        final JsonObject header = browseResponse.getObject("header");

        String title = null;
        if (header.has("feedTabbedHeaderRenderer")) {
            title = YoutubeParsingHelper.getTextAtKey(
                    header.getObject("feedTabbedHeaderRenderer"), "title");
        } else if (header.has("c4TabbedHeaderRenderer")) {
            title = YoutubeParsingHelper.getTextAtKey(
                    header.getObject("c4TabbedHeaderRenderer"), "title");
        }

        if (!Utils.isNullOrEmpty(title)) {
            return title;
        }

        throw new ParsingException("Could not get feeds title");
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage()
            throws ExtractionException, IOException {
        final StreamInfoItemsCollector collector =
                new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();

        // nanojson returns empty objects and arrays for missing keys, so this chain does not hit a
        // null part way; if no tab is both selected and has content, a ParsingException with a
        // localized message is thrown.
        final JsonObject content = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(tab -> tab.getObject("tabRenderer"))
                .filter(tabRenderer -> tabRenderer.getBoolean("selected"))
                .filter(tabRenderer -> tabRenderer.has("content"))
                .findFirst()
                .orElseThrow(() -> new ParsingException(
                        App.getAppContext()
                                .getString(free.tube.premium.videoder.R.string.error_get_new_videos_from_subscriptions)))
                .getObject("content");

        final Page nextPage;
        if (content != null) {
            final JsonObject continuation = collectStreamsFrom(collector, content
                    .getObject("richGridRenderer")
                    .getArray("contents"), timeAgoParser);
            nextPage = getNextPageFrom(continuation);
        } else {
            nextPage = null;
        }
        return new InfoItemsPage<>(collector, nextPage);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page)
            throws ExtractionException, IOException {
        final StreamInfoItemsCollector collector =
                new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();

        final JsonObject ajaxJson = ExtractorUtils.getJsonPostResponse("browse", page.getBody(),
                getExtractorLocalization());

        // Continuation responses put the next tiles in the first received action's append list, a
        // different path from the initial page's grid contents.
        final JsonObject continuation = collectStreamsFrom(collector, ajaxJson
                .getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems"), timeAgoParser);

        return new InfoItemsPage<>(collector, getNextPageFrom(continuation));
    }

    private Page getNextPageFrom(final JsonObject continuations)
            throws IOException, ExtractionException {
        // An empty or absent continuation tile means the last page was reached, and null tells the
        // caller there is no next page.
        if (Utils.isNullOrEmpty(continuations)) {
            return null;
        }

        final String token = continuations.getObject("continuationEndpoint")
                .getObject("continuationCommand").getString("token");

        // Each next page resends the localization and country context with the continuation token,
        // so every request stands on its own.
        final byte[] body = JsonWriter.string(YoutubeParsingHelper
                        .prepareDesktopJsonBuilder(getExtractorLocalization(),
                                getExtractorContentCountry())
                        .value("continuation", token)
                        .done())
                .getBytes(StandardCharsets.UTF_8);

        return new Page("https://www.youtube.com/youtubei/v1/browse?key="
                + YoutubeParsingHelper.getKey() + "&prettyPrint=false", body);
    }

    private JsonObject collectStreamsFrom(final StreamInfoItemsCollector collector,
                                          final JsonArray videos,
                                          final TimeAgoParser timeAgoParser) {
        // The collector is cleared first, so the page holds only this array's videos.
        collector.reset();

        JsonObject continuation = null;
        for (final Object tileRenderer : videos) {
            // Videos come either directly in a grid tile or wrapped in a rich item's video
            // renderer, and other tiles that aren't continuations are skipped; each element is
            // cast to JsonObject, so a non-object element throws ClassCastException.
            if (((JsonObject) tileRenderer).has("gridVideoRenderer")) {
                collector.commit(new YoutubeStreamInfoItemExtractor(
                        ((JsonObject) tileRenderer).getObject("gridVideoRenderer"),
                        timeAgoParser));
            } else if (((JsonObject) tileRenderer).has("richItemRenderer")) {
                final JsonObject video = ((JsonObject) tileRenderer).getObject("richItemRenderer")
                        .getObject("content").getObject("videoRenderer");
                collector.commit(new YoutubeStreamInfoItemExtractor(video, timeAgoParser));
            } else if (((JsonObject) tileRenderer).has("continuationItemRenderer")) {
                continuation = ((JsonObject) tileRenderer).getObject("continuationItemRenderer");
            }
        }
        return continuation;
    }
}
