/*
 * Fetches the signed-in watch history feed from the site's internal browse endpoint and turns it
 * into pages of stream items. onFetchPage must run first: it posts the FEhistory browse request,
 * keeps the reply in browseResponse for getInitialPage, and saves the feedback token from the side
 * action panel to shared preferences. getInitialPage reads the selected tab's sections, while
 * getPage posts a continuation body built by getNextPageFrom and parses the appended items. Both
 * stop paging when the last entry carries no continuation renderer.
 */
package free.tube.premium.videoder.fragments.library.history;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.retrofit.ExtractorUtils;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.SharedPrefsHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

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

public class HistoryExtractor extends ListExtractor<StreamInfoItem> {
    /**
     * Holds the raw browse reply from onFetchPage. getInitialPage reads it through getTabContent,
     * while getPage never uses it.
     */
    private JsonObject browseResponse;

    public HistoryExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        final Localization localization = getExtractorLocalization();
        // The body is the desktop client context for the extractor's language and country plus the
        // FEhistory browse id, serialised as UTF-8 JSON.
        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(localization, getExtractorContentCountry())
                .value("browseId", "FEhistory")
                .done()).getBytes(StandardCharsets.UTF_8);
        browseResponse = ExtractorUtils.getJsonPostResponse("browse", body, localization);

        // The side panel of the two-column layout holds the feed's action buttons, one of which
        // carries the clear-history confirmation.
        JsonArray contents = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getObject("secondaryContents")
                .getObject("browseFeedActionsRenderer")
                .getArray("contents");

        // With no action list the token step is skipped and the fetch still completes.
        if(contents != null && !contents.isEmpty()) {
            // Only the first entry with a buttonRenderer is used. If the list holds none, the
            // fetch fails with a ParsingException carrying the feedback-token error text.
            JsonObject button = contents.stream()
                    .filter(JsonObject.class::isInstance)
                    .map(JsonObject.class::cast)
                    .filter(Objects::nonNull)
                    .filter(contentJsonObject -> contentJsonObject.has("buttonRenderer"))
                    .findFirst()
                    .orElseThrow(() -> new ParsingException(
                            App.getAppContext().getString(R.string.error_get_feedback_token)))
                    .getObject("buttonRenderer");

            if(button != null) {
                // The token sits at the end of the button's confirm-dialog path. The value under
                // WATCH_HISTORY_FEEDBACK_TOKEN is overwritten on every fetch that reaches this
                // point.
                String token = button.getObject("navigationEndpoint")
                        .getObject("confirmDialogEndpoint")
                        .getObject("content")
                        .getObject("confirmDialogRenderer")
                        .getObject("confirmEndpoint")
                        .getObject("feedbackEndpoint")
                        .getString("feedbackToken");

                SharedPrefsHelper.setStringPrefs(App.getAppContext(),
                        SharedPrefsHelper.Key.WATCH_HISTORY_FEEDBACK_TOKEN.name(), token);
            }
        }
    }

    @Override
    public String getName() {
        return App.getAppContext().getString(R.string.watch_history);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() throws ExtractionException, IOException {
        // Each videoRenderer found becomes one committed item in the collector, in feed order.
        StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();
        Page nextPage = null;

        JsonArray contents = getTabContent()
                .getObject("sectionListRenderer")
                .getArray("contents");

        if (contents != null && !contents.isEmpty()) {
            // Sections are flattened so that each itemSectionRenderer adds its contents, which
            // default to empty when absent. Only entries with a videoRenderer are kept, and other
            // renderers are dropped here.
            contents.stream()
                    .filter(JsonObject.class::isInstance)
                    .map(JsonObject.class::cast)
                    .flatMap(contentsJsonObject -> contentsJsonObject
                            .getObject("itemSectionRenderer", new JsonObject())
                            .getArray("contents", new JsonArray())
                            .stream())
                    .filter(JsonObject.class::isInstance)
                    .map(JsonObject.class::cast)
                    .filter(item -> item.has("videoRenderer"))
                    .map(item -> item.getObject("videoRenderer"))
                    .forEachOrdered(videoInfoItem -> collector.commit(
                            new YoutubeStreamInfoItemExtractor(videoInfoItem, timeAgoParser)));

            // The continuation is looked for at the section-list level, after the items are
            // collected. When the section list is null or empty, nextPage stays null and this page
            // has no successor.
            nextPage = getNextPageFrom(contents);
        }

        return new InfoItemsPage<>(collector, nextPage);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page)
            throws ExtractionException, IOException {
        Localization localization = getExtractorLocalization();
        StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();

        // Headers are built fresh on each call; a signed-out request sends only the content type.
        Map<String, List<String>> headers = new HashMap<>();
        headers.put("Content-Type", Collections.singletonList("application/json"));
        // When logged in, the stored cookies and an authorization value computed from them are
        // added to the request.
        if (AppUtils.isLoggedIn()) {
            String cookies = AppUtils.getCookies();
            headers.put("x-origin", Collections.singletonList("https://www.youtube.com"));
            headers.put("cookie", Collections.singletonList(cookies));
            headers.put("authorization", Collections.singletonList(AppUtils.getAuthorization(cookies)));
        }
        // The page URL and body both come from getNextPageFrom, so this call needs no state from
        // onFetchPage.
        final Response response = getDownloader().post(page.getUrl(), headers, page.getBody(), localization);
        // Only the first received action is read. Its appended items are item sections, possibly
        // followed by a continuation entry, which getNextPageFrom inspects on return.
        JsonArray continuationItems = JsonUtils.toJsonObject(YoutubeParsingHelper.getValidJsonResponseBody(response))
                .getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems");


        continuationItems.stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .flatMap(continuationsJsonObject -> continuationsJsonObject
                        .getObject("itemSectionRenderer", new JsonObject())
                        .getArray("contents", new JsonArray())
                        .stream())
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .filter(item -> item.has("videoRenderer"))
                .map(item -> item.getObject("videoRenderer"))
                .forEachOrdered(videoInfoItem -> collector.commit(
                        new YoutubeStreamInfoItemExtractor(videoInfoItem, timeAgoParser)));

        return new InfoItemsPage<>(collector, getNextPageFrom(continuationItems));
    }

    /**
     * Builds the next request from the last array element only. For example, with three entries
     * whose third is a continuationItemRenderer, that entry's token goes into a new desktop body,
     * and the page targets the browse endpoint with the key from YoutubeParsingHelper. A null or
     * empty array, or a last element without that renderer, yields null, which ends paging.
     */
    private Page getNextPageFrom(final JsonArray contents)
            throws IOException, ExtractionException {
        if (Utils.isNullOrEmpty(contents)) {
            return null;
        }

        final JsonObject last = contents.getObject(contents.size() - 1);
        if (last.has("continuationItemRenderer")) {
            final String token = last.getObject("continuationItemRenderer")
                    .getObject("continuationEndpoint")
                    .getObject("continuationCommand")
                    .getString("token");

            byte[] json = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(getExtractorLocalization(),
                    getExtractorContentCountry())
                    .value("continuation", token)
                    .done()).getBytes(StandardCharsets.UTF_8);

            return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + YoutubeParsingHelper.getKey() + "&prettyPrint=false", json);
        }

        return null;
    }

    /**
     * Picks the first tab that is both selected and has content. If no tab matches, a
     * ParsingException with the watch-history error text is thrown, and it surfaces from
     * getInitialPage.
     */
    private JsonObject getTabContent() throws ParsingException {
        return browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(tab -> tab.getObject("tabRenderer"))
                .filter(tab -> tab.getBoolean("selected"))
                .filter(tab -> tab.has("content"))
                .findFirst()
                .orElseThrow(() -> new ParsingException(
                        App.getAppContext().getString(R.string.error_get_watch_history)))
                .getObject("content");
    }
}
