/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.downloader;

import org.schabi.newpipe.extractor.localization.Localization;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One HTTP request: method, URL, headers and body; a localization adds Accept-Language. */
public class Request {
    private final String httpMethod;
    private final String url;
    private final Map<String, List<String>> headers = new LinkedHashMap<>();
    private final byte[] dataToSend;

    public Request(final String httpMethod, final String url,
                   final Map<String, List<String>> headers, final byte[] dataToSend,
                   final Localization localization) {
        this.httpMethod = httpMethod;
        this.url = url;
        if (headers != null) {
            this.headers.putAll(headers);
        }
        // A given Accept-Language wins here; the library's Request overwrites it with the
        // localization's.
        if (localization != null && !this.headers.containsKey("Accept-Language")) {
            this.headers.put("Accept-Language",
                    Collections.singletonList(localization.getLanguageCode()));
        }
        this.dataToSend = dataToSend;
    }

    public String httpMethod() {
        return httpMethod;
    }

    public String url() {
        return url;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public byte[] dataToSend() {
        return dataToSend;
    }
}
