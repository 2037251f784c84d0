/*
 * Tests the explore screen for one category, placed directly into the fragment holder instead of
 * being opened through navigation. open waits until the list shows the category's two videos. pick
 * opens a row's more-options popup and clicks the entry whose label matches. One test checks the
 * rows, a failing refresh and its retry; the other checks the popup's share intent and its save
 * entry signed in and signed out.
 */
package free.tube.premium.videoder.fragments.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.ScreenTest;
import free.tube.premium.videoder.fragments.login.PreLoginFragment;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreFragmentTest extends ScreenTest {
    /** The charts category. */
    private static final String CHARTS = "4gINGgt5dG1hX2NoYXJ0cw";

    private ExploreFragment explore;
    private RecyclerView list;

    private void open() throws InterruptedException {
        explore = ExploreFragment.getInstance(CHARTS, "Charts");
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_holder, explore).commitNow();
        list = explore.getView().findViewById(R.id.recycler_view);
        // The category holds exactly two videos, so two attached children mean the list has
        // loaded.
        waitUntil(() -> list.isShown() && list.getChildCount() == 2);
    }

    private static String title(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.itemVideoTitleView)).getText().toString();
    }

    /** Opens the row's popup and picks the item with the title. */
    private void pick(int position, String item) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemMoreOptions).performClick();
        // The popup is read as the application's latest popup window, whose content is the menu's
        // ListView.
        ListView menu = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItem(i).toString().equals(item)) {
                // The item is clicked with a null view and with i as both its position and id.
                menu.performItemClick(null, i, i);
                return;
            }
        }
        // An unknown label fails the test instead of doing nothing.
        throw new AssertionError("No item " + item);
    }

    @Test
    public void listsCategoryAndReloadsOnRefreshAndRetry() throws Exception {
        open();
        assertEquals("A soup for every season", title(list, 0));
        assertEquals("Saving seeds from your own vegetables", title(list, 1));
        // The ad placer wraps the rows; offline no ad loads, so the list holds the videos alone.
        assertTrue(list.getAdapter() instanceof MaxRecyclerAdapter);
        // A count of 2 means the wrapping adapter added no rows of its own, only the two videos.
        assertEquals(2, list.getAdapter().getItemCount());

        // A refresh that fails shows the error; retry loads the category again.
        System.setProperty(Constants.API_URL_PROPERTY, UNREACHABLE);
        // The private listener field is read by reflection so onRefresh can be called directly,
        // the same call a pull gesture would make.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout refresh = explore.getView().findViewById(R.id.swipe_refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        View error = explore.getView().findViewById(R.id.error_panel);
        waitUntil(error::isShown);
        // A failed refresh shows the "No results" message in the error panel.
        assertEquals("No results", ((TextView) explore.getView().findViewById(R.id.error_message_view)).getText().toString());

        System.setProperty(Constants.API_URL_PROPERTY, webApi.url());
        explore.getView().findViewById(R.id.retry_button).performClick();
        // The retry counts as done only when both rows are back and the error panel is hidden.
        waitUntil(() -> list.isShown() && list.getChildCount() == 2 && !error.isShown());
        assertEquals("A soup for every season", title(list, 0));
    }

    @Test
    public void popupSharesAndAddsToPlaylistWhenSignedIn() throws Exception {
        open();
        pick(1, "Share");
        // Share starts a chooser, and the actual share intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Saving seeds from your own vegetables\nhttps://www.youtube.com/watch?v=gSeeds00004",
                share.getStringExtra(Intent.EXTRA_TEXT));

        AppUtils.saveCookies(webApi.accountCookies());
        pick(1, "Save");
        // The save entry only queues the dialog's transaction, so it runs here before the tag
        // lookup.
        explore.getChildFragmentManager().executePendingTransactions();
        DialogFragment playlists = (DialogFragment) explore.getChildFragmentManager()
                .findFragmentByTag("PlaylistAppendDialog2");
        assertTrue(playlists.getDialog().isShowing());
        playlists.dismiss();

        // Signed out, adding to a playlist opens the sign-in screen instead of the playlists.
        AppUtils.signOut();
        pick(1, "Save");
        activity.getSupportFragmentManager().executePendingTransactions();
        // No append dialog is added while signed out; the activity shows the pre-login screen
        // instead.
        assertNull(explore.getChildFragmentManager().findFragmentByTag("PlaylistAppendDialog2"));
        assertTrue(shown() instanceof PreLoginFragment);
    }
}
