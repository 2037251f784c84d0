/*
 * onFetchPage must run first, because it posts the channels browse request and stores the response
 * that getInitialPage reads. getInitialPage digs the item list out of the selected tab. getPage
 * posts a continuation body for each later page. Both hand their items to collectChannelsFrom,
 * which commits the channels and returns the continuation item. getNextPageFrom turns that item
 * into the next Page, or into null at the end.
 */
package free.tube.premium.videoder.fragments.subscription;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.retrofit.ExtractorUtils;
import free.tube.premium.videoder.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.channel.ChannelInfoItemsCollector;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeChannelInfoItemExtractor;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Lists the account's subscribed channels from the channels browse page of the signed-in account,
 * with continuation paging. Both requests go through ExtractorUtils, which signs them.
 */
public class SubscriptionExtractor extends ListExtractor<ChannelInfoItem> {
    /**
     * Written only by onFetchPage. Until then it is null and getInitialPage cannot read it.
     */
    private JsonObject browseResponse;

    public SubscriptionExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        final Localization localization = getExtractorLocalization();
        // The body is the desktop JSON context for this extractor's localization and country, plus
        // the channels browse id, encoded as UTF-8.
        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(localization,
                        getExtractorContentCountry())
                .value("browseId", "FEchannels")
                .done()).getBytes(StandardCharsets.UTF_8);
        browseResponse = ExtractorUtils.getJsonPostResponse("browse", body, localization);
    }

    @Override
    public String getName() {
        // The name comes from the app's resources, not from the response.
        return App.getAppContext().getString(R.string.subscriptions);
    }

    @Override
    public InfoItemsPage<ChannelInfoItem> getInitialPage() throws ExtractionException {
        // The collector always uses the fixed service id constant, whatever service the extractor
        // was built with.
        final ChannelInfoItemsCollector collector =
                new ChannelInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // The channels sit in the shelf of the selected tab's first section.
        final JsonArray items = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(tab -> tab.getObject("tabRenderer"))
                .filter(tab -> tab.getBoolean("selected"))
                .filter(tab -> tab.has("content"))
                .findFirst()
                .orElseThrow(() -> new ParsingException("Could not get subscriptions"))
                .getObject("content")
                .getObject("sectionListRenderer")
                .getArray("contents")
                .getObject(0)
                .getObject("itemSectionRenderer")
                .getArray("contents")
                .getObject(0)
                .getObject("shelfRenderer")
                .getObject("content")
                .getObject("expandedShelfContentsRenderer")
                .getArray("items");

        // A selected tab with content is required, or a ParsingException is thrown. The page's
        // items and its next page both come from the same pass over the list.
        return new InfoItemsPage<>(collector, getNextPageFrom(collectChannelsFrom(collector, items)));
    }

    @Override
    public InfoItemsPage<ChannelInfoItem> getPage(final Page page) throws ExtractionException {
        final ChannelInfoItemsCollector collector =
                new ChannelInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final JsonObject response;
        try {
            // Only the page's body is sent here; its URL is not read.
            response = ExtractorUtils.getJsonPostResponse("browse", page.getBody(),
                    getExtractorLocalization());
        } catch (final IOException e) {
            // The IOException is wrapped so the method keeps its ExtractionException-only
            // signature.
            throw new ExtractionException("Could not get subscriptions", e);
        }

        // Later pages list their channels under the first received action's append action, not
        // under the tab path used for the first page.
        final JsonObject continuation = collectChannelsFrom(collector, response
                .getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems"));
        return new InfoItemsPage<>(collector, getNextPageFrom(continuation));
    }

    private Page getNextPageFrom(final JsonObject continuation) {
        // No continuation item means the last page.
        if (Utils.isNullOrEmpty(continuation)) {
            // A null Page tells the caller there are no more pages. Utils.isNullOrEmpty catches
            // both a null and an empty object.
            return null;
        }
        final String token = continuation.getObject("continuationEndpoint")
                .getObject("continuationCommand")
                .getString("token");
        // The token goes into the same desktop context body that onFetchPage builds, under
        // "continuation" instead of "browseId".
        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                                getExtractorLocalization(), getExtractorContentCountry())
                        .value("continuation", token)
                        .done())
                .getBytes(StandardCharsets.UTF_8);
        // The URL carries the helper's key, but getPage reads only the body.
        return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + YoutubeParsingHelper.getKey()
                + "&prettyPrint=false", body);
    }

    /**
     * Resets the collector, commits each channelRenderer and returns the continuation item, if
     * any.
     */
    private JsonObject collectChannelsFrom(final ChannelInfoItemsCollector collector,
                                           final JsonArray items) {
        // Resets the collector so that it holds only this page's channels.
        collector.reset();

        JsonObject continuation = null;
        for (final Object o : items) {
            // Every element must be a JSON object, or the cast throws a ClassCastException.
            final JsonObject item = (JsonObject) o;
            if (item.has("channelRenderer")) {
                collector.commit(new YoutubeChannelInfoItemExtractor(item.getObject("channelRenderer")));
            } else if (item.has("continuationItemRenderer")) {
                // If more than one continuation item appears, the last one is kept.
                continuation = item.getObject("continuationItemRenderer");
            }
        }
        // Returns null when there is no continuation item, and getNextPageFrom maps that null to
        // the end of paging.
        return continuation;
    }
}
