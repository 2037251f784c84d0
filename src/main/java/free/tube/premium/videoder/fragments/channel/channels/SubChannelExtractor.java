/*
 * Fetches the sub-channel list of a channel from the YouTube internal browse API and turns it into
 * pages of channel items. onFetchPage posts a browse request for the channel and stores the JSON
 * reply in browseResponse, which getName and getInitialPage then read, so the fetch must run
 * before either of them. Later pages come from getPage, which posts the continuation body that
 * getNextPageFrom built and does not touch browseResponse. Both page paths share
 * collectChannelsFrom, which fills the collector and hands back the continuation entry that
 * produces the next Page.
 */
package free.tube.premium.videoder.fragments.channel.channels;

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

public class SubChannelExtractor extends ListExtractor<ChannelInfoItem> {
    /**
     * Browse reply from onFetchPage; it stays null until the fetch has run.
     */
    private JsonObject browseResponse;

    public SubChannelExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        // One localization is used for both the request context and the POST, so both carry the
        // same language settings.
        final Localization localization = getExtractorLocalization();

        // The browseId is the channel id taken from the original URL, and the fixed params value
        // is sent as given. The JSON is encoded as UTF-8 bytes because the POST takes a raw body.
        final byte[] body = JsonWriter.string(
                YoutubeParsingHelper.prepareDesktopJsonBuilder(localization, getExtractorContentCountry())
                        .value("browseId", AppUtils.getChannelId(getOriginalUrl()))
                        .value("params", "EghjaGFubmVsc_IGBAoCUgA%3D")
                        .done()).getBytes(StandardCharsets.UTF_8);

        browseResponse = ExtractorUtils.getJsonPostResponse(
                "browse",
                body,
                localization);
    }

    @Override
    public String getName() throws ParsingException {
        final JsonObject headerElement = browseResponse.getObject("header");
        if (headerElement.has("feedTabbedHeaderRenderer")) {
            return YoutubeParsingHelper.getTextAtKey(
                    headerElement.getObject("feedTabbedHeaderRenderer"), "title");
        } else if (headerElement.has("c4TabbedHeaderRenderer")) {
            return YoutubeParsingHelper.getTextAtKey(
                    headerElement.getObject("c4TabbedHeaderRenderer"), "title");
        }
        return null;
    }

    @Override
    public InfoItemsPage<ChannelInfoItem> getInitialPage() throws ExtractionException, IOException {
        final ChannelInfoItemsCollector collector =
                new ChannelInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final JsonObject tab = browseResponse.getObject("contents")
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
                        App.getAppContext().getString(R.string.channel_sub_channels_empty)));

        final JsonObject content = tab.getObject("content");
        final JsonArray items;
        if (content == null ||
                (items = content.getObject("sectionListRenderer")
                        .getArray("contents")
                        .getObject(0)
                        .getObject("itemSectionRenderer")
                        .getArray("contents")
                        .getObject(0)
                        .getObject("gridRenderer")
                        .getArray("items")) == null ||
                items.isEmpty()) {
            return new InfoItemsPage<>(collector, null);
        }

        // For example, items holding two gridChannelRenderer entries and then one
        // continuationItemRenderer give two committed channels plus a continuation, so a next Page
        // is built.
        final JsonObject continuation = collectChannelsFrom(collector, items);

        return new InfoItemsPage<>(collector, getNextPageFrom(continuation));
    }

    @Override
    public InfoItemsPage<ChannelInfoItem> getPage(final Page page)
            throws ExtractionException, IOException {
        final ChannelInfoItemsCollector collector =
                new ChannelInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final JsonObject ajaxJson = YoutubeParsingHelper.getJsonPostResponse("browse",
                page.getBody(),
                getExtractorLocalization());

        final JsonObject continuation = collectChannelsFrom(collector, ajaxJson.getArray(
                        "onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems"));

        return new InfoItemsPage<>(collector, getNextPageFrom(continuation));
    }

    private Page getNextPageFrom(final JsonObject continuations)
            throws IOException, ExtractionException {
        if (Utils.isNullOrEmpty(continuations)) {
            return null;
        }

        // Only the continuation token is reused; it is wrapped in a new desktop context body so
        // later requests carry the same localization and country as the first one.
        final String token = continuations.getObject("continuationEndpoint")
                .getObject("continuationCommand")
                .getString("token");
        final byte[] body = JsonWriter.string(
                YoutubeParsingHelper.prepareDesktopJsonBuilder(
                                getExtractorLocalization(),
                                getExtractorContentCountry())
                        .value("continuation", token)
                        .done())
                .getBytes(StandardCharsets.UTF_8);

        // The Page carries the endpoint URL with the API key and the prepared body, and leaves its
        // other fields null.
        return new Page("https://www.youtube.com/youtubei/v1/browse?key="
                + YoutubeParsingHelper.getKey() + "&prettyPrint=false", null, null, null, body);
    }

    private JsonObject collectChannelsFrom(final ChannelInfoItemsCollector collector,
                                           final JsonArray items) {
        // Clears the collector first so that a reused collector holds only this batch.
        collector.reset();

        JsonObject continuation = null;

        for (final Object o : items) {
            final JsonObject item = (JsonObject) o;

            if (item.has("gridChannelRenderer")) {
                final YoutubeChannelInfoItemExtractor extractor =
                        new YoutubeChannelInfoItemExtractor(
                                item.getObject("gridChannelRenderer"));
                collector.commit(extractor);
            } else if (item.has("continuationItemRenderer")) {
                continuation = item.getObject("continuationItemRenderer");
            }
        }

        return continuation;
    }
}
