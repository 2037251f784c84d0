/*
 * Builds HistoryInfo objects for the watch history list by running HistoryExtractor. The url
 * overload finds the service from the URL. The service overload creates an extractor, fetches its
 * first page and passes it to getInfo(extractor), which copies the name, link handler, items and
 * next page into a new info. getMoreItems skips fetchPage and calls getPage directly, because
 * later pages depend only on the Page passed in.
 */
package free.tube.premium.videoder.fragments.library.history;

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

public final class HistoryInfo extends ListInfo<StreamInfoItem> {

    /**
     * Private, so instances come only from the static getInfo methods.
     */
    private HistoryInfo(final int serviceId, final ListLinkHandler listUrlIdHandler,
                   final String name) {
        super(serviceId, listUrlIdHandler, name);
    }

    public static HistoryInfo getInfo(final String url)
            throws IOException, ExtractionException {
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static HistoryInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        final HistoryExtractor extractor
                = new HistoryExtractor(service, YoutubeHistoryLinkHandleFactory.getInstance().fromUrl(url));
        // fetchPage has to run before getInfo reads the initial page, because getInitialPage works
        // from the stored browse response.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                             final String url, final Page page)
            throws IOException, ExtractionException {
        final HistoryExtractor extractor
                = new HistoryExtractor(service, YoutubeHistoryLinkHandleFactory.getInstance().fromUrl(url));
        return extractor.getPage(page);
    }

    public static HistoryInfo getInfo(final HistoryExtractor extractor)
            throws ExtractionException {
        final HistoryInfo info = new HistoryInfo(extractor.getServiceId(),
                extractor.getLinkHandler(),
                extractor.getName());

        // The first page comes through getItemsPageOrLogError, which is given info so that errors
        // can be recorded against it. That page's items and next-page pointer are then copied onto
        // info.
        final ListExtractor.InfoItemsPage<StreamInfoItem> itemsPage = ExtractorHelper.getItemsPageOrLogError(info,
                extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());

        return info;
    }

}
