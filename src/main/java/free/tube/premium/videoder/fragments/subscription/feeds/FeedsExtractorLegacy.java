/*
 * Reads the signed-in subscriptions feed from the YouTube browse endpoint and turns it into pages
 * of stream items. onFetchPage posts a desktop request with browseId FEsubscriptions and keeps the
 * JSON in browseResponse, which getName and getInitialPage then read, so it must run before them.
 * getPage does not use that state: it posts the Page built by getNextPageFrom and parses the
 * continuation items the same way, walking item sections and shelf grids down to each
 * gridVideoRenderer. Each page ends with a next Page derived from the last element of its list, or
 * null when none follows.
 */
package free.tube.premium.videoder.fragments.subscription.feeds;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.retrofit.ExtractorUtils;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

public class FeedsExtractorLegacy extends ListExtractor<StreamInfoItem> {
    /**
     * Set only by onFetchPage; holds the whole first browse response that getName and
     * getInitialPage read.
     */
    private JsonObject browseResponse;

    public FeedsExtractorLegacy(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader)
            throws IOException, ExtractionException {
        // The same localization and content country go into both the request body and the download
        // call.
        final Localization localization = getExtractorLocalization();
        browseResponse = ExtractorUtils.getJsonPostResponse(
                "browse",
                JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(localization,
                        getExtractorContentCountry())
                        .value("browseId", "FEsubscriptions")
                        .done()
                ).getBytes(StandardCharsets.UTF_8),
                localization
        );
    }

    @Override
    public String getName() throws ParsingException {
        // The title comes from whichever header renderer is present, feed header first; any other
        // header kind leaves name null and ends in the exception below.
        final JsonObject header = browseResponse.getObject("header");
        String name = null;
        if (header.has("feedTabbedHeaderRenderer")) {
            final JsonObject feedHeaderRenderer = header.getObject("feedTabbedHeaderRenderer");
            name = YoutubeParsingHelper.getTextAtKey(feedHeaderRenderer, "title");
        } else if (header.has("c4TabbedHeaderRenderer")) {
            final JsonObject c4HeaderRenderer = header.getObject("c4TabbedHeaderRenderer");
            name = YoutubeParsingHelper.getTextAtKey(c4HeaderRenderer, "title");
        }

        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get feeds title");
        }
        return name;
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() throws ExtractionException, IOException {
        StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();

        // Only the first tab that is both selected and has content is used; if none matches, the
        // error carries a localized message from the app resources.
        JsonArray contents = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(o -> o.getObject("tabRenderer"))
                .filter(o -> o.getBoolean("selected"))
                .filter(o -> o.has("content"))
                .findFirst()
                .orElseThrow(() -> new ParsingException(
                        App.getAppContext().getString(R.string.error_get_new_videos_from_subscriptions))
                ).getObject("content")
                .getObject("sectionListRenderer")
                .getArray("contents");

        Page nextPage = null;
        if (contents != null) {
            // Each section's shelf grid is flattened into one ordered stream, so two sections
            // holding grids of 3 and 4 videos give 7 items, committed in feed order.
            contents.stream()
                    .filter(JsonObject.class::isInstance)
                    .map(JsonObject.class::cast)
                    .flatMap(o -> o.getObject("itemSectionRenderer")
                            .getArray("contents")
                            .stream())
                    .filter(JsonObject.class::isInstance)
                    .map(JsonObject.class::cast)
                    .map(o -> o.getObject("shelfRenderer")
                            .getObject("content")
                            .getObject("gridRenderer")
                            .getArray("items")
                            .stream())
                    .flatMap(i -> i)
                    .filter(JsonObject.class::isInstance)
                    .map(JsonObject.class::cast)
                    .map(o -> o.getObject("gridVideoRenderer"))
                    .forEachOrdered(o -> collector.commit(new YoutubeStreamInfoItemExtractor(o, timeAgoParser)));

            // The continuation element sits at the end of the section list, which is where
            // getNextPageFrom looks.
            nextPage = getNextPageFrom(contents);
        }

        return new InfoItemsPage<>(collector, nextPage);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page)
            throws ExtractionException, IOException {
        final Localization localization = getExtractorLocalization();
        StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();
        // Headers are rebuilt for each page; origin, cookie and authorization are added only while
        // the user is logged in, and the authorization value is derived from the same cookie
        // string that is sent.
        final Map<String, List<String>> headers = new HashMap<>();
        headers.put("Content-Type", Collections.singletonList("application/json"));
        if (AppUtils.isLoggedIn()) {
            final String cookies = AppUtils.getCookies();
            headers.put("x-origin", Collections.singletonList("https://www.youtube.com"));
            headers.put("cookie", Collections.singletonList(cookies));
            headers.put("authorization", Collections.singletonList(AppUtils.getAuthorization(cookies)));
        }
        // The Page already holds the full URL and JSON body made by getNextPageFrom, so only
        // headers are added here.
        Response response = getDownloader().post(page.getUrl(), headers, page.getBody(), localization);
        // The body passes the YouTube helper's response check before it is parsed as a JSON
        // object.
        JsonObject responseBody = JsonUtils.toJsonObject(YoutubeParsingHelper.getValidJsonResponseBody(response));

        // Only the first received action is read; its continuation items play the role that the
        // section list plays on the first page.
        JsonArray continuationItems = responseBody.getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems");

        // Same walk as in getInitialPage, down to each gridVideoRenderer.
        continuationItems.stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .flatMap(o -> o.getObject("itemSectionRenderer")
                        .getArray("contents")
                        .stream())
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(o -> o.getObject("shelfRenderer")
                        .getObject("content")
                        .getObject("gridRenderer")
                        .getArray("items")
                        .stream())
                .flatMap(i -> i)
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(o -> o.getObject("gridVideoRenderer"))
                .forEachOrdered(o -> collector.commit(new YoutubeStreamInfoItemExtractor(o, timeAgoParser)));

        // The last continuation item decides whether another page follows.
        return new InfoItemsPage<>(collector, getNextPageFrom(continuationItems));
    }

    /**
     * Builds the next Page from the last element of a section or continuation list; a null or
     * empty list, or a last element without continuationItemRenderer, gives null and ends paging.
     */
    private Page getNextPageFrom(final JsonArray continuations)
            throws IOException, ExtractionException {
        if (Utils.isNullOrEmpty(continuations)) {
            return null;
        }

        // Only the final element is checked: with 5 elements, index 4 is read.
        final JsonObject continuationObject = continuations.getObject(continuations.size() - 1);
        if (continuationObject.has("continuationItemRenderer")) {
            final JsonObject contRenderer = continuationObject.getObject("continuationItemRenderer");
            final String continuation = contRenderer.getObject("continuationEndpoint")
                    .getObject("continuationCommand")
                    .getString("token");

            // The body repeats the desktop client context with the continuation token instead of a
            // browseId, so the same browse endpoint returns the following batch.
            final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                    getExtractorLocalization(), getExtractorContentCountry())
                    .value("continuation", continuation)
                    .done()).getBytes(StandardCharsets.UTF_8);

            // The URL carries the API key from the parsing helper and asks for compact JSON;
            // getPage later posts the body to it.
            return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + YoutubeParsingHelper.getKey()
                    + "&prettyPrint=false", body);
        } else {
            return null;
        }
    }

}
