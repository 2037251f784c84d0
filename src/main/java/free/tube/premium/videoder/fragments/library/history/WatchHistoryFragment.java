/*
 * Shows the account's watch history as a list with native ads mixed in, plus a menu action that
 * clears the history. onCreate wraps the base class's infoListAdapter in an ad-placing adapter,
 * and initViews puts that wrapper on the list. loadResult and loadMoreItemsLogic fetch the first
 * and later pages for the fixed history URL, and handleResult and handleNextItems add the items
 * and then request ads. The clear menu item is shown only when the loaded list has items, and the
 * ad adapter is destroyed with the fragment.
 */
package free.tube.premium.videoder.fragments.library.history;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import free.tube.premium.videoder.models.request.history.WatchHistoryRequest;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.AnimationUtils;
import free.tube.premium.videoder.util.ExtractorHelper;
import free.tube.premium.videoder.util.dialog.DialogUtils;

import io.reactivex.Single;

import org.schabi.newpipe.extractor.ListExtractor;

public class WatchHistoryFragment extends BaseListInfoFragment<HistoryInfo> implements BackPressable {
    public static WatchHistoryFragment getInstance() {
        return new WatchHistoryFragment();
    }

    @BindView(R.id.default_toolbar)
    Toolbar toolbar;

    @BindView(R.id.empty_message)
    TextView emptyMessage;

    /**
     * Kept from onCreateOptionsMenu so handleResult can show or hide the clear item; it stays null
     * until the menu is created.
     */
    private Menu menu;
    private MaxRecyclerAdapter maxRecyclerAdapter;
    // //////////////////////////////////////////////////////////////////////////
    // Fragment's LifeCycle
    // //////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the toolbar menu with the clear action is created for this fragment.
        this.setHasOptionsMenu(true);

        /* Setup Ad Placer */
        final MaxAdPlacerSettings adPlacerSettings = new MaxAdPlacerSettings(getString(R.string.applovin_native_manual_ad));
        // Requests an ad slot at fixed position 2, with a repeating interval of 8.
        adPlacerSettings.addFixedPosition(2);
        adPlacerSettings.setRepeatingInterval(8);
        // The wrapper takes infoListAdapter and activity as they are at this point, so both must
        // already be set when onCreate runs.
        maxRecyclerAdapter = new MaxRecyclerAdapter(adPlacerSettings, infoListAdapter, this.activity);

        // Configure the ad view binder with the custom ad view.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.applovin_native_ad_manual_small)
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
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_watch_history, container, false);
        // Binding right after inflation fills toolbar and emptyMessage before initViews uses them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        this.activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.watch_history);
        infoListAdapter.useMiniItemVariants(true);
        emptyMessage.setText(R.string.watch_history_empty);

        // Set after super.initViews, so the ad wrapper is the adapter left on the list whatever
        // the base class set earlier.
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
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        inflater.inflate(R.menu.menu_watch_history, menu);

        this.menu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Both the home arrow and the clear action still fall through to the super call below.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_item_clear_history) {
            final WatchHistoryRequest request = new WatchHistoryRequest();

            // Clearing runs only after the user confirms. The list is emptied and the empty state
            // shown only on success; on failure the list stays as it is and an error toast
            // appears.
            DialogUtils.show(activity, getString(R.string.clear_history_dialog_title),
                    getString(R.string.clear_history_dialog_message),
                    getString(R.string.clear_views_history_title), (dialog, which) ->
                            Retrofit2.restApi().clearWatchHistory(request)
                                    .compose(Retrofit2.applySchedulers())
                                    .subscribe(responseBody -> {
                                                Toast.makeText(activity, R.string.watch_history_cleared, Toast.LENGTH_SHORT).show();
                                                infoListAdapter.clearStreamItemList();
                                                showEmptyState();
                                            }
                                            , throwable -> Toast.makeText(activity,
                                                    R.string.error_to_clear_watch_history,
                                                    Toast.LENGTH_SHORT).show()), getString(R.string.cancel),
                    (final DialogInterface d, final int which) -> d.dismiss());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * forceLoad is ignored, so every load requests the first history page again.
     */
    @Override
    protected Single<HistoryInfo> loadResult(boolean forceLoad) {
        return ExtractorHelper.getWatchHistoryInfo(serviceId,
                "https://www.youtube.com/feed/history/");
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // currentNextPage, set from the previous result, selects which continuation to fetch.
        return ExtractorHelper.getMoreWatchHistoryItems(serviceId,
                "https://www.youtube.com/feed/history/", currentNextPage);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        AnimationUtils.animateView(itemsList, false, 100);
    }


    @Override
    public void handleResult(final HistoryInfo result) {
        super.handleResult(result);

        // Ads are requested after the base class has handled the new result.
        maxRecyclerAdapter.loadAds();
        if (menu != null) {
            // Hides the clear action when the history is empty; for example, a reply with zero
            // videos leaves the item hidden.
            menu.findItem(R.id.menu_item_clear_history).setVisible(!infoListAdapter.getItemsList().isEmpty());
        }
    }

    /**
     * Replaces the base handling. The page pointer advances first, the items are added through the
     * ad wrapper, and the footer shows only while another page exists.
     */
    @Override
    public void handleNextItems(final ListExtractor.InfoItemsPage result) {
        currentNextPage = result.getNextPage();

        infoListAdapter.addInfoItemList(result.getItems(), maxRecyclerAdapter);

        maxRecyclerAdapter.loadAds();

        showListFooter(hasMoreItems());
    }

    @Override
    public boolean onBackPressed() {
        // Always consumes the back press by popping the fragment back stack, the same path the
        // toolbar arrow and home item take.
        getFM().popBackStack();
        return true;
    }

    @Override
    public void onDestroy() {
        // The wrapper is null only if onCreate never built it. Destroying it here releases the ad
        // placer before the fragment goes away.
        if (maxRecyclerAdapter != null) {
            maxRecyclerAdapter.destroy();
        }
        super.onDestroy();
    }
}
