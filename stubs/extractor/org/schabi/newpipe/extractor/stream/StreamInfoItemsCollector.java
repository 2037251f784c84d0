/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.InfoItemsCollector;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

/**
 * Collects videos. Name and URL must be readable; ads are left out; any other field that cannot
 * be read is left at its default and its error kept.
 */
public class StreamInfoItemsCollector
        extends InfoItemsCollector<StreamInfoItem, StreamInfoItemExtractor> {

    public StreamInfoItemsCollector(final int serviceId) {
        super(serviceId);
    }

    @Override
    public StreamInfoItem extract(final StreamInfoItemExtractor extractor)
            throws ParsingException {
        if (extractor.isAd()) {
            // The library throws its FoundAdException, a ParsingException subclass; here it is a
            // plain ParsingException.
            throw new ParsingException("Ad in the list");
        }
        final StreamInfoItem item = new StreamInfoItem(getServiceId(), extractor.getUrl(),
                extractor.getName(), extractor.getStreamType());
        tryToSet(() -> item.setThumbnailUrl(extractor.getThumbnailUrl()));
        tryToSet(() -> item.setUploaderName(extractor.getUploaderName()));
        tryToSet(() -> item.setUploaderUrl(extractor.getUploaderUrl()));
        tryToSet(() -> item.setUploaderVerified(extractor.isUploaderVerified()));
        tryToSet(() -> item.setTextualUploadDate(extractor.getTextualUploadDate()));
        tryToSet(() -> item.setUploadDate(extractor.getUploadDate()));
        tryToSet(() -> item.setViewCount(extractor.getViewCount()));
        tryToSet(() -> item.setDuration(extractor.getDuration()));
        tryToSet(() -> item.setShortDescription(extractor.getShortDescription()));
        tryToSet(() -> item.setShortFormContent(extractor.isShortFormContent()));
        return item;
    }
}
