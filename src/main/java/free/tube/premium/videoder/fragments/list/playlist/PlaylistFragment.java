/*
 * Shows one remote playlist as a scrolling list with native ads placed between its items, under a
 * header that carries the title, the uploader and video count, and play, save and share buttons.
 * onCreate builds the ad-placing wrapper around the list adapter, and initViews later installs
 * that wrapper, so the order of these two lifecycle steps matters. loadResult fetches the
 * playlist, and handleResult fills the header and records playlistId. getPlaylistInfo then uses
 * playlistId to ask the server whether the playlist is already saved, and stores the answer in
 * isToggled. addOrRemovePlaylist reads isToggled to choose between removing and saving when the
 * user is logged in, and otherwise leads the user to sign-in.
 */
package free.tube.premium.videoder.fragments.list.playlist;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.google.android.material.textview.MaterialTextView;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.adsmanager.applovin.ApplovinInterstitialAdDownload;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.fragments.list.BaseListInfoFragment;
import free.tube.premium.videoder.models.request.playlists.PlaylistInfoRequest;
import free.tube.premium.videoder.models.request.playlists.PlaylistRequest;
import free.tube.premium.videoder.player.playqueue.PlayQueue;
import free.tube.premium.videoder.player.playqueue.PlaylistPlayQueue;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.AnimationUtils;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.ExtractorHelper;
import free.tube.premium.videoder.util.Localization;
import free.tube.premium.videoder.util.NavigationHelper;
import free.tube.premium.videoder.util.SharedPrefsHelper;
import free.tube.premium.videoder.util.SharedUtils;
import free.tube.premium.videoder.util.ThemeHelper;
import free.tube.premium.videoder.util.dialog.DialogUtils;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.JsonUtils;

/**
 * Back presses are always consumed here: the fragment pops the back stack itself instead of
 * letting the activity handle them.
 */
public class PlaylistFragment extends BaseListInfoFragment<PlaylistInfo> implements BackPressable {

    private Toolbar mToolbar;

    private MaterialTextView playlistName;
    private MaterialTextView uploaderName;
    private ImageView actionAddPlaylist;
    private ImageView actionSharePlaylist;
    private View actionPlayPlaylist;

    /**
     * Wraps infoListAdapter and inserts native ad rows among its items, so it is the adapter the
     * RecyclerView actually uses.
     */
    private MaxRecyclerAdapter maxRecyclerAdapter;
    /**
     * Holds only the header save-state requests, so that onDestroy can clear them.
     */
    private final CompositeSubscription infoSubscriptions = new CompositeSubscription();

    /**
     * The service id, URL and name passed here are what loadResult and loadMoreItemsLogic later
     * read as serviceId and url.
     */
    public static PlaylistFragment getInstance(int serviceId, String url, String name) {
        PlaylistFragment instance = new PlaylistFragment();
        instance.setInitialData(serviceId, url, name);
        return instance;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Fragment LifeCycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the system would not invoke onCreateOptionsMenu, and the back and
        // search menu items would not appear.
        setHasOptionsMenu(true);
        MaxAdPlacerSettings maxAdPlacerSettings = new MaxAdPlacerSettings(getString(R.string.applovin_native_manual_ad));
        // The first ad slot is fixed at adapter position 2, and further slots follow at an
        // interval of 8.
        maxAdPlacerSettings.addFixedPosition(2);
        maxAdPlacerSettings.setRepeatingInterval(8);
        maxRecyclerAdapter = new MaxRecyclerAdapter(maxAdPlacerSettings, infoListAdapter, activity);
        // Maps each part of the native ad to a view id in the small manual ad layout, so the ad
        // placer knows where to put title, body, advertiser, media, options and call-to-action.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Init
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // The interstitial helper is initialised before initListeners attaches the play button,
        // which calls showAd on it.
        ApplovinInterstitialAdDownload.getInstance().init(activity);
        // The toolbar becomes the support action bar so that onCreateOptionsMenu can find it
        // through getSupportActionBar.
        mToolbar = rootView.findViewById(R.id.default_toolbar);
        activity.getDelegate().setSupportActionBar(mToolbar);

        // The header is inflated with itemsList as its parent but is not attached to it, so the
        // list's layout params apply; the adapter then adds it as a header row.
        View header = getLayoutInflater().inflate(R.layout.remote_playlist_control, itemsList, false);
        playlistName = header.findViewById(R.id.playlistTitle);
        uploaderName = header.findViewById(R.id.uploaderName);
        actionAddPlaylist = header.findViewById(R.id.actionAddPlaylist);
        actionSharePlaylist = header.findViewById(R.id.actionSharePlaylist);
        actionPlayPlaylist = header.findViewById(R.id.actionPlayPlaylist);

        infoListAdapter.useMiniItemVariants(true);
        infoListAdapter.setHeader(header);
        // The ad wrapper is set as the adapter instead of infoListAdapter; setting infoListAdapter
        // directly would drop the ad rows.
        itemsList.setAdapter(maxRecyclerAdapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        mToolbar.setNavigationOnClickListener(v -> onPopBackStack());

        actionPlayPlaylist.setOnClickListener(v -> {
            // Playback starts only in the callback after the ad step. The queue is built at that
            // moment, so it includes every page loaded so far.
            ApplovinInterstitialAdDownload.getInstance().showAd(activity, () -> {
                NavigationHelper.playOnMainPlayer(activity, getPlayQueue(), false);
            });
        });

        actionAddPlaylist.setOnClickListener(v -> {
            addOrRemovePlaylist();
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // Menu
    ///////////////////////////////////////////////////////////////////////////

    /**
      ATTENTION:
     youtube api only supported now
     */
    private String playlistId;
    /**
     * Mirrors the server's saved state for this playlist. It stays false until getPlaylistInfo
     * gets an answer, so a tap before then takes the save branch.
     */
    private boolean isToggled;
    /**
     * Does nothing until handleResult has set playlistId. It reads the toggle flag from the save
     * button in the playlist header of the JSON response and shows the check icon or the add icon
     * to match. A parse failure, an I/O failure or a request error leaves both the flag and the
     * icon unchanged.
     */
    private void getPlaylistInfo(){
        if (!TextUtils.isEmpty(playlistId)){
            PlaylistInfoRequest request = new PlaylistInfoRequest();
            request.browseId = "VL"+playlistId;
            infoSubscriptions.add(Retrofit2.restApi().getPlaylistInfo(request)
                    .compose(Retrofit2.applySchedulers())
                    .subscribe(responseBody -> {
                        try {
                            isToggled = JsonUtils.toJsonObject(responseBody.string()).getObject("header").getObject("playlistHeaderRenderer").getObject("saveButton").getObject("toggleButtonRenderer").getBoolean("isToggled");
                            int attr = isToggled ? R.attr.ic_playlist_check : R.attr.ic_playlist_add;
                            actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, attr));
                        } catch (ParsingException | IOException e) {}
                    }, throwable -> {}));
        }
    }

    /**
     * If the user is logged in and playlistId is empty, nothing happens. A logged-out user sees
     * the sign-in prompt dialog only the first time. The flag is set as soon as the dialog is
     * shown, whatever button is chosen, so later taps go straight to the pre-login screen.
     */
    private void addOrRemovePlaylist(){
        if (AppUtils.isLoggedIn()){
            if (!TextUtils.isEmpty(playlistId)){
                PlaylistRequest.Target target = new PlaylistRequest.Target();
                target.playlistId = playlistId;
                PlaylistRequest request = new PlaylistRequest();
                request.target = target;
                if (isToggled){
                    Retrofit2.restApi().removePlaylist(request)
                            .compose(Retrofit2.applySchedulers())
                            .subscribe(responseBody -> {
                                // State and icon change only on a successful response; failed
                                // requests leave both as they were and say so.
                                isToggled = false;
                                actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_playlist_add));
                                Toast.makeText(activity, R.string.removed_playlist_from_library, Toast.LENGTH_SHORT).show();
                            }, throwable -> Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
                }else {
                    Retrofit2.restApi().savePlaylist(request)
                            .compose(Retrofit2.applySchedulers())
                            .subscribe(responseBody -> {
                                // As in the remove branch, state and icon change only on a
                                // successful response.
                                isToggled = true;
                                actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_playlist_check));
                                Toast.makeText(activity, R.string.saved_playlist_to_library, Toast.LENGTH_SHORT).show();
                            }, throwable -> Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
                }
            }
        }else {
            if (SharedPrefsHelper.getBooleanPrefs(activity, SharedPrefsHelper.Key.SUBSCRIBE_DIALOG_ASKED.name())){
                    NavigationHelper.openPreLoginFragment(getFM());
            }else {
                DialogUtils.show(activity, getString(R.string.save_playlist_dialog_title), getString(R.string.save_playlist_dialog_message),
                        getString(R.string.sign_in), (dialogInterface, i) -> {
                            NavigationHelper.openPreLoginFragment(getFM());
                        }, getString(R.string.cancel), (dialogInterface, i) -> {
                            dialogInterface.cancel();
                        });
                SharedPrefsHelper.setBooleanPrefs(activity, SharedPrefsHelper.Key.SUBSCRIBE_DIALOG_ASKED.name(), true);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The action bar exists only after initViews has set the toolbar. The null check covers
        // the case where it has not been set.
        ActionBar actionBar = activity.getDelegate().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        inflater.inflate(R.menu.menu_playlist, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow behaves like the back button and pops this fragment.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_item_search) {
            // Search always opens for the fixed service id in Constants, with an empty query,
            // whatever serviceId this playlist was loaded from.
            NavigationHelper.openSearchFragment(activity.getSupportFragmentManager(),Constants.YOUTUBE_SERVICE_ID, "");
        }
        // The base implementation runs for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Load and handle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // currentNextPage is advanced by handleNextItems, so each call fetches the page after the
        // last one appended.
        return ExtractorHelper.getMorePlaylistItems(serviceId, url, currentNextPage);
    }

    @Override
    protected Single<PlaylistInfo> loadResult(boolean forceLoad) {
        return ExtractorHelper.getPlaylistInfo(serviceId, url, forceLoad);
    }

    @Override
    protected boolean onError(Throwable exception) {
        // Returns true for every throwable without inspecting it.
        return true;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the list with a 100 ms animation while a load is in progress.
        AnimationUtils.animateView(itemsList, false, 100);
    }

    @Override
    public void handleResult(final PlaylistInfo result) {

        // super.handleResult fills the adapter first. The ad load and the empty check on
        // getItemsList below depend on those items being present.
        super.handleResult(result);
        maxRecyclerAdapter.loadAds();

        // The share listener is set here, not in initListeners, because it needs the loaded name
        // and URL.
        actionSharePlaylist.setOnClickListener(v -> {
            SharedUtils.shareUrl(activity, result.getName() + "\n" + result.getUrl());
        });

        playlistId = result.getId();
        getPlaylistInfo();

        playlistName.setText(result.getName());
        // A stream count of zero or less is shown as unbounded. For example, a count of 0 shows
        // the infinity text, while a count of 25 goes through Localization.
        String streamCount = result.getStreamCount() <= 0 ? "∞ videos" : Localization.localizeStreamCount(activity, result.getStreamCount());
        uploaderName.setText(Localization.concatenateStrings(result.getUploaderName(), streamCount));

        // The play button is disabled and tinted dark when the first page brought no items, so
        // getPlayQueue is never asked to build an empty queue from this button.
        if (infoListAdapter.getItemsList().isEmpty()){
            actionPlayPlaylist.setEnabled(false);
            actionPlayPlaylist.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.dark)));
        }else {
            actionPlayPlaylist.setEnabled(true);
            actionPlayPlaylist.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.youtube_primary_color)));
        }
    }

    @Override
    public void handleNextItems(final ListExtractor.InfoItemsPage result) {
        currentNextPage = result.getNextPage();
        // The wrapper is passed along with the new items, and loadAds then asks for ads for slots
        // that the added rows have opened up.
        infoListAdapter.addInfoItemList(result.getItems(), maxRecyclerAdapter);
        maxRecyclerAdapter.loadAds();
        // The footer stays visible only while another page can be loaded.
        showListFooter(hasMoreItems());
    }

    /**
     * Starts playback from the first stream in the list.
     */
    private PlayQueue getPlayQueue() {
        return getPlayQueue(0);
    }

    /**
     * Only StreamInfoItem entries are copied, so other item kinds in the adapter never reach the
     * queue. Passing currentNextPage lets the queue continue past the items loaded so far. For
     * example, with 20 streams loaded and index 0, playback starts at the first of those 20.
     */
    private PlayQueue getPlayQueue(final int index) {
        List<StreamInfoItem> streamItems = new ArrayList<>();
        for (InfoItem item : infoListAdapter.getItemsList()) {
            if ((item instanceof StreamInfoItem)) {
                streamItems.add((StreamInfoItem) item);
            }
        }
        return new PlaylistPlayQueue(
                currentInfo.getServiceId(),
                currentInfo.getUrl(),
                currentNextPage,
                streamItems,
                index);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Utils
    ///////////////////////////////////////////////////////////////////////////

    private void onPopBackStack() {
        // getFM can be null when the fragment is detached. In that case the pop is skipped.
        if (getFM() != null) {
            getFM().popBackStack();
        }
    }

    @Override
    public boolean onBackPressed() {
        onPopBackStack();
        return true;
    }

    @Override
    public void onDestroy() {
        // maxRecyclerAdapter is destroyed before the superclass teardown to release the ad
        // placer's resources; header requests still running are dropped with the screen, while a
        // save or remove the user asked for goes on.
        if (maxRecyclerAdapter != null) {
            maxRecyclerAdapter.destroy();
        }
        infoSubscriptions.clear();
        super.onDestroy();
    }
}
