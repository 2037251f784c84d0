/*
 * Builds the info object for a channel's live list by pairing ChannelLiveExtractor with a link
 * handler from YoutubeHomeLinkHandleFactory. The first-page path fetches the browse response and
 * then reads the name and initial items. The more-items path builds a new extractor and calls
 * getPage directly, relying on the page body alone.
 */
package free.tube.premium.videoder.fragments.channel.live;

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

public final class ChannelLiveInfo extends ListInfo<StreamInfoItem> {

    private ChannelLiveInfo(final int serviceId,final ListLinkHandler linkHandler,final String name) {
        super(serviceId, linkHandler, name);
    }

    public static ChannelLiveInfo getInfo(final String url)
            throws IOException, ExtractionException {
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static ChannelLiveInfo getInfo(final StreamingService service,
                                           final String url)
            throws IOException, ExtractionException {
        final ChannelLiveExtractor extractor = new ChannelLiveExtractor(service,
                YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url));
        // fetchPage must run before getInfo(extractor), because getName and getInitialPage read
        // the fetched response.
        extractor.fetchPage();

        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(
            final StreamingService service,final String url,final Page page)
            throws IOException, ExtractionException {
        // No fetch is needed here, since getPage posts only the body stored in page.
        return new ChannelLiveExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url))
                .getPage(page);
    }

    public static ChannelLiveInfo getInfo(final ChannelLiveExtractor extractor) throws ExtractionException {
        // getName throws when no title is found, so a missing title fails the whole call instead
        // of giving an info without a name.
        final ChannelLiveInfo info = new ChannelLiveInfo(extractor.getServiceId(), extractor.getLinkHandler(), extractor.getName());

        // The helper records first-page load errors on info and still yields a page, so the name
        // survives a failed item list.
        final ListExtractor.InfoItemsPage<StreamInfoItem> itemsPageOrLogError = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPageOrLogError.getItems());
        info.setNextPage(itemsPageOrLogError.getNextPage());

        return info;
    }
}
