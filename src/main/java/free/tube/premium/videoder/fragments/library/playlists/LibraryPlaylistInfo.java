/*
 * Builds list info for the library playlists. The getInfo overloads resolve a service and a link
 * handler from a URL, create a LibraryPlaylistExtractor and fetch its first page. They then copy
 * its name, link handler, first items and next page into a new instance. getMoreItems serves later
 * pages by making a fresh extractor for the same URL and calling getPage directly, without a
 * fetch, because getPage builds its request from the page body alone.
 */
package free.tube.premium.videoder.fragments.library.playlists;

import free.tube.premium.videoder.fragments.library.YoutubeLibraryLinkHandleFactory;

import java.io.IOException;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class LibraryPlaylistInfo extends ListInfo<PlaylistInfoItem> {

    private LibraryPlaylistInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    /**
     * Get LibraryPlaylistInfo from url.
     */
    public static LibraryPlaylistInfo getInfo(final String url) throws IOException, ExtractionException {
        // The service is looked up from the URL before the extractor is built.
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static LibraryPlaylistInfo getInfo(final StreamingService service,
                                              final String url)
            throws IOException, ExtractionException {
        // The link handler always comes from YoutubeLibraryLinkHandleFactory, whichever service
        // was passed in.
        final LibraryPlaylistExtractor extractor =
                new LibraryPlaylistExtractor(service, YoutubeLibraryLinkHandleFactory.getInstance().fromUrl(url));
        // Must come before getInfo(extractor), because the initial page is parsed from the reply
        // that this fetch stores.
        extractor.fetchPage();
        return getInfo(extractor);
    }


    public static ListExtractor.InfoItemsPage<PlaylistInfoItem> getMoreItems(
            final StreamingService service,
            final String url,
            final Page page)
            throws ExtractionException, IOException {
        return new LibraryPlaylistExtractor(service,
                YoutubeLibraryLinkHandleFactory.getInstance().fromUrl(url))
                .getPage(page);
    }

    public static LibraryPlaylistInfo getInfo(final LibraryPlaylistExtractor extractor) throws ExtractionException {
        final LibraryPlaylistInfo info = new LibraryPlaylistInfo(extractor.getServiceId(),
                extractor.getLinkHandler(), extractor.getName());
        // Extraction failures on the first page are recorded on the info rather than thrown, so
        // the info can come back with no items.
        final ListExtractor.InfoItemsPage<PlaylistInfoItem> itemsPage
                = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }
}
