package free.tube.premium.videoder.fragments.library.watchlater;

import java.io.IOException;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

/**
 * List info for the Watch Later playlist, built from WatchLaterExtractor.
 */
public final class WatchLaterInfo extends ListInfo<StreamInfoItem> {

    /**
     * Private, so instances come only from the getInfo factories.
     */
    private WatchLaterInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public static WatchLaterInfo getInfo(final String url) throws IOException, ExtractionException {
        // The service is chosen from the URL; a URL no service accepts fails with
        // ExtractionException.
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static WatchLaterInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        // The playlist URL goes through the service's playlist factory, so the info keeps the
        // playlist's URL and id for the play queue.
        final WatchLaterExtractor extractor =
                new WatchLaterExtractor(service, service.getPlaylistLHFactory().fromUrl(url));
        // fetchPage must complete before getInfo reads the browse response.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    /**
     * A fresh extractor is built for each page, so nothing from the first load has to be kept.
     * page should be the next page returned by the previous result.
     */
    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                                          final String url,
                                                                          final Page page)
            throws IOException, ExtractionException {
        // getPage posts the page body only and needs no first response.
        return new WatchLaterExtractor(service, service.getPlaylistLHFactory().fromUrl(url))
                .getPage(page);
    }

    public static WatchLaterInfo getInfo(final WatchLaterExtractor extractor) throws ExtractionException {
        // A name that cannot be read fails the whole info.
        final WatchLaterInfo info = new WatchLaterInfo(extractor.getServiceId(),
                extractor.getLinkHandler(), extractor.getName());
        // A failure reading the items is recorded in the info's errors instead of thrown, so the
        // info still comes back, with no items.
        final ListExtractor.InfoItemsPage<StreamInfoItem> itemsPage
                = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        // A null next page means there are no more pages; the list screen stops paging on it.
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }
}
