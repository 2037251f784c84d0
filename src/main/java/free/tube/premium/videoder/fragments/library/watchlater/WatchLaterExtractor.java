/*
 * Loads the Watch Later playlist through the YouTube browse endpoint and turns it into pages of
 * stream items. onFetchPage must run first: it posts a request for the VLWL browse id and keeps
 * the reply, which getInitialPage searches for the video list. getInitialPage and getPage both
 * pass their video array to collectStreamsFrom, which keeps only playlistVideoRenderer entries.
 * The same array then goes to getNextPageFrom, which reads a continuation token from the array's
 * last entry and builds the next browse request from it.
 */
package free.tube.premium.videoder.fragments.library.watchlater;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.retrofit.ExtractorUtils;
import free.tube.premium.videoder.stream.CustomYoutubeStreamInfoItemExtractor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public class WatchLaterExtractor extends ListExtractor<StreamInfoItem> {

    /**
     * Reply stored by onFetchPage; getInitialPage reads it, so the fetch must come first.
     */
    private JsonObject browseResponse;

    public WatchLaterExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader)
            throws IOException, ExtractionException {
        final Localization localization = getExtractorLocalization();
        final byte[] body;

        // The desktop client context for the extractor's localization and content country, plus
        // the VLWL browse id, serialized as UTF-8 JSON.
        body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(localization,
                getExtractorContentCountry())
                .value("browseId", "VLWL")
                .done()).getBytes(StandardCharsets.UTF_8);

        browseResponse = ExtractorUtils.getJsonPostResponse("browse", body, localization);
    }

    @Override
    public String getName() {
        return App.getAppContext().getString(R.string.watch_later);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage()
            throws IOException, ExtractionException {

        final var collector = new StreamInfoItemsCollector(getServiceId());
        Page nextPage = null;

        // Searches the first tab's section list for the first item section whose leading entry
        // holds a video list or a segment renderer; the result is null when no section matches.
        final JsonObject watchLaterTab = browseResponse
                .getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .getObject(0)
                .getObject("tabRenderer")
                .getObject("content")

                .getObject("sectionListRenderer")
                .getArray("contents")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(section -> section
                        .getObject("itemSectionRenderer")
                        .getArray("contents")
                        .getObject(0))
                .filter(section -> section.has("playlistVideoListRenderer")
                        || section.has("playlistSegmentRenderer"))
                .findFirst()
                .orElse(null);

        // Only a video list is read; a segment-only match, or no match, gives an empty page with
        // no next page.
        if (watchLaterTab != null && watchLaterTab.has("playlistVideoListRenderer")) {
            final JsonArray watchLaterVideos = watchLaterTab
                    .getObject("playlistVideoListRenderer")
                    .getArray("contents");
            collectStreamsFrom(collector, watchLaterVideos);
            nextPage = getNextPageFrom(watchLaterVideos);
        }


        return new InfoItemsPage<>(collector, nextPage);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page)
            throws IOException, ExtractionException {
        // A null page, or one without a URL, is rejected before any request is made.
        if (page == null || Utils.isNullOrEmpty(page.getUrl())) {
            throw new IllegalArgumentException("Page doesn't contain an URL");
        }
        final var collector = new StreamInfoItemsCollector(getServiceId());

        // Appended items sit under the first received action; this is the same array that
        // getNextPageFrom searches for the next token.
        final var json = YoutubeParsingHelper.getJsonPostResponse("browse", page.getBody(), getExtractorLocalization());
        final var videosJson = json
                .getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems");
        collectStreamsFrom(collector, videosJson);

        return new InfoItemsPage<>(collector, getNextPageFrom(videosJson));
    }

    private Page getNextPageFrom(final JsonArray videos)
            throws IOException, ExtractionException {
        // A null or empty array means no page follows.
        if (Utils.isNullOrEmpty(videos)) {
            return null;
        }

        final JsonObject continuation;
        // Only the last entry is checked. For example, with 101 entries where entry 100 is a
        // continuationItemRenderer, its token builds the next page; with 50 video entries and no
        // renderer, null is returned.
        continuation = videos.getObject(videos.size() - 1);
        if (continuation.has("continuationItemRenderer")) {
            final String token = continuation
                    .getObject("continuationItemRenderer")
                    .getObject("continuationEndpoint")
                    .getObject("continuationCommand")
                    .getString("token");

            final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                            getExtractorLocalization(), getExtractorContentCountry())
                    .value("continuation", token)
                    .done())
                    .getBytes(StandardCharsets.UTF_8);

            // The URL carries the API key; the body holds the desktop context and the continuation
            // token, and getPage posts that body.
            return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + YoutubeParsingHelper.getKey()
                    + "&prettyPrint=false", body);
        }

        return null;
    }

    /**
     * Commits items in array order; entries that are not objects or lack playlistVideoRenderer,
     * such as the trailing continuation entry, are skipped.
     */
    private void collectStreamsFrom(final StreamInfoItemsCollector collector,
                                    final JsonArray videos) {
        // One parser, fetched once here, is shared by every item extractor created for this page.
        final TimeAgoParser timeAgoParser = getTimeAgoParser();

        videos.stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .filter(video -> video.has("playlistVideoRenderer"))
                .map(video -> video.getObject("playlistVideoRenderer"))
                .map(video -> new CustomYoutubeStreamInfoItemExtractor(video, timeAgoParser))
                .forEachOrdered(collector::commit);
    }

}
