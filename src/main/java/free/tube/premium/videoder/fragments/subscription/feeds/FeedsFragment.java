/*
 * Shows the subscriptions feed as a list with native ads mixed in and a horizontal row of
 * subscribed channels as its header. Feed items arrive through the base list fragment via
 * ExtractorHelper and land in infoListAdapter, which maxRecyclerAdapter wraps, so the list view
 * gets the ad adapter rather than the item adapter. The channel row is loaded separately by a
 * Retrofit call in getSubscriptions, repeated on each reload, and is shown as the list header only
 * when it yields channels. Picking a channel opens its channel page; the toolbar and back press
 * pop the fragment.
 */
package free.tube.premium.videoder.fragments.subscription.feeds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.fragments.list.BaseListInfoFragment;
import free.tube.premium.videoder.fragments.subscription.subscriptions.SubscriptionsAdapter;
import free.tube.premium.videoder.models.request.subscriptions.SubscriptionsRequest;
import free.tube.premium.videoder.models.response.subscriptions.GuideCollapsibleEntryRenderer;
import free.tube.premium.videoder.models.response.subscriptions.GuideSubscriptionsSectionRenderer;
import free.tube.premium.videoder.models.response.subscriptions.ItemsItem;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.AnimationUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.ExtractorHelper;
import free.tube.premium.videoder.util.NavigationHelper;

import io.reactivex.Single;

import java.util.List;
import java.util.stream.Collectors;

import rx.Subscription;

import org.schabi.newpipe.extractor.ListExtractor;

public class FeedsFragment extends BaseListInfoFragment<FeedsInfo> implements BackPressable, SubscriptionsAdapter.Listener {

    private SubscriptionsAdapter adapter;
    private TextView btnAllSubscriptions;
    private View channelListContainer;
    /**
     * Handle to the running channel-row request; replaced on each getSubscriptions call and
     * unsubscribed when the view is destroyed.
     */
    private Subscription subscriptionsWorker;
    @BindView(R.id.default_toolbar)
    Toolbar toolbar;
    /**
     * Wraps infoListAdapter and inserts ad slots between feed items; created in onCreate and
     * destroyed in onDestroy.
     */
    private MaxRecyclerAdapter maxRecyclerAdapter;

    public static FeedsFragment getInstance() {
        return new FeedsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Built after super.onCreate, since the ad adapter wraps infoListAdapter and activity.
        MaxAdPlacerSettings adPlacerSettings = new MaxAdPlacerSettings( getString( R.string.applovin_native_manual_ad ) );

        // Under these placer settings the first ad goes at position 2 and then repeats every 8
        // positions.
        adPlacerSettings.addFixedPosition(2);
        adPlacerSettings.setRepeatingInterval(8);

        maxRecyclerAdapter = new MaxRecyclerAdapter(adPlacerSettings, infoListAdapter, activity);
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.applovin_native_ad_manual)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();

        // The binder maps each view id of the manual ad layout to the ad part it shows.
        maxRecyclerAdapter.getAdPlacer().setNativeAdViewBinder(binder);
        // Ad width matches the parent, height wraps the content
        maxRecyclerAdapter.getAdPlacer().setAdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_feeds, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The channel row loads again with the next view.
        subscriptionsWorker.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The ad adapter is released with the fragment rather than its view, matching its creation
        // in onCreate.
        if (maxRecyclerAdapter != null) {
            maxRecyclerAdapter.destroy();
        }
        super.onDestroy();
    }

    // Menu

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // The fragment's own toolbar becomes the action bar, so the up and title settings in
        // onCreateOptionsMenu apply to it.
        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.menu_subscriptions);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The header views and channel adapter must exist before getSubscriptions, whose callback
        // writes into them.
        initAdapterAndRecyclerView();
        getSubscriptions();
        // The list gets the ad adapter, which wraps infoListAdapter, so items and ads share one
        // list.
        itemsList.setAdapter(maxRecyclerAdapter);
    }

    private void initAdapterAndRecyclerView() {
        adapter = new SubscriptionsAdapter(this);

        // The header is inflated against itemsList for its layout params but not attached; it
        // appears only through setHeader once channels arrive.
        channelListContainer = getLayoutInflater().inflate(R.layout.layout_channel_list, itemsList, false);
        btnAllSubscriptions = channelListContainer.findViewById(R.id.all_subscriptions);
        RecyclerView recyclerView = channelListContainer.findViewById(R.id.channel_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void getSubscriptions() {
        // Any earlier request is cancelled first, so a stale response cannot overwrite the row
        // after a reload.
        if (subscriptionsWorker != null) {
            subscriptionsWorker.unsubscribe();
        }
        subscriptionsWorker = Retrofit2.restApi().subscriptions(new SubscriptionsRequest())
                .compose(Retrofit2.applySchedulers())
                .subscribe(subscriptionsResponse -> {
                    // An empty response changes nothing: the header keeps whatever state it had.
                    if (subscriptionsResponse == null || subscriptionsResponse.getItems() == null || subscriptionsResponse.getItems().isEmpty()) {
                        return;
                    }
                    // The channel section is read from the second top-level item.
                    ItemsItem itemsItem = subscriptionsResponse.getItems().get(1);
                    GuideSubscriptionsSectionRenderer guideSubscriptionsSectionRenderer = itemsItem.getGuideSubscriptionsSectionRenderer();
                    if (guideSubscriptionsSectionRenderer == null) {
                        return;
                    }
                    // Only entries with a guideEntryRenderer count as channels.
                    List<ItemsItem> list = Stream.of(guideSubscriptionsSectionRenderer.getItems())
                            .filter(it -> it.getGuideEntryRenderer() != null)
                            .toList();
                    // The last entry may hold the collapsed rest of the channels; its final item is left out
                    int index = guideSubscriptionsSectionRenderer.getItems().size() - 1;
                    ItemsItem item = guideSubscriptionsSectionRenderer.getItems().get(index);
                    GuideCollapsibleEntryRenderer guideCollapsibleEntryRenderer = item.getGuideCollapsibleEntryRenderer();
                    if (guideCollapsibleEntryRenderer != null) {
                        List<ItemsItem> expandableItems = guideCollapsibleEntryRenderer.getExpandableItems();
                        // With 6 expandable items, for example, the first 5 are appended after the
                        // visible channels.
                        list.addAll(expandableItems.stream()
                                .limit(expandableItems.size() - 1)
                                .collect(Collectors.toList()));
                    }
                    adapter.setItems(list);
                    // The header is removed again when no channel survives the filtering, and also
                    // on any request error.
                    infoListAdapter.setHeader(list.isEmpty() ? null : channelListContainer);
                }, error -> {
                    infoListAdapter.setHeader(null);
                });
    }

    @Override
    public void onChannelSelected(int position) {
        // The channel URL is built from the entry's browse id; the name passed on is its simple
        // title text.
        ItemsItem channelItem = adapter.getItem(position);
        String url = "https://www.youtube.com/channel/" + channelItem.getGuideEntryRenderer().getNavigationEndpoint().getBrowseEndpoint().getBrowseId();
        String name = channelItem.getGuideEntryRenderer().getFormattedTitle().getSimpleText();
        NavigationHelper.openChannelFragment(getFM(), Constants.YOUTUBE_SERVICE_ID, url, name);
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
        // The channel row is fetched again together with the feed.
        getSubscriptions();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Opens the full subscriptions list.
        btnAllSubscriptions.setOnClickListener(view -> NavigationHelper.openSubscriptionsFragment(getFM()));
    }

    @Override
    protected Single<FeedsInfo> loadResult(boolean forceLoad) {
        // forceLoad is not used; both loads go to the fixed subscriptions feed URL.
        return ExtractorHelper.getFeedsInfo(serviceId, "https://www.youtube.com/feed/subscriptions/");
    }
    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // Continues from currentNextPage, which handleNextItems replaces after each batch.
        return ExtractorHelper.getMoreFeedsItems(serviceId, "https://www.youtube.com/feed/subscriptions/", currentNextPage);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the list with a 100 ms animation while loading.
        AnimationUtils.animateView(itemsList, false, 100L);
    }

    @Override
    public void handleResult(final FeedsInfo result) {
        super.handleResult(result);
        // Ads are requested once the first batch of items is in the wrapped adapter.
        maxRecyclerAdapter.loadAds();
    }

    @Override
    public void handleNextItems(ListExtractor.InfoItemsPage result) {
        // The next page is stored first, so hasMoreItems below sees the new value and the footer
        // goes away when paging has ended.
        currentNextPage = result.getNextPage();
        infoListAdapter.addInfoItemList(result.getItems(), maxRecyclerAdapter);
        maxRecyclerAdapter.loadAds();
        showListFooter(hasMoreItems());
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the press as handled; it pops the back stack when a fragment manager is
        // present and otherwise does nothing.
        if (getFM() != null) {
            getFM().popBackStack();
        }
        return true;
    }

    @OnClick(R.id.floating_action_button)
    void onBackToTop() {
        // Bound by the view binding to the floating action button.
        itemsList.scrollToPosition(0);
    }
}
