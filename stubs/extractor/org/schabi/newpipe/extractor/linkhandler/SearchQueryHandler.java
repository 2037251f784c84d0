/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.linkhandler;

import java.util.List;

/** A search: its link, the words searched for (the id) and the kind of results asked for. */
public class SearchQueryHandler extends ListLinkHandler {
    private final List<String> contentFilters;

    public SearchQueryHandler(final String url, final String searchString,
                              final List<String> contentFilters) {
        super(url, url, searchString);
        this.contentFilters = contentFilters;
    }

    public List<String> getContentFilters() {
        return contentFilters;
    }

    public String getSearchString() {
        return getId();
    }
}
