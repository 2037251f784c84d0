package free.tube.premium.videoder.player.playqueue;

import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.util.List;

/**
 * A queue made of a playlist's loaded streams; the playlist's next page is where it goes on.
 */
public final class PlaylistPlayQueue extends PlayQueue {

    private final int serviceId;
    private final String url;
    private final Page nextPage;

    public PlaylistPlayQueue(final int serviceId, final String url, final Page nextPage,
                             final List<StreamInfoItem> streams, final int index) {
        super(index, streams);
        this.serviceId = serviceId;
        this.url = url;
        this.nextPage = nextPage;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public Page getNextPage() {
        return nextPage;
    }
}
