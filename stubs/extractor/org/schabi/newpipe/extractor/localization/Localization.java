/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;

/** The language the site is asked to answer in. */
public class Localization implements Serializable {
    public static final Localization DEFAULT = new Localization("en");

    private final String languageCode;

    public Localization(final String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
