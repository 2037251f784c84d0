/*
 * Holds a playlist's metadata and its first page of streams, built by running a
 * PrivatePlaylistExtractor over a playlist url. getInfo(url) finds the service for the url,
 * getInfo(service, url) builds the extractor from that service's playlist link handler and fetches
 * its page, and getInfo(extractor) copies each field in its own try block so one failed field does
 * not stop the rest. getMoreItems loads later pages through the service's regular playlist
 * extractor, using the Page marker kept from the previous result.
 */
package free.tube.premium.videoder.fragments.list.playlist;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class PrivatePlaylistInfo extends ListInfo<StreamInfoItem> {
    private PlaylistType playlistType;
    /**
     * Stays 0 when the count cannot be extracted; the fragment shows 0 or less as an endless
     * count.
     */
    private long streamCount = 0;
    private String uploaderName;
    private String uploaderUrl;
    private String uploaderAvatarUrl;
    private String bannerUrl;

    private String subChannelName;
    private String subChannelUrl;
    private String subChannelAvatarUrl;

    private String thumbnailUrl;

    /**
     * Kinds of playlist a caller can record through setPlaylistType.
     */
    public enum PlaylistType {
        NORMAL,
        MIX_STREAM,
        MIX_MUSIC,
        MIX_CHANNEL,
        MIX_GENRE;
    }

    /**
     * Private, so instances are built only inside this class.
     */
    private PrivatePlaylistInfo(final int serviceId,
                               final ListLinkHandler linkHandler,
                               final String name) {
        super(serviceId, linkHandler, name);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Getter
    ///////////////////////////////////////////////////////////////////////////
    public static PrivatePlaylistInfo getInfo(final String url) throws IOException, ExtractionException {
        // Finds the streaming service that handles the url, then delegates.
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static PrivatePlaylistInfo getInfo(final StreamingService service,
                                             final String url)
            throws IOException, ExtractionException {
        final PrivatePlaylistExtractor extractor = new PrivatePlaylistExtractor(service,
                service.getPlaylistLHFactory().fromUrl(url));
        // The page must be fetched before getInfo(extractor) reads the extractor's fields.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                             final String url,
                                                             final Page page) throws IOException, ExtractionException {
        // Uses the service's own playlist extractor for the requested page, not a
        // PrivatePlaylistExtractor.
        return service.getPlaylistExtractor(url).getPage(page);
    }

    public static PrivatePlaylistInfo getInfo(final PrivatePlaylistExtractor extractor) throws ExtractionException {
        final PrivatePlaylistInfo info = new PrivatePlaylistInfo(
                extractor.getServiceId(),
                extractor.getLinkHandler(),
                extractor.getName()
        );

        // Collects failures of the uploader and sub-channel fields, which count as non-vital and
        // may be dropped below; failures of url, count, thumbnail and banner go straight into
        // info.
        final List<Throwable> errors = new ArrayList<>();

        try {
            info.setOriginalUrl(extractor.getOriginalUrl());
        } catch (Exception e) {
            info.addError(e);
        }

        try {
            info.setStreamCount(extractor.getStreamCount());
        } catch (Exception e) {
            info.addError(e);
        }

        try {
            info.setThumbnailUrl(extractor.getThumbnailUrl());
        } catch (Exception e) {
            info.addError(e);
        }

        try {
            info.setUploaderUrl(extractor.getUploaderUrl());
        } catch (final Exception e) {
            // A failed uploader field becomes an empty string, so the fragment's empty check then
            // shows only the stream count.
            info.setUploaderUrl("");
            errors.add(e);
        }

        try {
            info.setUploaderName(extractor.getUploaderName());
        } catch (final Exception e) {
            info.setUploaderName("");
            errors.add(e);
        }

        try {
            info.setUploaderAvatarUrl(extractor.getUploaderAvatarUrl());
        } catch (final Exception e) {
            info.setUploaderAvatarUrl("");
            errors.add(e);
        }

        try {
            // Unlike the uploader fields, sub-channel fields stay null when they fail.
            info.setSubChannelUrl(extractor.getSubChannelUrl());
        } catch (final Exception e) {
            errors.add(e);
        }

        try {
            info.setSubChannelName(extractor.getSubChannelName());
        } catch (final Exception e) {
            errors.add(e);
        }

        try {
            info.setSubChannelAvatarUrl(extractor.getSubChannelAvatarUrl());
        } catch (final Exception e) {
            errors.add(e);
        }

        try {
            info.setBannerUrl(extractor.getBannerUrl());
        } catch (final Exception e) {
            info.addError(e);
        }

        // Non-vital errors are kept only if a vital field already failed or there are fewer than
        // three: with no vital errors, two uploader failures are added while three or more are
        // dropped together.
        if (!errors.isEmpty() && (!info.getErrors().isEmpty() || errors.size() < 3)) {
            // handling non-vital exceptions
            info.addAllErrors(errors);
        }

        // Reads the extractor's first page of items; a failure is recorded in info's errors rather
        // than thrown, and the page's next marker is what getMoreItems later takes.
        final ListExtractor.InfoItemsPage<StreamInfoItem> itemsPage
                = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public PlaylistType getPlaylistType() {
        return playlistType;
    }

    public long getStreamCount() {
        return streamCount;
    }

    public String getSubChannelAvatarUrl() {
        return subChannelAvatarUrl;
    }

    public String getSubChannelName() {
        return subChannelName;
    }

    public String getSubChannelUrl() {
        return subChannelUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUploaderAvatarUrl() {
        return uploaderAvatarUrl;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public String getUploaderUrl() {
        return uploaderUrl;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Setters
    ///////////////////////////////////////////////////////////////////////////

    public void setBannerUrl(final String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setPlaylistType(final PlaylistType playlistType) {
        this.playlistType = playlistType;
    }

    /**
     * No range check: any value, negative included, is stored as given.
     */
    public void setStreamCount(final long streamCount) {
        this.streamCount = streamCount;
    }

    public void setSubChannelAvatarUrl(final String subChannelAvatarUrl) {
        this.subChannelAvatarUrl = subChannelAvatarUrl;
    }

    public void setSubChannelName(final String subChannelName) {
        this.subChannelName = subChannelName;
    }

    public void setSubChannelUrl(final String subChannelUrl) {
        this.subChannelUrl = subChannelUrl;
    }

    public void setThumbnailUrl(final String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUploaderAvatarUrl(final String uploaderAvatarUrl) {
        this.uploaderAvatarUrl = uploaderAvatarUrl;
    }

    public void setUploaderName(final String uploaderName) {
        this.uploaderName = uploaderName;
    }

    public void setUploaderUrl(final String uploaderUrl) {
        this.uploaderUrl = uploaderUrl;
    }
}
