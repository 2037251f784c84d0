/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.linkhandler;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.util.Collections;
import java.util.List;

/** A LinkHandlerFactory for lists, whose links may carry content filters and a sort order. */
public abstract class ListLinkHandlerFactory extends LinkHandlerFactory {
    public abstract String getUrl(String id, List<String> contentFilter, String sortFilter)
            throws ParsingException;

    @Override
    public String getUrl(final String id) throws ParsingException {
        return getUrl(id, Collections.emptyList(), "");
    }

    public ListLinkHandler fromUrl(final String url) throws ParsingException {
        if (!onAcceptUrl(url)) {
            throw new ParsingException("Malformed unacceptable url: " + url);
        }
        final String id = getId(url);
        return new ListLinkHandler(url, getUrl(id), id);
    }
}
