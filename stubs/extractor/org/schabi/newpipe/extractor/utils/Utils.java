/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.utils;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.util.Collection;
import java.util.Map;

public final class Utils {
    private Utils() {
    }

    public static boolean isNullOrEmpty(final String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNullOrEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(final Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** "1,234 views" gives "1234". */
    public static String removeNonDigitCharacters(final String toRemove) {
        return toRemove.replaceAll("\\D+", "");
    }

    /** Reads counts as the site abbreviates them: "1.2K views" gives 1200, "3M" 3000000. */
    public static long mixedNumberWordToLong(final String numberWord) throws ParsingException {
        // Here commas are dropped ("1,234" gives 1234); the library reads a comma as a decimal
        // point.
        final String number = Parser.matchGroup1("([\\d.,]+)", numberWord).replace(",", "");
        String multiplier = "";
        try {
            multiplier = Parser.matchGroup1("[\\d.,]+\\s*([KMB])\\b", numberWord);
        } catch (final ParsingException ignored) {
            // a plain number
        }
        final double value = Double.parseDouble(number);
        switch (multiplier) {
            case "K":
                return (long) (value * 1e3);
            case "M":
                return (long) (value * 1e6);
            case "B":
                return (long) (value * 1e9);
            default:
                return (long) value;
        }
    }
}
