/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.playlist;

import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubePlaylistExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

import java.io.IOException;

/** A playlist's name, owner, count and the first page of its videos. */
public class PlaylistInfo extends ListInfo<StreamInfoItem> {
    private String uploaderName;
    private long streamCount = -1;

    public PlaylistInfo(final int serviceId, final ListLinkHandler linkHandler,
                        final String name) {
        super(serviceId, linkHandler, name);
    }

    /** Owner and count are read when they can be; if not, their errors are kept. */
    public static PlaylistInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        final YoutubePlaylistExtractor extractor = service.getPlaylistExtractor(url);
        extractor.fetchPage();
        final PlaylistInfo info = new PlaylistInfo(extractor.getServiceId(),
                extractor.getLinkHandler(), extractor.getName());
        // Besides the name, only the owner's name and the video count are read here; the library's
        // PlaylistInfo.getInfo also fills the thumbnail, the owner's URL and avatar and the
        // description, which this stub leaves unset.
        try {
            info.setUploaderName(extractor.getUploaderName());
        } catch (final ExtractionException e) {
            info.addError(e);
        }
        try {
            info.setStreamCount(extractor.getStreamCount());
        } catch (final ExtractionException e) {
            info.addError(e);
        }
        final InfoItemsPage<StreamInfoItem> page =
                ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(page.getItems());
        info.setNextPage(page.getNextPage());
        return info;
    }

    public static InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                             final String url, final Page page)
            throws IOException, ExtractionException {
        return service.getPlaylistExtractor(url).getPage(page);
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setUploaderName(final String uploaderName) {
        this.uploaderName = uploaderName;
    }

    public long getStreamCount() {
        return streamCount;
    }

    public void setStreamCount(final long streamCount) {
        this.streamCount = streamCount;
    }
}
