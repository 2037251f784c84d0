/*
 * Shows one of the signed-in account's playlists as a list under a header with title, uploader,
 * stream count and save, share and play buttons, with native ad rows spliced into the list. The
 * base list fragment loads a PrivatePlaylistInfo through loadResult and later pages through
 * loadMoreItemsLogic. handleResult fills the header, records the playlist id and then fetches the
 * header JSON, whose privacy field sets the save button icon and whether delete shows in the menu.
 * The ad adapter built in onCreate wraps infoListAdapter and is attached to the list in initViews,
 * so onCreate must run first. Save, remove and delete are sent to the account through REST calls
 * that report their outcome with toasts.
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
import android.widget.FrameLayout;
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
import com.grack.nanojson.JsonObject;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.adsmanager.applovin.ApplovinInterstitialAdDownload;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.fragments.list.BaseListInfoFragment;
import free.tube.premium.videoder.models.request.playlists.DeletePlaylistRequest;
import free.tube.premium.videoder.models.request.playlists.PlaylistInfoRequest;
import free.tube.premium.videoder.models.request.playlists.PlaylistRequest;
import free.tube.premium.videoder.player.playqueue.PlayQueue;
import free.tube.premium.videoder.player.playqueue.PlaylistPlayQueue;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.AnimationUtils;
import free.tube.premium.videoder.util.AppUtils;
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
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.JsonUtils;

/**
 * Implements BackPressable so a back press pops this fragment off the fragment manager's back
 * stack.
 */
public class PrivatePlaylistFragment extends BaseListInfoFragment<PrivatePlaylistInfo> implements BackPressable {

    /**
     * Set from the loaded info in handleResult and empty until then; getPlaylistInfo,
     * addOrRemovePlaylist and deletePlaylist do nothing while it is empty.
     */
    public String playlistId;

    private Toolbar mToolbar;
    /**
     * Kept from onCreateOptionsMenu so the header response can show or hide the delete item later.
     */
    private Menu menu;

    private MaterialTextView playlistName;
    private MaterialTextView uploaderName;
    private ImageView actionAddPlaylist;
    private ImageView actionSharePlaylist;
    private View actionPlayPlaylist;

    /**
     * Whether the header says the account may edit the playlist; for a public playlist it chooses
     * between the fixed public icon and the save toggle.
     */
    public boolean isEditable;
    /**
     * Privacy flags from the header JSON: at most one is true, and all three stay false for a
     * privacy value other than PRIVATE, PUBLIC or UNLISTED.
     */
    private boolean isPrivate;
    private boolean isPublic;
    private boolean isUnlisted;
    /**
     * Whether the playlist is saved to the library; it decides whether the add button sends a
     * remove or a save, and flips only after that request succeeds.
     */
    private boolean isToggled;

    /**
     * Wraps infoListAdapter and adds ad rows between its items; the list displays this adapter,
     * not infoListAdapter directly.
     */
    private MaxRecyclerAdapter maxRecyclerAdapter;
    /**
     * Holds only the header info requests so onDestroy can drop them; save, remove and delete
     * calls are not added here.
     */
    private final CompositeSubscription infoSubscriptions = new CompositeSubscription();

    /**
     * The url passed to setInitialData is what loadResult and loadMoreItemsLogic later load.
     */
    public static PrivatePlaylistFragment getInstance(int serviceId, String url,
                                                      String name) {
        PrivatePlaylistFragment instance = new PrivatePlaylistFragment();
        instance.setInitialData(serviceId, url, name);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Create MaxAdPlacerSettings containing the Ad Unit ID
        MaxAdPlacerSettings settings = new MaxAdPlacerSettings(getString(R.string.applovin_native_manual_ad));

        // Define fixed positions
        settings.addFixedPosition(2); // First ad at position 2
        settings.setRepeatingInterval(8); // Repeating ad every 8 items

        // Created here so it exists before initViews attaches it to the list and before
        // handleResult or handleNextItems call loadAds on it.
        maxRecyclerAdapter = new MaxRecyclerAdapter(settings, infoListAdapter, activity);

        // Maps the ad layout's view ids to the native ad's title, body, advertiser, media, options
        // and call-to-action parts.
        MaxNativeAdViewBinder maxNativeAdViewBinder = new MaxNativeAdViewBinder
                .Builder(R.layout.applovin_native_ad_manual_small)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();

        maxRecyclerAdapter.getAdPlacer().setNativeAdViewBinder(maxNativeAdViewBinder);
        // Ad rows take the full list width and the height of their content.
        maxRecyclerAdapter.getAdPlacer().setAdSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, v);

        return v;
    }


    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // Prepares the interstitial ad that the play button shows before playback starts.
        ApplovinInterstitialAdDownload.getInstance().init(activity);
        mToolbar = rootView.findViewById(R.id.default_toolbar);
        // Makes the layout's toolbar the activity's action bar, so the menu from
        // onCreateOptionsMenu and the home button appear on it.
        activity.getDelegate().setSupportActionBar(mToolbar);
        // Inflated against itemsList only for layout params and not attached; infoListAdapter
        // shows it as its header row.
        View headerRootLayout = getLayoutInflater().inflate(R.layout.remote_playlist_control, itemsList, false);
        playlistName = headerRootLayout.findViewById(R.id.playlistTitle);
        uploaderName = headerRootLayout.findViewById(R.id.uploaderName);
        actionAddPlaylist = headerRootLayout.findViewById(R.id.actionAddPlaylist);
        actionSharePlaylist = headerRootLayout.findViewById(R.id.actionSharePlaylist);
        actionPlayPlaylist = headerRootLayout.findViewById(R.id.actionPlayPlaylist);

        infoListAdapter.useMiniItemVariants(true);
        infoListAdapter.setHeader(headerRootLayout);

        // The list gets the ad-wrapping adapter, so list positions count ad rows as well as items.
        itemsList.setAdapter(maxRecyclerAdapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The toolbar's back arrow pops the back stack, just as onBackPressed does.
        mToolbar.setNavigationOnClickListener(v -> onPopBackStack());

        actionPlayPlaylist.setOnClickListener(v -> {
            // Playback starts in the ad's callback, with a queue of the items loaded so far,
            // starting at the first one.
            ApplovinInterstitialAdDownload.getInstance().showAd(activity, () ->  NavigationHelper.playOnMainPlayer(activity, getPlayQueue(), false));

        });

        actionAddPlaylist.setOnClickListener(v -> {
            addOrRemovePlaylist();
        });
    }

    /**
     * Requests the header by browse id, the playlist id prefixed with VL (id PLabc gives VLPLabc),
     * and sets the privacy flags, delete item and add button from it. Parse and network errors are
     * ignored, leaving button and menu as they were.
     */
    private void getPlaylistInfo() {
        if (!TextUtils.isEmpty(playlistId)) {
            PlaylistInfoRequest request = new PlaylistInfoRequest();
            request.browseId = "VL" + playlistId;

            infoSubscriptions.add(Retrofit2.restApi().getPlaylistInfo(request).compose(Retrofit2.applySchedulers()).subscribe(response -> {
                try {
                    JsonObject jsonResponse = JsonUtils.toJsonObject(response.string());
                    JsonObject playlistInfoHeaderObject = jsonResponse.getObject("header").getObject("playlistHeaderRenderer");

                    // Privacy is matched as exact strings; any other value leaves all three flags
                    // false and none of the branches below runs.
                    isPrivate = playlistInfoHeaderObject.getString("privacy").equals("PRIVATE");
                    isPublic = playlistInfoHeaderObject.getString("privacy").equals("PUBLIC");
                    isUnlisted = playlistInfoHeaderObject.getString("privacy").equals("UNLISTED");
                    isEditable = playlistInfoHeaderObject.getBoolean("isEditable");

                    // Private and unlisted playlists, and public ones the account can edit, get a
                    // fixed state icon, a disabled button and a visible delete item; only a public
                    // playlist the account cannot edit gets the save toggle.
                    if (isPrivate) {
                        menu.findItem(R.id.menu_item_delete_playlist).setVisible(true);
                        actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.lock));
                        actionAddPlaylist.setEnabled(false);

                    } else if (isPublic) {
                        if (isEditable) {
                            menu.findItem(R.id.menu_item_delete_playlist).setVisible(true);
                            actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_public));
                            actionAddPlaylist.setEnabled(false);

                        } else {
                            menu.findItem(R.id.menu_item_delete_playlist).setVisible(false);
                            // Only this branch reads the saved state, from the header's save
                            // button renderer.
                            isToggled = playlistInfoHeaderObject.getObject("saveButton").getObject("toggleButtonRenderer").getBoolean("isToggled");
                            actionAddPlaylist.setImageResource(isToggled ? ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_playlist_check) :  ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_playlist_add));
                            actionAddPlaylist.setEnabled(true);
                        }

                    } else if (isUnlisted) {
                        menu.findItem(R.id.menu_item_delete_playlist).setVisible(true);
                        actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.unlisted));
                        actionAddPlaylist.setEnabled(false);

                    }

                } catch (ParsingException | IOException e) {
                    // Ignore json errors

                }
            }, throwable -> {
                // Ignore get playlist info errors

            }));
        }
    }

    /**
     * For a signed-in user this toggles the saved state. isToggled picks remove or save, and the
     * flag and icon change only after the request succeeds, so a failure leaves both as they were
     * and shows a toast.
     * A signed-out user sees the sign-in prompt dialog the first time and goes straight to the
     * pre-login screen after that.
     */
    private void addOrRemovePlaylist() {
        if (AppUtils.isLoggedIn()) {
            if (!TextUtils.isEmpty(playlistId)) {
                PlaylistRequest.Target playlistTarget = new PlaylistRequest.Target();
                playlistTarget.playlistId = playlistId;

                PlaylistRequest playlistRequest = new PlaylistRequest();
                playlistRequest.target = playlistTarget;

                if (isToggled) {
                    Retrofit2.restApi().removePlaylist(playlistRequest).compose(Retrofit2.applySchedulers()).subscribe(response -> {
                        isToggled = false;
                        actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_playlist_add));
                        Toast.makeText(activity, R.string.removed_playlist_from_library, Toast.LENGTH_SHORT).show();

                    }, throwable -> Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
                } else {
                    Retrofit2.restApi().savePlaylist(playlistRequest).compose(Retrofit2.applySchedulers()).subscribe(response -> {
                        isToggled = true;
                        actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_playlist_check));
                        Toast.makeText(activity, R.string.saved_playlist_to_library, Toast.LENGTH_SHORT).show();

                    }, throwable -> Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
                }
            }
        } else {
            if (SharedPrefsHelper.getBooleanPrefs(activity, SharedPrefsHelper.Key.SUBSCRIBE_DIALOG_ASKED.name())) {
                NavigationHelper.openPreLoginFragment(getFM());
            } else {
                DialogUtils.show(
                        activity,
                        getString(R.string.save_playlist_dialog_title),
                        getString(R.string.save_playlist_dialog_message),
                        getString(R.string.sign_in),
                        (di, i) -> NavigationHelper.openPreLoginFragment(getFM()),
                        getString(R.string.cancel),
                        (di, i) -> di.cancel()
                );
                // Set as soon as the dialog opens, whichever button the user then picks.
                SharedPrefsHelper.setBooleanPrefs(activity, SharedPrefsHelper.Key.SUBSCRIBE_DIALOG_ASKED.name(), true);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // This is the toolbar set in initViews; the null check covers an activity with no action
        // bar.
        final ActionBar supportActionBar = activity.getDelegate().getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }

        inflater.inflate(R.menu.menu_playlist, menu);
        // Kept for getPlaylistInfo, which changes the delete item's visibility when the header
        // arrives.
        this.menu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts like back and pops this fragment.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        } else if (item.getItemId() == R.id.menu_item_delete_playlist) {
            // Deletion starts only from the dialog's delete button; cancel just closes the dialog.
            DialogUtils.show(
                    activity,
                    getString(R.string.delete_playlist_dialog_title),
                    getString(R.string.delete_playlist_dialog_message),
                    getString(R.string.delete),
                    (di, i) -> deletePlaylist(),
                    getString(R.string.cancel),
                    (di, i) -> di.cancel()
            );

        }

        // Every item also reaches the superclass handler, whatever was done above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * On success shows a toast and leaves the screen through onBackPressed; on failure shows a
     * toast and stays on the page.
     */
    private void deletePlaylist() {
        if (!TextUtils.isEmpty(playlistId)) {
            DeletePlaylistRequest request = new DeletePlaylistRequest();
            request.playlistId = playlistId;
            Retrofit2.restApi().deleteOwnPlaylist(request).compose(Retrofit2.applySchedulers()).subscribe(responseBody -> {
                Toast.makeText(activity, R.string.playlist_deleted, Toast.LENGTH_SHORT).show();
                onBackPressed();

            }, throwable -> {
                Toast.makeText(activity, R.string.error_to_delete_playlist, Toast.LENGTH_SHORT).show();
            });

        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Load and handle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // Fetches the page after currentNextPage for the same url; handleNextItems stores the
        // marker it returns.
        return ExtractorHelper.getMorePrivatePlaylistItems(serviceId, url, currentNextPage);
    }

    @Override
    protected Single<PrivatePlaylistInfo> loadResult(boolean forceReload) {
        // Always forced: the account edits its own playlists, so a cached copy may be old.
        return ExtractorHelper.getPrivatePlaylistInfo(serviceId, url, true);
    }

    @Override
    public void showLoading() {
        super.showLoading();

        // Fades the list out over 100 ms while the first load runs.
        AnimationUtils.animateView(itemsList, false, 100);
    }

    @Override
    public void handleResult(final PrivatePlaylistInfo playlistInfo) {
        super.handleResult(playlistInfo);
        // Ads are requested after super.handleResult here and again after each later page in
        // handleNextItems.
        maxRecyclerAdapter.loadAds();
        // Shares the playlist name and url as two lines of text.
        actionSharePlaylist.setOnClickListener(view -> SharedUtils.shareUrl(activity, playlistInfo.getName() + "\n" + playlistInfo.getUrl()));

        // The id comes from the loaded info, so header state, save and delete only work after the
        // first result.
        playlistId = playlistInfo.getId();
        getPlaylistInfo();

        playlistName.setText(playlistInfo.getName());
        String playlistMetadata;
        // A count of 0 or less, such as the 0 PrivatePlaylistInfo keeps when the count could not
        // be extracted, shows an infinity sign and the word videos instead of a localized count.
        if (playlistInfo.getStreamCount() <= 0) {
            playlistMetadata = "\u221e" + " " + "videos";
        } else {
            playlistMetadata = Localization.localizeStreamCount(activity, playlistInfo.getStreamCount());
        }

        // With no uploader name the line shows the count alone; otherwise name and count are
        // joined by Localization.concatenateStrings.
        if (TextUtils.isEmpty(playlistInfo.getUploaderName())) {
            uploaderName.setText(playlistMetadata);
        } else {
            uploaderName.setText(Localization.concatenateStrings(playlistInfo.getUploaderName(), playlistMetadata));
        }

        // Play is disabled and tinted dark while no items are loaded, since getPlayQueue would
        // have nothing to queue.
        if (infoListAdapter.getItemsList().isEmpty()) {
            actionPlayPlaylist.setEnabled(false);
            actionPlayPlaylist.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.dark)));

        } else {
            actionPlayPlaylist.setEnabled(true);
            actionPlayPlaylist.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.youtube_primary_color)));

        }
    }

    private PlayQueue getPlayQueue() {
        return getPlayQueue(0);
    }

    /**
     * Keeps only the StreamInfoItems among the loaded items, dropping any other kind, and passes
     * currentNextPage with the playlist url; index is the start position within that filtered
     * list.
     */
    private PlayQueue getPlayQueue(final int index) {
        List<StreamInfoItem> streamItems = new ArrayList<>();
        for (InfoItem item : infoListAdapter.getItemsList()) {
            if (item instanceof StreamInfoItem) {
                streamItems.add((StreamInfoItem) item);
            }
        }

        return new PlaylistPlayQueue(
                currentInfo.getServiceId(),
                currentInfo.getUrl(),
                currentNextPage,
                streamItems,
                index
        );
    }

    @Override
    public void handleNextItems(ListExtractor.InfoItemsPage result) {
        // Stores the new page marker first, so the next loadMoreItemsLogic call continues from it.
        currentNextPage = result.getNextPage();

        // The ad adapter is passed along with the items, so the update goes through the adapter
        // the list displays.
        infoListAdapter.addInfoItemList(result.getItems(), maxRecyclerAdapter);
        maxRecyclerAdapter.loadAds();
        // The footer stays shown while hasMoreItems reports that pages remain.
        showListFooter(hasMoreItems());
    }

    private void onPopBackStack() {
        // With no fragment manager nothing happens.
        if (getFM() != null) {
            getFM().popBackStack();
        }
    }


    @Override
    public boolean onBackPressed() {
        onPopBackStack();
        // Always reports the press as handled, even when nothing could be popped.
        return true;
    }

    @Override
    public void onDestroy() {
        // Frees the ad placer before the fragment is torn down, and drops header requests still
        // running; a save or remove the user asked for goes on.
        if (maxRecyclerAdapter != null) {
            maxRecyclerAdapter.destroy();
        }
        infoSubscriptions.clear();

        super.onDestroy();
    }

    @Override
    protected boolean onError(Throwable exception) {
        // Returns true for any error without showing or logging anything here.
        return true;
    }
}
