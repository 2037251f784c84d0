/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;
import java.util.Calendar;

/** A date read from the site. */
public class DateWrapper implements Serializable {
    private final Calendar date;

    public DateWrapper(final Calendar date) {
        this.date = date;
    }

    public Calendar date() {
        return date;
    }
}
