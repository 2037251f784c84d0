/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.linkhandler;

/** The link of a list. */
public class ListLinkHandler extends LinkHandler {
    public ListLinkHandler(final String originalUrl, final String url, final String id) {
        super(originalUrl, url, id);
    }
}
