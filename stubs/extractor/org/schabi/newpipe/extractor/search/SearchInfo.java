/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.search;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeSearchExtractor;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

import java.io.IOException;

/** The first page of a search's results, of all kinds mixed, and where they go on. */
public class SearchInfo extends ListInfo<InfoItem> {

    public SearchInfo(final int serviceId, final SearchQueryHandler queryHandler,
                      final String searchString) {
        super(serviceId, queryHandler, searchString);
    }

    public static SearchInfo getInfo(final StreamingService service,
                                     final SearchQueryHandler queryHandler)
            throws IOException, ExtractionException {
        final YoutubeSearchExtractor extractor = service.getSearchExtractor(queryHandler);
        extractor.fetchPage();
        final SearchInfo info = new SearchInfo(extractor.getServiceId(),
                extractor.getLinkHandler(), extractor.getSearchString());
        // Only the items and the next page are set; the library's SearchInfo.getInfo also records
        // the search suggestion and whether the query was corrected, which this stub never fills.
        final InfoItemsPage<InfoItem> page = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(page.getItems());
        info.setNextPage(page.getNextPage());
        return info;
    }

    public static InfoItemsPage<InfoItem> getMoreItems(final StreamingService service,
                                                       final SearchQueryHandler queryHandler,
                                                       final Page page)
            throws IOException, ExtractionException {
        return service.getSearchExtractor(queryHandler).getPage(page);
    }
}
