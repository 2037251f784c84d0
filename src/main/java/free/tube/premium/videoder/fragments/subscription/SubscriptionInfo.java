/*
 * Builds a list-info object of channel items by running SubscriptionExtractor on a link handler
 * from the subscriptions factory. The URL-based getInfo overloads resolve a service, create the
 * extractor, fetch its first page and copy the items and next-page marker into a new info.
 * getMoreItems builds a fresh extractor to load a later page.
 */
package free.tube.premium.videoder.fragments.subscription;

import java.io.IOException;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class SubscriptionInfo extends ListInfo<ChannelInfoItem> {

    private SubscriptionInfo(final int serviceId, final ListLinkHandler listUrlIdHandler,
                             final String name) {
        super(serviceId, listUrlIdHandler, name);
    }

    public static SubscriptionInfo getInfo(final String url)
            throws IOException, ExtractionException {
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static SubscriptionInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        final SubscriptionExtractor extractor = new SubscriptionExtractor(service,
                YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url));
        // fetchPage must run before getInfo reads the name, link handler and items from the
        // extractor.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<ChannelInfoItem> getMoreItems(final StreamingService service,
                                                                            final String url,
                                                                            final Page page)
            throws ExtractionException {
        // A fresh extractor is built for each call and, unlike in getInfo, is not fetched first;
        // only getPage is called with the given page.
        return new SubscriptionExtractor(service,
                YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url)).getPage(page);
    }

    public static SubscriptionInfo getInfo(final SubscriptionExtractor newPipeExtractor)
            throws ExtractionException {
        SubscriptionInfo info = new SubscriptionInfo(newPipeExtractor.getServiceId(),
                newPipeExtractor.getLinkHandler(), newPipeExtractor.getName());

        // getItemsPageOrLogError records an extraction failure in info's error list and yields an
        // empty page rather than throwing, so an info is still returned.
        ListExtractor.InfoItemsPage<ChannelInfoItem> itemsPage =
                ExtractorHelper.getItemsPageOrLogError(info, newPipeExtractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());

        return info;
    }
}
