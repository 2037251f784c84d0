/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.channel;

import org.schabi.newpipe.extractor.InfoItemsCollector;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** Collects channels; name and URL must be readable, other fields are kept when they are. */
public class ChannelInfoItemsCollector
        extends InfoItemsCollector<ChannelInfoItem, ChannelInfoItemExtractor> {

    public ChannelInfoItemsCollector(final int serviceId) {
        super(serviceId);
    }

    @Override
    public ChannelInfoItem extract(final ChannelInfoItemExtractor extractor)
            throws ParsingException {
        final ChannelInfoItem item = new ChannelInfoItem(getServiceId(), extractor.getUrl(),
                extractor.getName());
        tryToSet(() -> item.setThumbnailUrl(extractor.getThumbnailUrl()));
        tryToSet(() -> item.setDescription(extractor.getDescription()));
        tryToSet(() -> item.setSubscriberCount(extractor.getSubscriberCount()));
        tryToSet(() -> item.setStreamCount(extractor.getStreamCount()));
        tryToSet(() -> item.setVerified(extractor.isVerified()));
        return item;
    }
}
