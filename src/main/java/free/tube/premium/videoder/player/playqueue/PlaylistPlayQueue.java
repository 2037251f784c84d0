package free.tube.premium.videoder.player.playqueue;

import free.tube.premium.videoder.util.ExtractorHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.util.List;

/**
 * A queue made of a playlist's loaded streams; the playlist's next page is where it goes on.
 */
public final class PlaylistPlayQueue extends PlayQueue {

    private final int serviceId;
    private final String url;
    private Page nextPage;
    private Disposable fetchWorker;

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

    /**
     * Loads the next page, appends its streams, keeps the page after it and then runs onFetched.
     * Without a next page, or while it loads, nothing happens; a failed load keeps the page.
     */
    public void fetch(final Runnable onFetched) {
        // The page is kept locally so a failed load can put it back.
        final Page page = nextPage;
        if (page == null) {
            return;
        }
        // Clearing the page before the load makes a second call during it return early, so one
        // page is never fetched twice at once.
        nextPage = null;
        // The load runs on the io scheduler, and its result is applied on the main thread, where
        // the queue is read and moved.
        fetchWorker = ExtractorHelper.getMorePlaylistItems(serviceId, url, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(itemsPage -> {
                    // The following page is stored before onFetched runs, so a callback that
                    // fetches again continues from it. A null page ends the playlist.
                    nextPage = itemsPage.getNextPage();
                    getStreams().addAll(itemsPage.getItems());
                    onFetched.run();
                }, throwable -> nextPage = page);
    }

    public void dispose() {
        if (fetchWorker != null) {
            // This drops a load still in flight, so its streams are never appended and onFetched
            // never runs.
            fetchWorker.dispose();
        }
    }
}
