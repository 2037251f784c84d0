/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeChannelExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubePlaylistExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeSearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeChannelLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubePlaylistLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeSearchQueryHandlerFactory;

/** The video site, the one service here: its link handlers and list extractors. */
public class StreamingService {
    private final int serviceId;

    /**
     * Any id yields a service whose handlers and extractors are all YouTube ones, unlike the
     * library, where StreamingService is abstract and each site supplies its own subclass.
     */
    public StreamingService(final int serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public ListLinkHandlerFactory getPlaylistLHFactory() {
        return YoutubePlaylistLinkHandlerFactory.getInstance();
    }

    public YoutubeChannelExtractor getChannelExtractor(final String url)
            throws ExtractionException {
        return new YoutubeChannelExtractor(this, YoutubeChannelLinkHandlerFactory.getInstance().fromUrl(url));
    }

    public YoutubePlaylistExtractor getPlaylistExtractor(final String url)
            throws ExtractionException {
        return new YoutubePlaylistExtractor(this, getPlaylistLHFactory().fromUrl(url));
    }

    public YoutubeSearchQueryHandlerFactory getSearchQHFactory() {
        return YoutubeSearchQueryHandlerFactory.getInstance();
    }

    public YoutubeSearchExtractor getSearchExtractor(final SearchQueryHandler queryHandler) {
        return new YoutubeSearchExtractor(this, queryHandler);
    }

    /** Whether a URL points at this site (any host of youtube.com or youtu.be). */
    public boolean acceptsUrl(final String url) {
        return url != null && url.matches("(?i)^(https?://)?([\\w-]+\\.)*(youtube\\.com|youtu\\.be)([/?#].*)?$");
    }
}
