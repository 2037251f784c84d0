/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.channel;

import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeChannelExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

import java.io.IOException;

/** A channel's name and the first page of its videos. */
public class ChannelInfo extends ListInfo<StreamInfoItem> {

    public ChannelInfo(final int serviceId, final ListLinkHandler linkHandler,
                       final String name) {
        super(serviceId, linkHandler, name);
    }

    public static ChannelInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        final YoutubeChannelExtractor extractor = service.getChannelExtractor(url);
        extractor.fetchPage();
        // Only the name and the first page of videos are read in this stub, unlike the library,
        // whose ChannelInfo also reads the avatar, banner, description and subscriber count,
        // keeping an error for each it cannot read.
        final ChannelInfo info = new ChannelInfo(extractor.getServiceId(),
                extractor.getLinkHandler(), extractor.getName());
        final InfoItemsPage<StreamInfoItem> page =
                ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(page.getItems());
        info.setNextPage(page.getNextPage());
        return info;
    }

    public static InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                             final String url, final Page page)
            throws IOException, ExtractionException {
        return service.getChannelExtractor(url).getPage(page);
    }
}
