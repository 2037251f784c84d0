/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.downloader;

import org.schabi.newpipe.extractor.localization.Localization;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Sends the extractors' requests; the app provides the implementation to NewPipe.init. */
public abstract class Downloader {

    public Response post(final String url, final Map<String, List<String>> headers,
                         final byte[] dataToSend, final Localization localization)
            throws IOException {
        return execute(new Request("POST", url, headers, dataToSend, localization));
    }

    public abstract Response execute(Request request) throws IOException;
}
