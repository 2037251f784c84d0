/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Extracts a list from the site: fetchPage loads it once through the Downloader given to
 * NewPipe.init, getInitialPage reads its first items and getPage any later Page.
 */
public abstract class ListExtractor<R extends InfoItem> {
    private final StreamingService service;
    private final ListLinkHandler linkHandler;
    private final Downloader downloader;
    private boolean pageFetched = false;

    public ListExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        this.service = service;
        this.linkHandler = linkHandler;
        // Keeps the downloader, service and link handler unchecked, unlike the library's
        // Extractor, which throws NullPointerException here when any of them is null, as when
        // NewPipe.init was never called.
        this.downloader = NewPipe.getDownloader();
    }

    public void fetchPage() throws IOException, ExtractionException {
        if (pageFetched) {
            return;
        }
        onFetchPage(downloader);
        pageFetched = true;
    }

    public abstract void onFetchPage(Downloader downloader) throws IOException, ExtractionException;

    public abstract String getName() throws ParsingException;

    public abstract InfoItemsPage<R> getInitialPage() throws IOException, ExtractionException;

    public abstract InfoItemsPage<R> getPage(Page page) throws IOException, ExtractionException;

    public StreamingService getService() {
        return service;
    }

    public int getServiceId() {
        return service.getServiceId();
    }

    public ListLinkHandler getLinkHandler() {
        return linkHandler;
    }

    public String getId() {
        return linkHandler.getId();
    }

    public String getUrl() {
        return linkHandler.getUrl();
    }

    public String getOriginalUrl() {
        return linkHandler.getOriginalUrl();
    }

    public Downloader getDownloader() {
        return downloader;
    }

    public Localization getExtractorLocalization() {
        // Always DEFAULT in this stub, unlike the library, which returns the forced localization
        // if one was set and otherwise the service's localization.
        return Localization.DEFAULT;
    }

    public ContentCountry getExtractorContentCountry() {
        // Always DEFAULT in this stub, unlike the library, which returns the forced content
        // country if one was set and otherwise the service's content country.
        return ContentCountry.DEFAULT;
    }

    public TimeAgoParser getTimeAgoParser() {
        // Builds a bare parser for no language in this stub, unlike the library, which asks the
        // service for the parser of the extractor's localization.
        return new TimeAgoParser();
    }

    /** One page of a list: its items, the Page after it (null at the end) and read errors. */
    public static class InfoItemsPage<T extends InfoItem> {
        private final List<T> items;
        private final Page nextPage;
        private final List<Throwable> errors;

        public InfoItemsPage(final InfoItemsCollector<T, ?> collector, final Page nextPage) {
            this(collector.getItems(), nextPage, collector.getErrors());
        }

        public InfoItemsPage(final List<T> items, final Page nextPage,
                             final List<Throwable> errors) {
            this.items = items;
            this.nextPage = nextPage;
            this.errors = errors;
        }

        public static <T extends InfoItem> InfoItemsPage<T> emptyPage() {
            return new InfoItemsPage<>(Collections.emptyList(), null, Collections.emptyList());
        }

        public List<T> getItems() {
            return items;
        }

        public Page getNextPage() {
            return nextPage;
        }

        public List<Throwable> getErrors() {
            return errors;
        }
    }
}
