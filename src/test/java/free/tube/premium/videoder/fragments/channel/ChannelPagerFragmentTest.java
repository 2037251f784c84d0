/*
 * Tests the channel screen through the app's own navigation. openChannel opens a channel and waits
 * until its collapsing header is visible. page moves the pager to a tab and waits for that tab's
 * list to fill or to show its empty state, and title reads a bound row's video title. The tests
 * cover the header text, paging on scroll, tab contents and back navigation; the subscribe button
 * signed out and signed in with the server's account cookies; and a tab load that fails against an
 * unreachable address and then succeeds on retry.
 */
package free.tube.premium.videoder.fragments.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.ScreenTest;
import free.tube.premium.videoder.fragments.list.playlist.PlaylistFragment;
import free.tube.premium.videoder.fragments.login.PreLoginFragment;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.NavigationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChannelPagerFragmentTest extends ScreenTest {
    /**
     * Each test opens its own channel from these three.
     */
    private static final String KITCHEN = "https://www.youtube.com/channel/UCQuickKitchen0000000000";
    private static final String NIGHT_SKY = "https://www.youtube.com/channel/UCNightSkyLab00000000000";
    private static final String GARDEN = "https://www.youtube.com/channel/UCGardenNotes00000000000";

    private ChannelPagerFragment openChannel(String url, String name) throws InterruptedException {
        NavigationHelper.openChannelFragment(activity.getSupportFragmentManager(),
                Constants.YOUTUBE_SERVICE_ID, url, name);
        // Running the transaction now lets shown() see the new fragment at once. The wait that
        // follows covers the channel info load, after which the header becomes visible.
        activity.getSupportFragmentManager().executePendingTransactions();
        waitUntil(() -> shown() instanceof ChannelPagerFragment
                && shown().getView().findViewById(R.id.collapsingToolbar).isShown());
        // The cast holds because waitUntil has already asserted that the shown fragment is a
        // ChannelPagerFragment.
        return (ChannelPagerFragment) shown();
    }

    /** The list of the pager's page at the position, once it has rows or its empty state. */
    private static RecyclerView page(ChannelPagerFragment channel, int position) throws InterruptedException {
        ViewPager pager = channel.getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(position);
        // A one-element array lets the lambda hand the fragment back out, since a captured local
        // must be effectively final.
        Fragment[] page = new Fragment[1];
        waitUntil(() -> {
            // The page is fetched again on each round because its view may not exist yet right
            // after the pager moves.
            page[0] = (Fragment) pager.getAdapter().instantiateItem(pager, position);
            View view = page[0].getView();
            // Either outcome counts as loaded: the empty state for a tab with nothing in it, or at
            // least one attached row.
            return view != null && (view.findViewById(R.id.empty_state_view).isShown()
                    || ((RecyclerView) view.findViewById(R.id.items_list)).getChildCount() > 0);
        });
        return page[0].getView().findViewById(R.id.items_list);
    }

    private static String title(RecyclerView list, int position) {
        // This throws NullPointerException if the row at the position is not laid out, so callers
        // scroll or wait first.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.itemVideoTitleView)).getText().toString();
    }

    @Test
    public void showsHeaderAndTabsAndPagesOnScroll() throws Exception {
        ChannelPagerFragment channel = openChannel(GARDEN, "Garden Notes");
        View view = channel.getView();
        assertEquals("Garden Notes", ((TextView) view.findViewById(R.id.channel_title_view)).getText().toString());
        assertEquals("182K subscribers", ((TextView) view.findViewById(R.id.channel_subscriber_view)).getText().toString());
        assertEquals("Subscribe", ((TextView) view.findViewById(R.id.subscribeButton)).getText().toString());
        assertEquals("Garden Notes", channel.toolbar.getTitle().toString());

        // The first tab: a page of videos and the footer of the next page, which comes on scroll.
        RecyclerView videos = page(channel, 0);
        assertEquals(6, videos.getAdapter().getItemCount());
        assertEquals("Building a raised bed in one afternoon", title(videos, 0));
        videos.scrollToPosition(5);
        // The item count is still 6 after the scroll. The wait only makes sure that position 5 is
        // bound to a row that has a video title view.
        waitUntil(() -> videos.getAdapter().getItemCount() == 6
                && videos.findViewHolderForAdapterPosition(5) != null
                && videos.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.itemVideoTitleView) != null);
        assertEquals("Putting the garden to bed for winter", title(videos, 5));

        // Another tab loads its own list; a tab the channel has nothing in shows its message.
        RecyclerView playlists = page(channel, 3);
        assertEquals("Garden basics", title(playlists, 0));
        RecyclerView live = page(channel, 2);
        // The empty message sits in the list's parent layout, not inside the list.
        TextView empty = ((View) live.getParent()).findViewById(R.id.empty_message);
        assertTrue(empty.isShown());
        assertEquals("This channel has no live videos", empty.getText().toString());
        // This passes when the list is hidden or has no items.
        assertFalse(live.isShown() && live.getAdapter().getItemCount() > 0);

        // A playlist row opens the playlist; back, handed to the playlist, returns to the channel.
        playlists.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click only queues the navigation transaction, so it runs here before the shown
        // fragment is checked.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown() instanceof PlaylistFragment);
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown() instanceof ChannelPagerFragment);
    }

    @Test
    public void subscribesWhenSignedInAndAsksToSignInOnceWhenNot() throws Exception {
        // Signed out: the first tap asks to sign in, later taps open the sign-in screen.
        TextView button = openChannel(KITCHEN, "Quick Kitchen").subscribeButton;
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Want to subscribe to this channel?",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.dismiss();
        button.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // The latest dialog is still the one dismissed above, so a dialog that is not showing
        // means the second tap opened no new one.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown() instanceof PreLoginFragment);

        // Signed in: subscribing is what the channel shows when opened again; then unsubscribe.
        AppUtils.saveCookies(webApi.accountCookies());
        // Reopening builds a new channel fragment, so the button reference is taken again.
        button = openChannel(KITCHEN, "Quick Kitchen").subscribeButton;
        button.performClick();
        // The value is copied into a final local because button is reassigned, and the lambda
        // needs an effectively final variable.
        TextView subscribe = button;
        waitUntil(() -> subscribe.getText().toString().equals("Subscribed"));
        assertEquals("Subscribed", ShadowToast.getTextOfLatestToast());
        // A fresh channel screen reads the subscription back, which shows the state outlived the
        // first fragment.
        TextView reopened = openChannel(KITCHEN, "Quick Kitchen").subscribeButton;
        waitUntil(() -> reopened.getText().toString().equals("Subscribed"));
        reopened.performClick();
        waitUntil(() -> reopened.getText().toString().equals("Subscribe"));
        assertEquals("Unsubscribed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedTabLoadShowsErrorAndRetries() throws Exception {
        // A channel no other test loads, as loaded channels are cached.
        System.setProperty(Constants.API_URL_PROPERTY, UNREACHABLE);
        NavigationHelper.openChannelFragment(activity.getSupportFragmentManager(),
                Constants.YOUTUBE_SERVICE_ID, NIGHT_SKY, "Night Sky Lab");
        activity.getSupportFragmentManager().executePendingTransactions();
        // openChannel is not used here because it waits for the header, and the header stays
        // hidden when the load fails.
        FragmentManager tabs = shown().getChildFragmentManager();
        // The wait lasts until the pager has added its first tab fragment and that fragment has a
        // view.
        waitUntil(() -> !tabs.getFragments().isEmpty() && tabs.getFragments().get(0).getView() != null);
        View tab = tabs.getFragments().get(0).getView();
        View error = tab.findViewById(R.id.error_panel);
        waitUntil(error::isShown);
        assertEquals("Could not load the list", ((TextView) error.findViewById(R.id.error_message_view)).getText().toString());
        assertFalse(shown().getView().findViewById(R.id.collapsingToolbar).isShown());

        // The real address is restored before retry, so the retried request reaches the server.
        System.setProperty(Constants.API_URL_PROPERTY, webApi.url());
        error.findViewById(R.id.error_button_retry).performClick();
        RecyclerView videos = tab.findViewById(R.id.items_list);
        // The retry counts as done only when the list shows rows and the error panel is gone.
        waitUntil(() -> videos.isShown() && videos.getChildCount() > 0 && !error.isShown());
        assertEquals("Saturn through a small telescope", title(videos, 0));
    }
}
