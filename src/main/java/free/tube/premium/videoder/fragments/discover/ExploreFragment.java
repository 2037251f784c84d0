/*
 * Loads one trending category through the REST API with Retrofit and RxJava, and lists its videos
 * in a RecyclerView with native ads mixed in. The category id comes from the arguments, with a
 * fixed default when there are none, and is sent as the request params. getTabIndex maps the same
 * id to the response tab whose first expanded shelf supplies the items. Each load (first view,
 * retry button, pull to refresh) cancels the previous subscription and swaps in a fresh ad adapter
 * wrapping VideoListAdapter. Click callbacks therefore convert positions back with
 * getOriginalPosition before reading items.
 */
package free.tube.premium.videoder.fragments.discover;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.fragments.discover.adapter.VideoListAdapter;
import free.tube.premium.videoder.local.dialog.PlaylistAppendDialog2;
import free.tube.premium.videoder.models.request.explore.ExploreRequest;
import free.tube.premium.videoder.models.response.explore.ContentsItem;
import free.tube.premium.videoder.models.response.explore.ItemsItem;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.NavigationHelper;
import free.tube.premium.videoder.util.SharedUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

public class ExploreFragment extends BaseFragment implements VideoListAdapter.Listener {





    /**
     * The arguments carry both the id and the name, but init reads only category_id.
     */
    public static ExploreFragment getInstance(String id, String name) {
        ExploreFragment fragment = new ExploreFragment();
        Bundle args = new Bundle();
        args.putString("category_id", id);
        args.putString("category_name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.error_message_view) TextView errorMessageView;
    @BindView(R.id.error_panel) View errorView;
    @BindView(R.id.empty_state_view) View emptyView;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;

    private VideoListAdapter adapter;
    private String categoryId;

    private MaxRecyclerAdapter maxRecyclerAdapter;
    private Subscription videosSubscription;




    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Without arguments, the first id that getTabIndex knows is used, which maps to tab 1.
        categoryId = getArguments() != null ? getArguments().getString("category_id") : "4gINGgt5dG1hX2NoYXJ0cw";
    }



    private void initRecyclerView() {
        // The plain adapter is set first; after each successful load the RecyclerView switches to
        // the ad adapter wrapping it.
        adapter = new VideoListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        initRecyclerView();
        // Starts the first load as soon as the views exist; initRecyclerView has to run first
        // because the result handler fills adapter.
        getVideos();
    }

    @OnClick(R.id.retry_button)
    void onRetry() {
        getVideos();
    }

    @Override protected void initListeners() {
        super.initListeners();
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.youtube_primary_color));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getVideos();
            // Stops the swipe spinner straight away, so the progress bar shown by
            // setProgressVisible marks the load instead.
            swipeRefreshLayout.setRefreshing(false);
        });

    }

    private void getVideos() {
        ExploreRequest request = new ExploreRequest();
        request.browseId = "FEtrending";
        request.params = categoryId;
        // Cancels a load still in flight, so an older response cannot replace the list or the ad
        // adapter after a newer request has started.
        if (videosSubscription != null) {
            videosSubscription.unsubscribe();
        }
        // doOnSubscribe shows the progress bar, and doOnTerminate hides it again when the request
        // completes or fails.
        videosSubscription = Retrofit2.restApi().explore(request)
                .compose(Retrofit2.applySchedulers())
                .doOnSubscribe(() -> {
                    setProgressVisible(true);
                })
                .doOnTerminate(() -> {
                    setProgressVisible(false);
                })
                .subscribe(response -> {
                    // Walks to tab getTabIndex() of the two-column layout, then keeps the first
                    // section whose first item-section entry holds a shelf with an expanded shelf
                    // contents renderer. get(0) is called on each section tested. With the default
                    // category this reads tab 1.
                    ContentsItem contentsItem = Stream.of(response.getContents().getTwoColumnBrowseResultsRenderer().getTabs().get(getTabIndex()).getTabRenderer().getContent().getSectionListRenderer().getContents())
                            .filter(e -> e.getItemSectionRenderer().getContents().get(0).getShelfRenderer().getContent().getExpandedShelfContentsRenderer() != null)
                            .findFirstOrElse(null);
                    // Stays empty when no section matched, which leads to the empty-state view
                    // below.
                    List<ItemsItem> list = new ArrayList<>();
                    if (contentsItem != null) {
                        list = contentsItem.getItemSectionRenderer().getContents().get(0).getShelfRenderer().getContent().getExpandedShelfContentsRenderer().getItems();
                    }
                    adapter.setItems(list);

                    // A new ad adapter is built on every load, including retry and refresh. It
                    // wraps the plain adapter and replaces it on the RecyclerView; the ad adapter of
                    // the load before is destroyed first.
                    if (maxRecyclerAdapter != null) {
                        maxRecyclerAdapter.destroy();
                    }
                    MaxAdPlacerSettings settings = new MaxAdPlacerSettings(getString(R.string.applovin_native_manual_ad));

                    // Always place ads at position 2, 10, and repeat every 8 positions after that
                    settings.addFixedPosition(2);
                    settings.setRepeatingInterval(8);

                    // Create the ad placer
                    maxRecyclerAdapter = new MaxRecyclerAdapter(settings, adapter, activity);

                    // Create ad view binder for the manual native ad view
                    MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.applovin_native_ad_manual)
                            .setTitleTextViewId(R.id.title_text_view)
                            .setBodyTextViewId(R.id.body_text_view)
                            .setAdvertiserTextViewId(R.id.advertiser_textView)
                            .setIconImageViewId(R.id.icon_image_view)
                            .setMediaContentViewGroupId(R.id.media_view_container)
                            .setOptionsContentViewGroupId(R.id.ad_options_view)
                            .setCallToActionButtonId(R.id.cta_button)
                            .build();

                    // Set the view binder to the manual adapter
                    maxRecyclerAdapter.getAdPlacer().setNativeAdViewBinder(binder);

                    // Ad width matches the parent, height wraps the content
                    maxRecyclerAdapter.getAdPlacer().setAdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Set the recycler to the MaxRecyclerAdapter instead of the original adapter so that the placer can insert ads accordingly.
                    recyclerView.setAdapter(maxRecyclerAdapter);

                    // Load the ads
                    maxRecyclerAdapter.loadAds();



                    // An empty list shows the empty-state view in place of the list; a successful
                    // load also hides any earlier error panel.
                    emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                }, e -> {
                    // Every error gets the same no-results text, and the retry button on that
                    // panel calls getVideos again.
                    errorMessageView.setText(R.string.no_results);
                    errorView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                });
    }

    /**
     * Maps each known category id to a tab index in the response. Unknown ids fall back to tab 1,
     * the same tab as the default category.
     */
    private int getTabIndex() {
        switch (categoryId) {
            case "4gINGgt5dG1hX2NoYXJ0cw":
                return 1;
            case "4gIcGhpnYW1pbmdfY29ycHVzX21vc3RfcG9wdWxhcg":
                return 2;
            case "4gIKGgh0cmFpbGVycw":
                return 3;
            default:
                return 1;
        }
    }

    /**
     * Used at the start and end of each load: it always hides the error panel and shows either the
     * progress bar or the list, never both.
     */
    private void setProgressVisible(boolean visible) {
        errorView.setVisibility(View.GONE);
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }


    // listener
    @Override public void onVideoClicked(int position) {
        onVideoSelected(position);
    }

    private void onVideoSelected(int position) {
        // Positions from the ad adapter count the inserted ads, so they are mapped back to the
        // VideoListAdapter index; with one ad at position 2, a tap on position 3 reads item 2.
        ItemsItem data = adapter.getItem(maxRecyclerAdapter.getOriginalPosition(position));
        // The watch URL is built from the video id, and the name is the text of the first title
        // run; the thumbnail URL is taken from the third entry of the thumbnail list.
        StreamInfoItem infoItem = new StreamInfoItem(Constants.YOUTUBE_SERVICE_ID, "https://www.youtube.com/watch?v=" + data.getVideoRenderer().getVideoId(), data.getVideoRenderer().getTitle().getRuns().get(0).getText(), StreamType.VIDEO_STREAM);
        infoItem.setThumbnailUrl(data.getVideoRenderer().getThumbnail().getThumbnails().get(2).getUrl());
        infoItem.setUploaderName(data.getVideoRenderer().getOwnerText().getRuns().get(0).getText());
        // Only the service id, URL and name are passed on, so the thumbnail and uploader set above
        // do not reach this call.
        NavigationHelper.openVideoDetailFragment(activity, getFM(), infoItem.getServiceId(), infoItem.getUrl(), infoItem.getName(), null, false);
    }

    @Override public void onChannelClicked(int position) {
        ItemsItem data = adapter.getItem(maxRecyclerAdapter.getOriginalPosition(position));
        // The channel URL is built from the browse id in the owner's first text run, and the name
        // from that run's text.
        String url = "https://www.youtube.com/channel/" + data.getVideoRenderer().getOwnerText().getRuns().get(0).getNavigationEndpoint().getBrowseEndpoint().getBrowseId();
        String name = data.getVideoRenderer().getOwnerText().getRuns().get(0).getText();
        NavigationHelper.openChannelFragment(getFM(), Constants.YOUTUBE_SERVICE_ID, url, name);
    }


    @Override public void onMoreOption(int position, View view) {
        ItemsItem data = adapter.getItem(maxRecyclerAdapter.getOriginalPosition(position));
        // Builds the same StreamInfoItem as onVideoSelected, here to feed the popup menu instead
        // of opening the video.
        StreamInfoItem infoItem = new StreamInfoItem(Constants.YOUTUBE_SERVICE_ID, "https://www.youtube.com/watch?v=" + data.getVideoRenderer().getVideoId(), data.getVideoRenderer().getTitle().getRuns().get(0).getText(), StreamType.VIDEO_STREAM);
        infoItem.setThumbnailUrl(data.getVideoRenderer().getThumbnail().getThumbnails().get(2).getUrl());
        infoItem.setUploaderName(data.getVideoRenderer().getOwnerText().getRuns().get(0).getText());
        showPopupMenu(infoItem, view);
    }

    private void showPopupMenu(StreamInfoItem infoItem, View v) {
        //Creating the instance of PopupMenu
        PopupMenu popup = new PopupMenu(activity, v, Gravity.END, 0, R.style.mPopupMenu);
        popup.getMenuInflater().inflate(R.menu.menu_popup, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_share:
                    // Shares the name and URL as one text, separated by a newline.
                    SharedUtils.shareUrl(activity, infoItem.getName() + "\n" + infoItem.getUrl());
                    break;
                case R.id.action_append_playlist:
                    // Appending to a playlist needs a login; without one, the pre-login screen
                    // opens instead.
                    if (AppUtils.isLoggedIn()) {
                        // The dialog gets only the video id parsed from the URL and is shown in
                        // the child fragment manager.
                        PlaylistAppendDialog2.getInstance(AppUtils.getVideoId(infoItem.getUrl())).show(getChildFragmentManager(), "PlaylistAppendDialog2");
                    } else {
                        NavigationHelper.openPreLoginFragment(getFM());
                    }
                    break;
                case R.id.action_play:
                    NavigationHelper.openVideoDetailFragment(activity, getFM(), infoItem.getServiceId(), infoItem.getUrl(), infoItem.getName(), null, false);
                    break;
            }
            // Returns true for every item, so the click counts as handled even for ids that no
            // case matches.
            return true;
        });
    }

    /**
     * Cancelling here keeps a pending response from touching views that are being torn down;
     * initViews starts a fresh load when a new view is created.
     */
    @Override
    public void onDestroyView() {
        // The videos load again with the next view.
        videosSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The ad adapter is destroyed only here and before each replacement in getVideos, so it
        // outlives view recreation until the fragment itself is destroyed.
        if (maxRecyclerAdapter != null) {
            maxRecyclerAdapter.destroy();
        }
        super.onDestroy();
    }
}
