/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.localization;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Turns the site's English "<n> <unit>(s) ago" texts into dates counted back from now. */
public class TimeAgoParser {
    private static final List<String> UNITS =
            Arrays.asList("second", "minute", "hour", "day", "week", "month", "year");
    private static final Pattern TIME_AGO = Pattern.compile(
            "(\\d+)\\s*(second|minute|hour|day|week|month|year)s?\\s+ago",
            Pattern.CASE_INSENSITIVE);

    public DateWrapper parse(final String textualDate) throws ParsingException {
        final Matcher matcher = TIME_AGO.matcher(textualDate == null ? "" : textualDate);
        if (!matcher.find()) {
            throw new ParsingException("Could not parse the date \"" + textualDate + "\"");
        }
        final int amount = Integer.parseInt(matcher.group(1));
        final int[] fields = {Calendar.SECOND, Calendar.MINUTE, Calendar.HOUR_OF_DAY,
                Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR};
        final Calendar date = Calendar.getInstance();
        date.add(fields[UNITS.indexOf(matcher.group(2).toLowerCase())], -amount);
        return new DateWrapper(date);
    }
}
