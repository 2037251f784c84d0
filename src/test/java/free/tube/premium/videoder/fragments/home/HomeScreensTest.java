/*
 * Drives MainActivity under Robolectric through its drawer entries, toolbar buttons and two
 * account screens. After each action it checks which screen is on top, using the inherited
 * shown(), or which intent was started. Each action is followed by idling the main looper so
 * queued fragment transactions and clicks run before the assert; list content that comes from the
 * web API is polled with waitUntil instead. Tests that need the account save webApi's account
 * cookies before navigating, so the screens load signed in. click is public and static so other
 * screen tests can reuse it.
 */
package free.tube.premium.videoder.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import free.tube.premium.videoder.MainActivity;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.ScreenTest;
import free.tube.premium.videoder.fragments.channel.ChannelPagerFragment;
import free.tube.premium.videoder.fragments.library.history.WatchHistoryFragment;
import free.tube.premium.videoder.fragments.library.playlists.LibraryPlaylistsFragment;
import free.tube.premium.videoder.fragments.library.watchlater.WatchLaterFragment;
import free.tube.premium.videoder.fragments.list.playlist.PrivatePlaylistFragment;
import free.tube.premium.videoder.fragments.list.search.SearchFragment;
import free.tube.premium.videoder.fragments.login.PreLoginFragment;
import free.tube.premium.videoder.fragments.subscription.AllSubscriptionsFragment;
import free.tube.premium.videoder.fragments.subscription.feeds.FeedsFragment;
import free.tube.premium.videoder.settings.SettingsActivity;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.NavigationHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The home screen's toolbar and drawer, and the all-subscriptions and library-playlists screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest extends ScreenTest {

    /**
     * Clicks the view with this id, then runs all queued main-looper work, so a screen the click
     * opens is already shown on return; the id must exist in the activity's hierarchy, or
     * findViewById returns null and the click throws.
     */
    public static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Gathers the title text of each row the RecyclerView currently has attached, in on-screen
     * order; rows without an itemVideoTitleView are skipped, and rows not laid out are absent from
     * the result.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.itemVideoTitleView);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /**
     * The items_list of whichever screen is on top; requireView throws if that screen has no view
     * yet.
     */
    private RecyclerView itemsList() {
        return shown().requireView().findViewById(R.id.items_list);
    }

    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        // Cookies go in before any screen opens, so the drawer's account entries lead to their
        // screens instead of asking to sign in.
        AppUtils.saveCookies(webApi.accountCookies());
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        int[] entries = {R.id.nav_subscriptions, R.id.nav_library_playlists,
                R.id.nav_watch_history, R.id.nav_watch_later};
        List<Class<?>> screens = Arrays.asList(FeedsFragment.class, LibraryPlaylistsFragment.class,
                WatchHistoryFragment.class, WatchLaterFragment.class);
        // Entries and screens are paired by index, so entry i must open screens[i]; back after
        // each one must return to the home page, so every entry starts from the same place.
        for (int i = 0; i < entries.length; i++) {
            drawer.getMenu().performIdentifierAction(entries[i], 0);
            ShadowLooper.idleMainLooper();
            assertEquals(screens.get(i), shown().getClass());
            activity.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertTrue(shown() instanceof HomepageFragment);
        }
        // Settings is a separate activity, so it is checked through the next started intent rather
        // than through shown().
        drawer.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void toolbarActionsDoWhatTheySay() throws Exception {
        click(activity, R.id.search_view);
        assertTrue(shown() instanceof SearchFragment);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        // Signed out: the sign-in button, not the avatar, and it asks to sign in.
        assertEquals(View.GONE, activity.findViewById(R.id.user_avatar).getVisibility());
        click(activity, R.id.action_login);
        assertTrue(shown() instanceof PreLoginFragment);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        click(activity, R.id.action_rate);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link carries the app's package id as the details id.
        assertEquals("market://details?id=free.tube.premium.videoder", store.getDataString());

        // No ad loads here, so the list of downloads opens at once.
        click(activity, R.id.action_download);
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS,
                shadowOf(activity).getNextStartedActivity().getAction());

        click(activity, R.id.nav_drawer_menu);
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        // The drawer slides in as the screen is drawn.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawerLayout.computeScroll();
        }
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));

        RecyclerView videos = activity.findViewById(R.id.recycler_view);
        // The home videos arrive from the web API asynchronously, so the test waits for the first
        // bound row.
        waitUntil(() -> videos.getChildCount() > 0);
        // With item 1 as the first fully visible row, the floating button's effect shows as the
        // first visible position changing from 1 to 0.
        videos.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        LinearLayoutManager layout = (LinearLayoutManager) videos.getLayoutManager();
        assertEquals(1, layout.findFirstCompletelyVisibleItemPosition());
        click(activity, R.id.floating_action_button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, layout.findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void allSubscriptionsListsTheAccountsChannels() throws Exception {
        AppUtils.saveCookies(webApi.accountCookies());
        NavigationHelper.openSubscriptionsFragment(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof AllSubscriptionsFragment);
        RecyclerView channels = itemsList();
        waitUntil(() -> channels.getChildCount() > 0);
        // Only attached rows are read, so this compares the account's two channels in the order
        // the list shows them.
        assertEquals(Arrays.asList("Garden Notes", "Night Sky Lab"), titles(channels));

        // The second row, "Night Sky Lab", is tapped to confirm that a channel row opens that
        // channel's pager screen.
        channels.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof ChannelPagerFragment);
    }

    @Test
    public void libraryPlaylistsListsAndOpensOne() throws Exception {
        AppUtils.saveCookies(webApi.accountCookies());
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_library_playlists, 0);
        ShadowLooper.idleMainLooper();
        RecyclerView playlists = itemsList();
        waitUntil(() -> playlists.getChildCount() > 0);
        // The account's four playlists, "Liked videos" among them, in list order.
        assertEquals(Arrays.asList("Weeknight dinners", "Sky things to share", "Liked videos",
                "Stargazing for beginners"), titles(playlists));

        // The first row, "Weeknight dinners", opens as a private playlist screen.
        playlists.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof PrivatePlaylistFragment);
    }
}
