/*
 * Runs the account screens inside MainActivity, using the activity, the server, the waiting helper
 * and the current-fragment lookup that ScreenTest provides. Before each test the server's account
 * cookies are saved, so requests go out signed in. Each test puts a screen in fragment_holder,
 * waits until the expected text is visible, and acts through clicks, menu items and dialogs. It
 * then checks the resulting text, toasts, started intents or the fragment now shown.
 */
package free.tube.premium.videoder.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.channel.ChannelPagerFragment;
import free.tube.premium.videoder.fragments.library.history.WatchHistoryFragment;
import free.tube.premium.videoder.fragments.library.watchlater.WatchLaterFragment;
import free.tube.premium.videoder.fragments.list.playlist.PrivatePlaylistFragment;
import free.tube.premium.videoder.fragments.subscription.feeds.FeedsFragment;
import free.tube.premium.videoder.fragments.subscription.subscriptions.SubscriptionsViewHolder;
import free.tube.premium.videoder.models.response.subscriptions.ItemsItem;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The signed-in account's list screens in MainActivity, against the web API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountListsTest extends ScreenTest {
    /**
     * The playlist id appears both in the URL that opens the playlist and in the text its share
     * action must send.
     */
    private static final String WEEKNIGHT = "PLalexWeeknight00000000000000003";

    @Before
    public void signIn() {
        // JUnit runs superclass @Before methods first, so this runs after ScreenTest's own setup.
        AppUtils.saveCookies(webApi.accountCookies());
    }

    /**
     * Uses the same replace-and-back-stack transaction as NavigationHelper.open, so back returns
     * to the prior screen. The commit runs once the main looper is idled or a wait lets it run.
     */
    private void show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_holder, fragment).addToBackStack(null).commit();
    }

    /**
     * Walks the tree depth-first and collects the text of each TextView that is shown, which needs
     * the view and every ancestor to be visible. Buttons and CheckBoxes count, since they are
     * TextViews. A hidden ViewGroup is still searched, but its children then fail isShown and add
     * nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Picks the item in the screen's toolbar menu, as a tap on it does. */
    private void pickMenuItem(int id) {
        Toolbar toolbar = activity.findViewById(R.id.default_toolbar);
        // Fails here when the screen hides the item; performIdentifierAction alone would not check
        // that.
        assertTrue(toolbar.getMenu().findItem(id).isVisible());
        toolbar.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the positive button of the most recent dialog, which must be an AppCompat AlertDialog.
     */
    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Searches only the subtree of fragment_holder, so text elsewhere in the activity does not
     * match.
     */
    private boolean showing(String text) {
        return texts(activity.findViewById(R.id.fragment_holder)).contains(text);
    }

    @Test
    public void feedWithTheRowOfSubscribedChannels() throws Exception {
        show(FeedsFragment.getInstance());
        waitUntil(() -> showing("Night Sky Lab") && showing("Building a raised bed in one afternoon"));
        assertTrue(showing("Garden Notes"));

        RecyclerView items = activity.findViewById(R.id.items_list);
        // Scrolls to the last item to move the list away from the top. The floating button must
        // then bring it back to position 0.
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.floating_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((LinearLayoutManager) items.getLayoutManager()).findFirstVisibleItemPosition());

        RecyclerView channels = activity.findViewById(R.id.channel_list);
        // Index 1 is the second row currently laid out in the channel strip, and tapping it must
        // open that channel's pager.
        channels.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof ChannelPagerFragment);
        waitUntil(() -> showing("Night Sky Lab"));
    }

    @Test
    public void channelRowReboundToAChannelWithoutBadgesHidesTheLiveBadge() {
        SubscriptionsViewHolder holder = new SubscriptionsViewHolder(new FrameLayout(activity), position -> { });
        View live = holder.itemView.findViewById(R.id.live_broadcasting);
        // Gson reads the unquoted names leniently. The first item sets liveBroadcasting and the
        // second has no badges, so the same holder, rebound the way a recycled row is, must hide
        // the badge again.
        holder.set(new Gson().fromJson("{guideEntryRenderer: {badges: {liveBroadcasting: true}}}", ItemsItem.class));
        assertEquals(View.VISIBLE, live.getVisibility());
        holder.set(new Gson().fromJson("{guideEntryRenderer: {}}", ItemsItem.class));
        assertEquals(View.GONE, live.getVisibility());
    }

    @Test
    public void backToTheFeedAfterAllShowsTheFeed() throws Exception {
        show(FeedsFragment.getInstance());
        waitUntil(() -> showing("Night Sky Lab") && showing("Building a raised bed in one afternoon"));
        // Opens all subscriptions on top of the feed; going back must show the feed with its
        // content again.
        activity.findViewById(R.id.all_subscriptions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        waitUntil(() -> showing("Night Sky Lab") && showing("Building a raised bed in one afternoon"));
    }

    @Test
    public void historyListedThenCleared() throws Exception {
        show(WatchHistoryFragment.getInstance());
        waitUntil(() -> showing("Ten minute tomato pasta"));

        pickMenuItem(R.id.menu_item_clear_history);
        confirmDialog();
        waitUntil(() -> "Watch history cleared".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(showing(activity.getString(R.string.watch_history_empty)));

        // A fresh history screen reloads from the server, so the empty text shows the clear
        // reached the server, not only the list on screen.
        show(WatchHistoryFragment.getInstance());
        waitUntil(() -> showing(activity.getString(R.string.watch_history_empty)));
        assertFalse(showing("Ten minute tomato pasta"));
    }

    @Test
    public void watchLaterListed() throws Exception {
        show(WatchLaterFragment.getInstance());
        waitUntil(() -> showing("Compost that is ready in six weeks"));
        pickMenuItem(R.id.menu_item_play_all);
    }

    @Test
    public void ownPlaylistOpenedAgainShowsAVideoRemovedFromIt() throws Exception {
        show(PrivatePlaylistFragment.getInstance(Constants.YOUTUBE_SERVICE_ID,
                "https://www.youtube.com/playlist?list=" + WEEKNIGHT, "Weeknight dinners"));
        waitUntil(() -> showing("Ten minute tomato pasta"));
        // A null queue opens the video on its own, and the detail screen goes on top of the
        // playlist.
        NavigationHelper.openVideoDetailFragment(activity, activity.getSupportFragmentManager(),
                Constants.YOUTUBE_SERVICE_ID, "https://www.youtube.com/watch?v=kPasta00001",
                "Ten minute tomato pasta", null, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.detail_controls_playlist_append).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView playlists = ShadowDialog.getLatestDialog().findViewById(R.id.playlist_list);
        // The dialog's list of the user's own playlists fills asynchronously, so the test waits
        // for rows before searching them.
        waitUntil(() -> playlists.getChildCount() > 0);
        for (int i = 0; i < playlists.getChildCount(); i++) {
            if (texts(playlists.getChildAt(i)).contains("Weeknight dinners")) {
                CheckBox checkBox = playlists.getChildAt(i).findViewById(R.id.checkBox);
                // Set pressed before the click, as a real touch leaves it.
                checkBox.setPressed(true);
                checkBox.performClick();
            }
        }
        waitUntil(() -> "Removed from Weeknight dinners".equals(ShadowToast.getTextOfLatestToast()));
        playlists.getRootView().findViewById(R.id.done).performClick();
        // Back returns to the playlist, which must show its remaining video and no longer the
        // removed one.
        activity.onBackPressed();
        waitUntil(() -> showing("A soup for every season") && !showing("Ten minute tomato pasta"));
    }

    @Test
    public void ownPlaylistWithItsPrivacyThenDeleted() throws Exception {
        show(PrivatePlaylistFragment.getInstance(Constants.YOUTUBE_SERVICE_ID,
                "https://www.youtube.com/playlist?list=" + WEEKNIGHT, "Weeknight dinners"));
        // Waits until the title shows and actionAddPlaylist has been disabled, the state in which
        // the next line checks its lock icon.
        waitUntil(() -> showing("Weeknight dinners")
                && !activity.findViewById(R.id.actionAddPlaylist).isEnabled());
        ImageView privacy = activity.findViewById(R.id.actionAddPlaylist);
        assertEquals(R.drawable.ic_lock, shadowOf(privacy.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.actionSharePlaylist).performClick();
        // The share action starts a chooser, and the chooser's EXTRA_INTENT holds the send intent
        // that carries the text.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Weeknight dinners\nhttps://www.youtube.com/playlist?list=" + WEEKNIGHT,
                share.getStringExtra(Intent.EXTRA_TEXT));

        pickMenuItem(R.id.menu_item_delete_playlist);
        confirmDialog();
        waitUntil(() -> "Playlist deleted".equals(ShadowToast.getTextOfLatestToast()));
        // After the deletion, the private playlist screen must no longer be the one shown.
        assertFalse(shown() instanceof PrivatePlaylistFragment);
    }
}
