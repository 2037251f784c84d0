/*
 * Drives a list screen that loads in pages. One RxJava worker at a time fetches on the IO
 * scheduler and delivers results on the main thread. A full load clears the adapter and shows the
 * first page. Later pages are appended when scrolling hits the bottom while a next page is known.
 * An atomic loading flag and the single disposable worker keep scroll events from stacking
 * requests. Subclasses supply loadResult and loadMoreItemsLogic and may override onItemSelected
 * and onError. startLoading and the error path touch views found in initViews, so those views must
 * exist first.
 */
package free.tube.premium.videoder.fragments.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.fragments.channel.ChannelPagerFragment;
import free.tube.premium.videoder.util.AnimationUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.NavigationHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * A list screen: loads its info when its view is made and again on reload, shows the first page
 * of items, and loads the next page when the list is scrolled to its end while there is one. The
 * layout holds items_list, loading_progress_bar, empty_state_view and error_panel.
 */
public abstract class BaseListInfoFragment<I extends ListInfo> extends BaseFragment {

    /**
     * Default used until setInitialData runs; it is not saved in onSaveInstanceState, so after
     * recreation it returns to this value.
     */
    protected int serviceId = Constants.YOUTUBE_SERVICE_ID;
    protected String url;
    protected String name;

    protected I currentInfo;
    /**
     * Null means no further page; hasMoreItems and the footer both follow from this one field.
     */
    protected Page currentNextPage;

    protected InfoListAdapter infoListAdapter;
    protected RecyclerView itemsList;
    private View loadingProgressBar;
    private View emptyStateView;
    private View errorPanel;
    private TextView errorMessageView;

    /**
     * Set before any request starts and cleared on success, error or view destruction. The scroll
     * listener checks it, so reaching the bottom again during a fetch does not start a second one.
     */
    private final AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Holds the only running request. Disposing it cancels a load whose result would otherwise
     * land on stale views.
     */
    private Disposable currentWorker;

    protected void setInitialData(int serviceId, String url, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made here so that subclasses can wrap it in their own onCreate.
        infoListAdapter = new InfoListAdapter(this::onItemSelected);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ChannelPagerFragment.Extra.URL.name(), url);
        outState.putString(ChannelPagerFragment.Extra.NAME.name(), name);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        url = savedState.getString(ChannelPagerFragment.Extra.URL.name());
        name = savedState.getString(ChannelPagerFragment.Extra.NAME.name());
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The first load is not forced; reloadContent is the path that forces.
        startLoading(false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        itemsList = rootView.findViewById(R.id.items_list);
        loadingProgressBar = rootView.findViewById(R.id.loading_progress_bar);
        emptyStateView = rootView.findViewById(R.id.empty_state_view);
        errorPanel = rootView.findViewById(R.id.error_panel);
        errorMessageView = rootView.findViewById(R.id.error_message_view);
        itemsList.setLayoutManager(new LinearLayoutManager(activity));
        itemsList.setAdapter(infoListAdapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        itemsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false only at the very bottom. Further pages load only
                // when a next page exists and nothing is already loading.
                if (!recyclerView.canScrollVertically(1) && hasMoreItems() && !isLoading.get()) {
                    loadMoreItems();
                }
            }
        });
        errorPanel.findViewById(R.id.error_button_retry).setOnClickListener(v -> reloadContent());
        SwipeRefreshLayout swipeRefreshLayout = getView().findViewById(R.id.swipe_refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(() -> {
                reloadContent();
                // The refresh spinner is stopped at once because showLoading displays the progress
                // bar for the reload.
                swipeRefreshLayout.setRefreshing(false);
            });
        }
    }

    @Override
    public void onDestroyView() {
        if (currentWorker != null) {
            // Cancels a pending load so its callback cannot write into views that are being
            // destroyed.
            currentWorker.dispose();
        }
        // Cleared so that a view made later can start loading; the disposed worker will never
        // clear it.
        isLoading.set(false);
        // The adapter outlives the view; a header belongs to the view it was made in.
        infoListAdapter.setHeader(null);
        super.onDestroyView();
    }

    /**
     * A stream opens its detail, a channel its channel screen, a playlist its playlist screen.
     */
    protected void onItemSelected(InfoItem item) {
        // Items of any other type are ignored, so a tap on them does nothing.
        if (item instanceof StreamInfoItem) {
            NavigationHelper.openVideoDetailFragment(activity, getFM(), item.getServiceId(),
                    item.getUrl(), item.getName(), null, false);
        } else if (item instanceof ChannelInfoItem) {
            NavigationHelper.openChannelFragment(getFM(), item.getServiceId(), item.getUrl(), item.getName());
        } else if (item instanceof PlaylistInfoItem) {
            NavigationHelper.openPlaylistFragment(getFM(), item.getServiceId(), item.getUrl(), item.getName());
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // Load
    //////////////////////////////////////////////////////////////////////////

    protected abstract Single<I> loadResult(boolean forceLoad);

    protected abstract Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic();

    public void reloadContent() {
        startLoading(true);
    }

    private void startLoading(boolean forceLoad) {
        // A new full load replaces any running worker, including a page load, so only the newest
        // request can deliver.
        if (currentWorker != null) {
            currentWorker.dispose();
        }
        // Raised before the request so the scroll listener cannot start a page load while this one
        // runs.
        isLoading.set(true);
        showLoading();
        // loadResult runs on the IO scheduler and the result is handled on the main thread, where
        // views may be touched.
        currentWorker = loadResult(forceLoad)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    isLoading.set(false);
                    currentInfo = result;
                    // Taken from the fresh result, so a reload starts paging from its own first
                    // page. For example, if page one gives next page P, the next scroll to the
                    // bottom loads P.
                    currentNextPage = result.getNextPage();
                    handleResult(result);
                }, this::onLoadError);
    }

    private void loadMoreItems() {
        if (currentWorker != null) {
            currentWorker.dispose();
        }
        isLoading.set(true);
        // Like startLoading but without showLoading, so the rows already shown stay visible while
        // more arrive.
        currentWorker = loadMoreItemsLogic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    isLoading.set(false);
                    handleNextItems(page);
                }, this::onLoadError);
    }

    protected boolean hasMoreItems() {
        return currentNextPage != null;
    }

    //////////////////////////////////////////////////////////////////////////
    // Contract
    //////////////////////////////////////////////////////////////////////////

    public void showLoading() {
        emptyStateView.setVisibility(View.GONE);
        errorPanel.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingProgressBar.setVisibility(View.GONE);
        // Fades the list in over 200 ms; onLoadError fades it out the same way.
        AnimationUtils.animateView(itemsList, true, 200);
    }

    public void showEmptyState() {
        loadingProgressBar.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.VISIBLE);
    }

    public void handleResult(I result) {
        hideLoading();
        // Cleared first so that a reload replaces the rows instead of appending a second copy.
        infoListAdapter.clearStreamItemList();
        // An empty first page shows the empty state; the footer is still set from the next page
        // below.
        if (result.getRelatedItems().isEmpty()) {
            showEmptyState();
        } else {
            infoListAdapter.addInfoItemList(result.getRelatedItems());
        }
        showListFooter(hasMoreItems());
    }

    public void handleNextItems(ListExtractor.InfoItemsPage result) {
        // Updated before the footer call. When the last page comes back with no next page, the
        // footer hides and scroll loads stop.
        currentNextPage = result.getNextPage();
        infoListAdapter.addInfoItemList(result.getItems());
        showListFooter(hasMoreItems());
    }

    protected void showListFooter(boolean show) {
        infoListAdapter.showFooter(show);
    }

    /**
     * @return true when the screen handled the error itself; otherwise the error panel shows it
     */
    protected boolean onError(Throwable exception) {
        // The default handles nothing, so every error reaches the error panel.
        return false;
    }

    private void onLoadError(Throwable throwable) {
        // Cleared so the user can retry by scrolling or with the retry button.
        isLoading.set(false);
        if (onError(throwable)) {
            return;
        }
        loadingProgressBar.setVisibility(View.GONE);
        // The list is hidden so that the error panel is not shown on top of stale rows.
        AnimationUtils.animateView(itemsList, false, 200);
        errorMessageView.setText(R.string.error_loading);
        errorPanel.setVisibility(View.VISIBLE);
    }
}
