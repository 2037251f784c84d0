/*
 * Loads the library page of playlists from the YouTube browse endpoint and turns it into pages of
 * playlist items. onFetchPage must run first: it posts a request for the FElibrary browse id and
 * stores the JSON reply, which getInitialPage then walks down to the playlist grid.
 * collectPlaylistsFrom fills each page and hands back any continuation renderer it finds among the
 * items. getNextPageFrom turns that renderer's token into a Page whose body is a fresh browse
 * request. getPage posts that body and repeats the same collect-then-continue step on the appended
 * items.
 */
package free.tube.premium.videoder.fragments.library.playlists;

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
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemsCollector;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

public class LibraryPlaylistExtractor extends ListExtractor<PlaylistInfoItem> {

    /**
     * Browse reply stored by onFetchPage and read by getInitialPage, so it stays null until the
     * page has been fetched.
     */
    private JsonObject browseResponse;

    public LibraryPlaylistExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader)
            throws IOException, ExtractionException {
        final Localization localization = getExtractorLocalization();
        final byte[] body;

        // The body is the desktop client context for the extractor's localization and content
        // country, plus the FElibrary browse id, serialized as UTF-8 JSON.
        body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(localization,
                getExtractorContentCountry())
                .value("browseId", "FElibrary")
                .done()).getBytes(StandardCharsets.UTF_8);

        browseResponse = ExtractorUtils.getJsonPostResponse("browse", body, localization);
    }

    @Override
    public String getName() {
        return App.getAppContext().getString(R.string.playlists);
    }

    @Override
    public InfoItemsPage<PlaylistInfoItem> getInitialPage()
            throws ExtractionException, IOException {

        final var collector = new PlaylistInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final Page nextPage;

        // Takes the first tab whose tabRenderer is marked selected and has content; if no tab
        // qualifies, a ParsingException with the empty-playlists message is thrown instead of an
        // empty page being returned.
        final JsonObject tabContent = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(tab -> tab.getObject("tabRenderer"))
                .filter(tabRenderer -> tabRenderer.getBoolean("selected"))
                .filter(tabRenderer -> tabRenderer.has("content"))
                .findFirst()
                .orElseThrow(() -> new ParsingException(App.getAppContext().getString(R.string.channel_playlists_empty)))
                .getObject("content");
        if (tabContent != null) {
            // The grid is read from fixed positions: the third section of the section list, the
            // first entry of its item section, then the shelf's grid items.
            final JsonArray playlistItems =
                    tabContent.getObject("sectionListRenderer")
                            .getArray("contents")
                            .getObject(2)
                            .getObject("itemSectionRenderer")
                            .getArray("contents")
                            .getObject(0)
                            .getObject("shelfRenderer")
                            .getObject("content")
                            .getObject("gridRenderer")
                            .getArray("items");
            if (playlistItems != null && !playlistItems.isEmpty()) {
                // collectPlaylistsFrom returns the continuation renderer, if any, which becomes the
                // next page.
                nextPage = getNextPageFrom(collectPlaylistsFrom(collector, playlistItems));
            } else {
                // A null next page marks this as the last page.
                nextPage = null;
            }

        } else {
            nextPage = null;
        }

        return new InfoItemsPage<>(collector, nextPage);
    }

    @Override
    public InfoItemsPage<PlaylistInfoItem> getPage(final Page page)
            throws ExtractionException, IOException {
        final var collector = new PlaylistInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // The body is the continuation request built by getNextPageFrom; new items arrive under
        // the first received action's appendContinuationItemsAction.
        final var json = YoutubeParsingHelper.getJsonPostResponse("browse", page.getBody(), getExtractorLocalization());
        final var continuationItems = json.getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems");
        final var continuation = collectPlaylistsFrom(collector, continuationItems);
        return new InfoItemsPage<>(collector, getNextPageFrom(continuation));
    }

    /**
     * Returns null when the continuation renderer is null or empty, which ends paging; otherwise
     * its continuation token goes into a new browse request for the same localization and content
     * country.
     */
    private Page getNextPageFrom(final JsonObject continuation)
            throws IOException, ExtractionException {
        if (Utils.isNullOrEmpty(continuation)) {
            return null;
        }
        final String token = continuation
                .getObject("continuationEndpoint")
                .getObject("continuationCommand")
                .getString("token");

        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                                getExtractorLocalization(), getExtractorContentCountry())
                        .value("continuation", token)
                        .done())
                .getBytes(StandardCharsets.UTF_8);

        // The URL carries the API key and prettyPrint=false; getPage posts only the body, to the
        // browse endpoint again.
        return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + YoutubeParsingHelper.getKey()
                + "&prettyPrint=false", null, null, null, body);
    }

    /**
     * Commits one playlist item for each gridPlaylistRenderer entry, in array order, and returns
     * the last continuationItemRenderer seen, or null if there is none; other entries are skipped.
     */
    private JsonObject collectPlaylistsFrom(final PlaylistInfoItemsCollector collector,
                                            final JsonArray items) {
        // Resetting first keeps items from an earlier use of the collector out of this page.
        collector.reset();

        JsonObject continuation = null;
        for (final Object element : items) {
            final JsonObject item = (JsonObject) element;

            if (item.has("gridPlaylistRenderer")) {
                collector.commit(new LibraryPlaylistInfoItemExtractor(
                        item.getObject("gridPlaylistRenderer")));
            } else if (item.has("continuationItemRenderer")) {
                continuation = item.getObject("continuationItemRenderer");
            }
        }
        return continuation;
    }

}
