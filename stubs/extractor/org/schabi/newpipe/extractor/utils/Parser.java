/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.utils;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Parser {
    private Parser() {
    }

    /** The first group of the pattern's first match in the input. */
    public static String matchGroup1(final String pattern, final String input)
            throws ParsingException {
        final Matcher matcher = Pattern.compile(pattern).matcher(input);
        if (!matcher.find()) {
            // The library throws its RegexException, a ParsingException subclass; here it is a
            // plain ParsingException.
            throw new ParsingException("Failed to find pattern \"" + pattern + "\"");
        }
        return matcher.group(1);
    }
}
