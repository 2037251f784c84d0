/*
 * Builds the feed info for the subscriptions page and loads further pages, both through
 * FeedsExtractor with a link handler from YoutubeFeedsLinkHandleFactory. getInfo fetches the first
 * page before reading the name and items, while getMoreItems creates a fresh extractor and asks it
 * for the given Page without fetching.
 */
package free.tube.premium.videoder.fragments.subscription.feeds;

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

public final class FeedsInfo extends ListInfo<StreamInfoItem> {
    private FeedsInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public static FeedsInfo getInfo(final String url) throws IOException, ExtractionException {
        // The service is chosen from the URL itself.
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static FeedsInfo getInfo(final StreamingService service,
                                            final String url) throws IOException, ExtractionException {
        FeedsExtractor extractor =
                new FeedsExtractor(service, YoutubeFeedsLinkHandleFactory.getInstance().fromUrl(url));
        // Must come before getInfo(extractor), which reads the name and first page from the
        // fetched data.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                                  final String url,
                                                                  final Page page)
            throws IOException, ExtractionException {
        final FeedsExtractor extractor
                = new FeedsExtractor(service, YoutubeFeedsLinkHandleFactory.getInstance().fromUrl(url));
        // No fetchPage here: the Page already carries what the request needs.
        return extractor.getPage(page);
    }

    public static FeedsInfo getInfo(final FeedsExtractor extractor)
            throws ExtractionException {
        FeedsInfo info = new FeedsInfo(extractor.getServiceId(),
                extractor.getLinkHandler(),
                extractor.getName());

        // The first items and the next page are copied onto info; that next page is what
        // getMoreItems later receives.
        ListExtractor.InfoItemsPage<StreamInfoItem> itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());

        return info;
    }
}
