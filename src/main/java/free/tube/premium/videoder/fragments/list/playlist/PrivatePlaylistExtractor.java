/*
 * Fetches one playlist's browse page with a signed-in POST and reads everything from the stored
 * JSON response. onFetchPage must run first, because every getter reads browseResponse. The header
 * supplies the name, the count, the banner thumbnail and the owner. The sidebar supplies the
 * owner's avatar. The video list supplies the first page's items and its continuation token. Later
 * pages are not read from this response at all but from the service's own playlist extractor for
 * the same URL.
 */
package free.tube.premium.videoder.fragments.list.playlist;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import free.tube.premium.videoder.retrofit.ExtractorUtils;
import free.tube.premium.videoder.stream.CustomYoutubeStreamInfoItemExtractor;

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
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * One of the account's own playlists: the playlist browse page fetched signed in, so private and
 * unlisted playlists come too. The header gives name, count, thumbnail and owner, the sidebar the
 * owner's avatar; the site's playlists have no sub-channel and no banner. Later pages are the
 * playlist's continuations, which the service's playlist extractor reads.
 */
public class PrivatePlaylistExtractor extends ListExtractor<StreamInfoItem> {
    /**
     * Null until onFetchPage; any getter called before that fails.
     */
    private JsonObject browseResponse;

    public PrivatePlaylistExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        final Localization localization = getExtractorLocalization();
        // The browse id is the playlist id with a "VL" prefix, so id PLabc is sent as VLPLabc
        // along with the extractor's language and country.
        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(localization,
                        getExtractorContentCountry())
                .value("browseId", "VL" + getId())
                .done()).getBytes(StandardCharsets.UTF_8);
        // Sent through the app's own request helper, which posts the body to the browse endpoint.
        browseResponse = ExtractorUtils.getJsonPostResponse("browse", body, localization);
    }

    private JsonObject getHeader() {
        return browseResponse.getObject("header").getObject("playlistHeaderRenderer");
    }

    private JsonObject getOwner() {
        // Only the first run of the owner text is used; it holds both the name and the link to the
        // channel.
        return getHeader().getObject("ownerText").getArray("runs").getObject(0);
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextAtKey(getHeader(), "title");
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get playlist name");
        }
        return name;
    }

    /** "12 videos" gives 12. */
    public long getStreamCount() throws ParsingException {
        try {
            // "1,234 videos" keeps only its digits and becomes 1234. A missing text or one with no
            // digits ends up as a ParsingException.
            return Long.parseLong(Utils.removeNonDigitCharacters(
                    YoutubeParsingHelper.getTextAtKey(getHeader(), "numVideosText")));
        } catch (final Exception e) {
            throw new ParsingException("Could not get video count", e);
        }
    }

    public String getThumbnailUrl() throws ParsingException {
        // The cover picture comes from the header banner's hero thumbnail, not from the list rows.
        return YoutubeParsingHelper.getThumbnailUrlFromInfoItem(getHeader()
                .getObject("playlistHeaderBanner").getObject("heroPlaylistThumbnailRenderer"));
    }

    public String getUploaderUrl() throws ParsingException {
        final String channelId = getOwner().getObject("navigationEndpoint")
                .getObject("browseEndpoint").getString("browseId");
        if (Utils.isNullOrEmpty(channelId)) {
            throw new ParsingException("Could not get uploader url");
        }
        return "https://www.youtube.com/channel/" + channelId;
    }

    public String getUploaderName() throws ParsingException {
        final String name = getOwner().getString("text");
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get uploader name");
        }
        return name;
    }

    public String getUploaderAvatarUrl() throws ParsingException {
        // The owner is the second sidebar item.
        return YoutubeParsingHelper.getThumbnailUrlFromInfoItem(browseResponse.getObject("sidebar")
                .getObject("playlistSidebarRenderer").getArray("items").getObject(1)
                .getObject("playlistSidebarSecondaryInfoRenderer").getObject("videoOwner")
                .getObject("videoOwnerRenderer"));
    }

    public String getSubChannelUrl() {
        return "";
    }

    public String getSubChannelName() {
        return "";
    }

    public String getSubChannelAvatarUrl() {
        return "";
    }

    public String getBannerUrl() {
        return "";
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(getServiceId());
        // The videos sit in the first tab, first section and first item section; if any step is
        // missing, the array read is empty rather than null.
        final JsonArray videos = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .getObject(0)
                .getObject("tabRenderer")
                .getObject("content")
                .getObject("sectionListRenderer")
                .getArray("contents")
                .getObject(0)
                .getObject("itemSectionRenderer")
                .getArray("contents")
                .getObject(0)
                .getObject("playlistVideoListRenderer")
                .getArray("contents");

        for (final Object video : videos) {
            // Entries that are not videos, such as the trailing continuation, are skipped here and
            // read by getContinuationPage below.
            if (((JsonObject) video).has("playlistVideoRenderer")) {
                collector.commit(new CustomYoutubeStreamInfoItemExtractor(
                        ((JsonObject) video).getObject("playlistVideoRenderer"), getTimeAgoParser()));
            }
        }
        // The continuation at the end of the list becomes the next page, in the form the
        // service's playlist extractor pages with.
        return new InfoItemsPage<>(collector, YoutubeParsingHelper.getContinuationPage(videos,
                getExtractorLocalization(), getExtractorContentCountry()));
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page) throws IOException, ExtractionException {
        // Later pages go through a fresh service playlist extractor for the same URL, so
        // browseResponse is not consulted for them.
        return getService().getPlaylistExtractor(getUrl()).getPage(page);
    }
}
