/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** Reads one list entry from the site's answer. */
public interface InfoItemExtractor {
    String getName() throws ParsingException;

    String getUrl() throws ParsingException;

    String getThumbnailUrl() throws ParsingException;
}
