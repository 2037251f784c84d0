/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns item extractors into items; an entry that cannot be read is left out and its error kept.
 */
public abstract class InfoItemsCollector<I extends InfoItem, E extends InfoItemExtractor> {
    private final List<I> items = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    private final int serviceId;

    public InfoItemsCollector(final int serviceId) {
        this.serviceId = serviceId;
    }

    public abstract I extract(E extractor) throws ParsingException;

    public void commit(final E extractor) {
        try {
            items.add(extract(extractor));
        } catch (final Exception e) {
            errors.add(e);
        }
    }

    /** Runs one step of reading an item; if it fails, keeps its error and goes on. */
    protected void tryToSet(final Step step) {
        try {
            step.run();
        } catch (final Exception e) {
            errors.add(e);
        }
    }

    protected interface Step {
        void run() throws Exception;
    }

    public List<I> getItems() {
        return items;
    }

    public List<Throwable> getErrors() {
        return errors;
    }

    public void reset() {
        items.clear();
        errors.clear();
    }

    public int getServiceId() {
        return serviceId;
    }
}
