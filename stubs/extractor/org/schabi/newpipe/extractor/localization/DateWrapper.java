/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;
import java.util.Calendar;

/** A date, and whether it is only an approximation (as "3 weeks ago" is). */
public class DateWrapper implements Serializable {
    private final Calendar date;
    private final boolean isApproximation;

    public DateWrapper(final Calendar date, final boolean isApproximation) {
        this.date = date;
        this.isApproximation = isApproximation;
    }

    public Calendar date() {
        return date;
    }

    public boolean isApproximation() {
        return isApproximation;
    }
}
