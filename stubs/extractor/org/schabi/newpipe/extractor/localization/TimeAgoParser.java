/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.localization;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Turns the site's English "<n> <unit>(s) ago" texts into dates counted back from now. */
public class TimeAgoParser {
    private static final Pattern TIME_AGO =
            Pattern.compile("(\\d+)\\s*(second|minute|hour|day|week|month|year)s?\\s+ago",
                    Pattern.CASE_INSENSITIVE);

    public DateWrapper parse(final String textualDate) throws ParsingException {
        final Matcher matcher = TIME_AGO.matcher(textualDate == null ? "" : textualDate);
        if (!matcher.find()) {
            throw new ParsingException("Could not parse the date \"" + textualDate + "\"");
        }
        final int amount = Integer.parseInt(matcher.group(1));
        final Calendar date = Calendar.getInstance();
        final boolean approximation;
        switch (matcher.group(2).toLowerCase()) {
            case "second":
                date.add(Calendar.SECOND, -amount);
                approximation = false;
                break;
            case "minute":
                date.add(Calendar.MINUTE, -amount);
                approximation = false;
                break;
            case "hour":
                date.add(Calendar.HOUR_OF_DAY, -amount);
                approximation = false;
                break;
            case "day":
                date.add(Calendar.DAY_OF_MONTH, -amount);
                approximation = true;
                break;
            case "week":
                date.add(Calendar.WEEK_OF_YEAR, -amount);
                approximation = true;
                break;
            case "month":
                date.add(Calendar.MONTH, -amount);
                approximation = true;
                break;
            default:
                date.add(Calendar.YEAR, -amount);
                approximation = true;
                break;
        }
        return new DateWrapper(date, approximation);
    }
}
