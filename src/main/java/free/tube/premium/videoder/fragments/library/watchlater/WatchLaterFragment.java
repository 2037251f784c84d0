/*
 * Shows the Watch Later list as a scrolling list with native ads between items, plus a toolbar
 * with back navigation and a play-all menu item. loadResult and loadMoreItemsLogic fetch the first
 * and later pages for the fixed Watch Later URL through ExtractorHelper. Their results reach
 * handleResult and handleNextItems, which add the items and ask the ad adapter to load ads. The ad
 * adapter is built around infoListAdapter in onCreate and set on the list in initViews, so
 * onCreate must run first. Play all queues the stream items loaded so far and keeps the stored
 * next page so the queue can continue past them.
 */
package free.tube.premium.videoder.fragments.library.watchlater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.fragments.list.BaseListInfoFragment;
import free.tube.premium.videoder.player.playqueue.PlayQueue;
import free.tube.premium.videoder.player.playqueue.PlaylistPlayQueue;
import free.tube.premium.videoder.util.AnimationUtils;
import free.tube.premium.videoder.util.ExtractorHelper;
import free.tube.premium.videoder.util.NavigationHelper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class WatchLaterFragment extends BaseListInfoFragment<WatchLaterInfo> implements BackPressable {

    @BindView(R.id.default_toolbar)
    Toolbar toolbar;

    @BindView(R.id.empty_message)
    TextView emptyMessage;
    /**
     * Wraps infoListAdapter; it is created in onCreate, set on the list in initViews and destroyed
     * in onDestroy.
     */
    private MaxRecyclerAdapter maxRecyclerAdapter;

    public static WatchLaterFragment getInstance() {
        return new WatchLaterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        final var adPlacerSettings = new MaxAdPlacerSettings(getString(R.string.applovin_native_manual_ad));
        // The first ad goes at position 2 and then repeats every 8 positions.
        adPlacerSettings.addFixedPosition(2);
        adPlacerSettings.setRepeatingInterval(8);
        // The ad adapter wraps the list adapter so native ads are placed between items.
        maxRecyclerAdapter = new MaxRecyclerAdapter(adPlacerSettings, infoListAdapter, activity);
        // Maps the small manual ad layout's view ids onto the ad's title, body, advertiser, media,
        // options and call-to-action parts.
        final var binder = new MaxNativeAdViewBinder.Builder(R.layout.applovin_native_ad_manual_small)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        maxRecyclerAdapter.getAdPlacer().setNativeAdViewBinder(binder);
        maxRecyclerAdapter.getAdPlacer().setAdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_watch_later, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(final View rootView, final Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.watch_later);

        infoListAdapter.useMiniItemVariants(true);

        emptyMessage.setText(R.string.watch_later_empty);

        // The list is given the ad adapter rather than infoListAdapter, so on-screen positions
        // include the ads.
        itemsList.setAdapter(maxRecyclerAdapter);

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        final ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        inflater.inflate(R.menu.menu_watch_later, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_item_play_all) {
            // Starts the main player at the first stream of the queue.
            NavigationHelper.playOnMainPlayer(activity, getPlayQueue(0), false);
        }

        // Both handled cases still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Drops every item that is not a StreamInfoItem, then wraps the rest with the current info's
     * service, URL and next page so the queue can load further pages; index chooses the starting
     * stream.
     */
    private PlayQueue getPlayQueue(final int index) {
        final List<StreamInfoItem> streamInfoItems = new ArrayList<>();
        for (final InfoItem infoItem : infoListAdapter.getItemsList()) {
            if (infoItem instanceof StreamInfoItem) {
                streamInfoItems.add((StreamInfoItem) infoItem);
            }
        }

        return new PlaylistPlayQueue(
                currentInfo.getServiceId(),
                currentInfo.getUrl(),
                currentInfo.getNextPage(),
                streamInfoItems,
                index
        );
    }


    @Override
    protected Single<WatchLaterInfo> loadResult(boolean forceLoad) {

        // The URL is fixed; the Watch Later list does not depend on fragment arguments.
        // Always forced: the account edits the list, so a cached copy may be old.
        return ExtractorHelper.getWatchLaterInfo(serviceId, "https://www.youtube.com/playlist?list=WL", true);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // currentNextPage is updated by handleNextItems, so each call continues from the last page
        // that was loaded.
        return ExtractorHelper.getMoreWatchLaterItems(serviceId, "https://www.youtube.com/playlist?list=WL", currentNextPage);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the list while loading, with a 100 ms animation.
        AnimationUtils.animateView(itemsList, false, 100);
    }

    @Override
    public void handleResult(final WatchLaterInfo result) {
        super.handleResult(result);
        // Ads are requested again after each result so the new ad positions get filled.
        maxRecyclerAdapter.loadAds();
    }

    @Override
    public void handleNextItems(ListExtractor.InfoItemsPage result) {
        currentNextPage = result.getNextPage();
        infoListAdapter.addInfoItemList(result.getItems(), maxRecyclerAdapter);
        maxRecyclerAdapter.loadAds();

        // The footer stays visible only while a next page remains.
        showListFooter(hasMoreItems());
    }

    @Override
    public boolean onBackPressed() {
        // Back always pops this fragment's back stack entry and reports the press as handled.
        getFM().popBackStack();
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the ad adapter created in onCreate before the superclass tears down.
        if (maxRecyclerAdapter != null) {
            maxRecyclerAdapter.destroy();
        }
        super.onDestroy();
    }
}
