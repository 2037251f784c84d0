/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** Where the next part of a list is fetched: a URL and, for POST endpoints, the body to send. */
public class Page implements Serializable {
    private final String url;
    private final byte[] body;

    /** The id, ids and cookies of a page are not used by this site's lists. */
    public Page(final String url, final String id, final List<String> ids,
                final Map<String, String> cookies, final byte[] body) {
        // Unlike the library, drops id, ids and cookies.
        this(url, body);
    }

    public Page(final String url, final byte[] body) {
        this.url = url;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public byte[] getBody() {
        return body;
    }
}
