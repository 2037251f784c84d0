/*
 * Builds SubChannelInfo objects from SubChannelExtractor for the first page, and fetches further
 * pages on their own. The getInfo overloads chain from URL to service, to a fetched extractor, and
 * then to the filled info.
 */
package free.tube.premium.videoder.fragments.channel.channels;

import free.tube.premium.videoder.fragments.subscription.YoutubeSubscriptionLinkHandleFactory;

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

public final class SubChannelInfo extends ListInfo<ChannelInfoItem> {

    private SubChannelInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public static SubChannelInfo getInfo(final String url)
            throws IOException, ExtractionException {
        // The service is resolved from the URL itself.
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static SubChannelInfo getInfo(final StreamingService service, final String url) throws IOException, ExtractionException {
        // Link handling comes from the subscription link factory rather than the service's own
        // factory.
        SubChannelExtractor extractor = new SubChannelExtractor(service,
                YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url));

        // fetchPage must come before getInfo(extractor), because the name and the first page are
        // read from the fetched reply.
        extractor.fetchPage();

        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<ChannelInfoItem> getMoreItems(final StreamingService service,
                                                              final String url,
                                                              final Page nextPage) throws ExtractionException, IOException {
        // No fetch is done here, because getPage only needs the Page body.
        return new SubChannelExtractor(service, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url))
                .getPage(nextPage);
    }

    /**
     * The name can be null when no known header exists. A failure while reading the first page is
     * recorded on info by the helper rather than thrown, so the items and the next page may end up
     * empty.
     */
    public static SubChannelInfo getInfo(final SubChannelExtractor extractor) throws ExtractionException {
        SubChannelInfo info = new SubChannelInfo(extractor.getServiceId(), extractor.getLinkHandler(),
                extractor.getName());

        ListExtractor.InfoItemsPage<ChannelInfoItem> itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());

        return info;
    }
}
