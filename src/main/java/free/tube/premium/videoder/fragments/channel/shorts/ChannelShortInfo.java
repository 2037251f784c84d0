/*
 * Builds the list info for a channel's shorts tab from ChannelShortsExtractor. A bare URL first
 * resolves its service. The service-and-URL path then makes an extractor over a link handler from
 * YoutubeHomeLinkHandleFactory, fetches it, and copies its name, first items and next page into a
 * new info. Later pages go through getMoreItems, which makes a fresh extractor and asks it for the
 * given page.
 */
package free.tube.premium.videoder.fragments.channel.shorts;

import free.tube.premium.videoder.fragments.home.YoutubeHomeLinkHandleFactory;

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

public final class ChannelShortInfo extends ListInfo<StreamInfoItem> {

    private ChannelShortInfo(final int serviceId, final ListLinkHandler linkHandler,
                            final String name) {
        super(serviceId, linkHandler, name);
    }

    public static ChannelShortInfo getInfo(final String url) throws IOException, ExtractionException {
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static ChannelShortInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {

        final ChannelShortsExtractor extractor = new ChannelShortsExtractor(service,
                YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url));
        // This must run before getInfo(extractor), because the name and the initial page are both
        // read from the browse response that the fetch stores.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(
            final StreamingService service,
            final String url,
            final Page page) throws IOException, ExtractionException {
        final ChannelShortsExtractor extractor = new ChannelShortsExtractor(service,
                YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url));
        // No fetchPage is needed here: getPage posts the page's own stored body and never reads
        // the first browse response.
        return extractor.getPage(page);
    }

    public static ChannelShortInfo getInfo(final ChannelShortsExtractor extractor)
            throws ExtractionException {

        final ChannelShortInfo info = new ChannelShortInfo(extractor.getServiceId(),
                extractor.getLinkHandler(),
                extractor.getName());

        // If reading the items fails, the helper adds the error to info and returns an empty page,
        // so the info is still returned with its name.
        final ListExtractor.InfoItemsPage itemsPage = ExtractorHelper.getItemsPageOrLogError(
                info, extractor);

        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }
}
