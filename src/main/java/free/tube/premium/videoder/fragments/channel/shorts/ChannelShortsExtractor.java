/*
 * Fetches a channel's shorts tab through the site's browse endpoint and turns each reel entry into
 * a stream item. onFetchPage posts the first request and keeps the reply in browseResponse, which
 * getName and getInitialPage read. getInitialPage also saves the reply's visitorData in shared
 * preferences. Both it and getPage read that saved value back to build self-contained continuation
 * bodies, so getPage works on an extractor that was never fetched.
 */
package free.tube.premium.videoder.fragments.channel.shorts;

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

public class ChannelShortsExtractor extends ListExtractor<StreamInfoItem> {

    /**
     * This is null until onFetchPage runs; getName and getInitialPage read it, so they need the
     * fetch first.
     */
    private JsonObject browseResponse;

    public ChannelShortsExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        // The body is the library's desktop JSON context for the extractor's localization and
        // country. It also carries the channel id taken from the original URL as browseId, and a
        // fixed params string sent as it stands.
        final byte[] body = JsonWriter.string(
                        YoutubeParsingHelper.prepareDesktopJsonBuilder(getExtractorLocalization(), getExtractorContentCountry())
                                .value("browseId", AppUtils.getChannelId(getOriginalUrl()))
                                .value("params", "EgZzaG9ydHPyBgUKA5oBAA%3D%3D")
                                .done())
                .getBytes(StandardCharsets.UTF_8);

        browseResponse = YoutubeParsingHelper.getJsonPostResponse(
                "browse", body, getExtractorLocalization());
    }

    @Override
    public String getName() throws ParsingException {
        final JsonObject header = browseResponse.getObject("header");
        // Two header layouts are tried in turn. If neither is present, or its title is empty, the
        // name stays null or empty and a ParsingException follows.
        String name = null;
        if (header.has("feedTabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(
                    header.getObject("feedTabbedHeaderRenderer"), "title");
        } else if (header.has("c4TabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(
                    header.getObject("c4TabbedHeaderRenderer"), "title");
        }
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get shorts title");
        }
        return name;
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() throws IOException, ExtractionException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // The visitorData of this reply overwrites any stored value. Continuation bodies are built
        // from the stored value, including in getPage on a new extractor that never saw this
        // reply.
        SharedPrefsHelper.setStringPrefs(App.getAppContext(),
                SharedPrefsHelper.Key.VISITOR_DATA.name(),
                browseResponse.getObject("responseContext").getString("visitorData"));

        // Picks the first tab whose tabRenderer is marked selected and has content; a missing
        // selected flag reads as false. If no tab matches, the ParsingException carries the same
        // empty-shorts text the fragment shows in its empty view.
        final JsonObject content = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(tab -> tab.getObject("tabRenderer"))
                .filter(tab -> tab.getBoolean("selected"))
                .filter(tab -> tab.has("content"))
                .findFirst()
                .orElseThrow(() -> new ParsingException(App.getAppContext().getString(R.string.channel_shorts_videos_empty)))
                .getObject("content");
        // Items from the grid's contents go into the collector, and the continuation renderer
        // found among them becomes the next page. With none, the next page is null and paging
        // stops.
        final Page nextPage = content != null
                ? getNextPageFrom(collectStreamsFrom(collector,
                content.getObject("richGridRenderer").getArray("contents")),
                SharedPrefsHelper.getStringPrefs(App.getAppContext(),
                        SharedPrefsHelper.Key.VISITOR_DATA.name()))
                : null;


        return new InfoItemsPage<>(collector, nextPage);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page)
            throws ExtractionException, IOException {

        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);

        // Only the page's body is sent; the URL kept in the Page is not used here.
        final JsonObject response = YoutubeParsingHelper.getJsonPostResponse(
                "browse", page.getBody(), getExtractorLocalization());

        // Continuation replies hold their items under the first received action rather than in a
        // grid, but they are collected the same way.
        final JsonObject continuation = collectStreamsFrom(collector,
                response.getArray("onResponseReceivedActions").getObject(0)
                        .getObject("appendContinuationItemsAction").getArray("continuationItems"));

        return new InfoItemsPage<>(collector, getNextPageFrom(continuation,
                SharedPrefsHelper.getStringPrefs(App.getAppContext(),
                        SharedPrefsHelper.Key.VISITOR_DATA.name())));
    }

    private Page getNextPageFrom(final JsonObject continuations, final String visitorData)
            throws IOException, ExtractionException {
        // A null or empty continuation means there are no more pages.
        if (Utils.isNullOrEmpty(continuations)) {
            return null;
        }

        final JsonObject continuationEndpoint = continuations.getObject("continuationEndpoint");
        final JsonObject continuationCommand = continuationEndpoint.getObject("continuationCommand");
        final String token = continuationCommand.getString("token");

        // The body holds only the continuation token and a context built from the stored
        // visitorData, so a later request needs nothing from this reply.
        final byte[] body = JsonWriter.string(ExtractorUtils.prepareDesktopJsonBuilder(
                                getExtractorLocalization(), getExtractorContentCountry(), visitorData)
                        .value("continuation", token)
                        .done())
                .getBytes(StandardCharsets.UTF_8);

        return new Page("https://www.youtube.com/youtubei/v1/browse?key="
                + YoutubeParsingHelper.getKey() + "&prettyPrint=false", body);
    }

    private JsonObject collectStreamsFrom(final StreamInfoItemsCollector collector,
                                          final JsonArray videos) {
        // Clears anything already committed, so the returned page holds only this batch.
        collector.reset();


        JsonObject continuation = null;

        // Entries with richItemRenderer become short items from their reelItemRenderer. A
        // continuationItemRenderer is remembered, and the last one wins if there are several.
        // Other entries are skipped.
        for (Object o : videos) {
            final JsonObject item = (JsonObject) o;
            if (item.has("richItemRenderer")) {
                final JsonObject videoInfo = item.getObject("richItemRenderer")
                        .getObject("content")
                        .getObject("reelItemRenderer");

                final YouTubeShortInfoItemExtractor extractor = new YouTubeShortInfoItemExtractor(videoInfo);
                collector.commit(extractor);
            } else if (item.has("continuationItemRenderer")) {
                continuation = item.getObject("continuationItemRenderer");
            }
        }

        return continuation;
    }
}
