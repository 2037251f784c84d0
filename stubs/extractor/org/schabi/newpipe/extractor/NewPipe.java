/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

/** Entry point: holds the Downloader the app hands over and the site's service. */
public final class NewPipe {
    private static final StreamingService YOUTUBE = new StreamingService(0);
    private static Downloader downloader;

    private NewPipe() {
    }

    public static void init(final Downloader d) {
        downloader = d;
    }

    public static Downloader getDownloader() {
        return downloader;
    }

    public static StreamingService getService(final int serviceId) throws ExtractionException {
        // Only id 0 resolves here; the library also knows other services.
        if (serviceId != YOUTUBE.getServiceId()) {
            throw new ExtractionException("There is no service with the id " + serviceId);
        }
        return YOUTUBE;
    }

    public static StreamingService getServiceByUrl(final String url) throws ExtractionException {
        if (!YOUTUBE.acceptsUrl(url)) {
            throw new ExtractionException("No service can handle the url = \"" + url + "\"");
        }
        return YOUTUBE;
    }
}
