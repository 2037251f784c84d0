/*
 * Fetches a channel's live-streams tab as a paged list of stream items. onFetchPage posts one
 * browse request for the channel id taken from the original URL, and getName and getInitialPage
 * both read the stored browseResponse, so the fetch must come first. collectStreamsFrom commits
 * each batch of items to a freshly reset collector and returns any continuation renderer.
 * getNextPageFrom turns that renderer into a Page whose body carries the continuation token.
 * getPage posts that body and repeats the same collect-then-continue step without touching
 * browseResponse.
 */
package free.tube.premium.videoder.fragments.channel.live;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.util.AppUtils;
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
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public class ChannelLiveExtractor extends ListExtractor<StreamInfoItem> {

    /**
     * Set only by onFetchPage and read by getName and getInitialPage, so both fail if they are
     * called before a fetch.
     */
    private JsonObject browseResponse;

    public ChannelLiveExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        // The request body is the desktop client context for the extractor's localization and
        // country, plus the channel id as browseId and a fixed params value, written as JSON and
        // encoded as UTF-8.
        browseResponse = YoutubeParsingHelper.getJsonPostResponse("browse",
                JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(getExtractorLocalization(),
                        getExtractorContentCountry()).value("browseId", AppUtils.getChannelId(getOriginalUrl())).value("params", "EgdzdHJlYW1z8gYECgJ6AA%3D%3D").done())
                        .getBytes(StandardCharsets.UTF_8), getExtractorLocalization());
    }

    @Override
    public String getName() throws ParsingException {
        final JsonObject header = browseResponse.getObject("header");
        String name = null;

        // Two header shapes are tried in order. If neither is present, or its title is empty, name
        // stays null or empty and the exception below is thrown.
        if (header.has("feedTabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("feedTabbedHeaderRenderer"), "title");
        } else if (header.has("c4TabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("c4TabbedHeaderRenderer"), "title");
        }

        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get live title");
        }
        return name;
    }

    @Override
    public ListExtractor.InfoItemsPage<StreamInfoItem> getInitialPage() throws IOException, ExtractionException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();

        // Picks the first tab that is marked selected and has content. If no tab matches, parsing
        // fails with the localized message for an empty live list instead of returning an empty
        // page.
        final JsonObject content = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer").getArray("tabs").stream()
                .filter(JsonObject.class::isInstance).map(JsonObject.class::cast)
                .map(tab -> tab.getObject("tabRenderer")).filter(tab -> tab.getBoolean("selected"))
                .filter(tab -> tab.has("content"))
                .findFirst().orElseThrow(() -> new ParsingException(App.getAppContext().getString(R.string.channel_live_videos_empty))).getObject("content");
        // Items come from the grid's contents array, and the continuation found there, if any,
        // becomes the next page.
        final Page nextPage = (content != null) ? getNextPageFrom(collectStreamsFrom(collector,
                content.getObject("richGridRenderer").getArray("contents"), timeAgoParser)) : null;

        return new ListExtractor.InfoItemsPage<>(collector, nextPage);
    }

    @Override
    public ListExtractor.InfoItemsPage<StreamInfoItem> getPage(final Page page) throws ExtractionException, IOException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();

        // Only the page body is used, posted to the browse endpoint through the parsing helper, so
        // this works on an extractor that was never fetched.
        final JsonObject json = YoutubeParsingHelper.getJsonPostResponse(
                "browse", page.getBody(), getExtractorLocalization());

        // Continuation responses carry new items under the first received action's
        // appendContinuationItemsAction.
        final JsonObject continuation = collectStreamsFrom(collector,
                json.getArray("onResponseReceivedActions")
                        .getObject(0)
                        .getObject("appendContinuationItemsAction")
                        .getArray("continuationItems"), timeAgoParser);
        return new ListExtractor.InfoItemsPage<>(collector, getNextPageFrom(continuation));
    }

    private Page getNextPageFrom(final JsonObject continuations) throws IOException,
            ExtractionException {
        // A missing or empty continuation renderer means the list has ended, which is signalled by
        // a null next page.
        if (Utils.isNullOrEmpty(continuations)) {
            return null;
        }

        // The token alone, wrapped in a fresh desktop context, becomes the body that getPage later
        // posts.
        final String token = continuations.getObject("continuationEndpoint")
                .getObject("continuationCommand").getString("token");
        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                getExtractorLocalization(), getExtractorContentCountry()).value("continuation", token).done())
                .getBytes(StandardCharsets.UTF_8);
        return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + YoutubeParsingHelper.getKey()
                + "&prettyPrint=false", body);
    }

    private JsonObject collectStreamsFrom(final StreamInfoItemsCollector collector,
                                        final JsonArray videos,
                                        final TimeAgoParser timeAgoParser) {
        // Resetting drops items from any earlier call, so each returned page holds only the items
        // in videos.
        collector.reset();

        JsonObject continuation = null;
        // Each element is cast to JsonObject. Grid videos and rich items both yield a video
        // renderer for the stream extractor, and rich items nest it under content.videoRenderer. A
        // continuation renderer is kept rather than committed, and if several appear the last one
        // wins.
        for (final Object video : videos) {
            if (((JsonObject) video).has("gridVideoRenderer")) {
                collector.commit(new YoutubeStreamInfoItemExtractor(((JsonObject) video)
                        .getObject("gridVideoRenderer"), timeAgoParser));
            } else if (((JsonObject) video).has("richItemRenderer")) {
                collector.commit(new YoutubeStreamInfoItemExtractor(((JsonObject) video)
                        .getObject("richItemRenderer").getObject("content").getObject("videoRenderer"), timeAgoParser));
            } else if (((JsonObject) video).has("continuationItemRenderer")) {
                continuation = ((JsonObject) video)
                        .getObject("continuationItemRenderer");
            }
        }
        return continuation;
    }
}
