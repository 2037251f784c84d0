/*
 * Opens one fixed playlist on PlaylistFragment and checks its header, its first video row, and the
 * save button signed out and signed in. openPlaylist is called again after each change of sign-in
 * or save state, so the screen reloads with the current cookies. The save state is read from the
 * drawable resource the button shows and is polled with waitUntil, because saving and unsaving
 * finish asynchronously. The last step checks that a save started just before leaving the screen
 * still completes and reports it.
 */
package free.tube.premium.videoder.fragments.list.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.ScreenTest;
import free.tube.premium.videoder.fragments.list.search.SearchFragment;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.NavigationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaylistFragmentTest extends ScreenTest {
    private static final String BASICS = "https://www.youtube.com/playlist?list=PLgardenBasics0000000000000000001";

    /**
     * Pushes the playlist screen and blocks until its list has more than one child; the test reads
     * adapter position 1 as the first video, so this wait makes sure that row exists.
     */
    private View openPlaylist() throws InterruptedException {
        NavigationHelper.openPlaylistFragment(activity.getSupportFragmentManager(),
                Constants.YOUTUBE_SERVICE_ID, BASICS, "Garden basics");
        activity.getSupportFragmentManager().executePendingTransactions();
        waitUntil(() -> shown() instanceof PlaylistFragment && shown().getView() != null
                && ((RecyclerView) shown().getView().findViewById(R.id.items_list)).getChildCount() > 1);
        return shown().getView();
    }

    /**
     * The drawable resource the button's image was created from, read through its Robolectric
     * shadow; ic_playlist_add versus ic_playlist_check tells unsaved from saved.
     */
    private static int icon(View button) {
        return shadowOf(((ImageView) button).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsHeaderAndSavesAndUnsavesWhenSignedIn() throws Exception {
        View view = openPlaylist();
        assertEquals("Garden basics", ((TextView) view.findViewById(R.id.playlistTitle)).getText().toString());
        // The uploader and the video count, joined by a bullet.
        assertEquals("Garden Notes • 6 videos", ((TextView) view.findViewById(R.id.uploaderName)).getText().toString());
        RecyclerView list = view.findViewById(R.id.items_list);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Building a raised bed in one afternoon",
                ((TextView) row.findViewById(R.id.itemVideoTitleView)).getText().toString());

        // Signed out, saving asks to sign in.
        view.findViewById(R.id.actionAddPlaylist).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Want to save this playlist?",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.dismiss();

        AppUtils.saveCookies(webApi.accountCookies());
        // Reopened after the cookies are saved, so this instance loads the signed-in saved state.
        View save = openPlaylist().findViewById(R.id.actionAddPlaylist);
        // The starting icon depends on the account's saved state, which arrives after the screen
        // opens.
        waitUntil(() -> icon(save) == R.drawable.ic_playlist_add);
        save.performClick();
        waitUntil(() -> icon(save) == R.drawable.ic_playlist_check);
        assertEquals("Saved to library", ShadowToast.getTextOfLatestToast());

        // The saved state is the account's: opened again, the playlist shows saved.
        View saved = openPlaylist().findViewById(R.id.actionAddPlaylist);
        // The check icon here comes from the account's state, not from the earlier screen
        // instance.
        waitUntil(() -> icon(saved) == R.drawable.ic_playlist_check);
        saved.performClick();
        waitUntil(() -> icon(saved) == R.drawable.ic_playlist_add);
        assertEquals("Removed from library", ShadowToast.getTextOfLatestToast());

        // The toolbar's search item opens the search screen.
        Toolbar toolbar = activity.findViewById(R.id.default_toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.menu_item_search).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.menu_item_search, 0);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown() instanceof SearchFragment);

        // A save goes on when the screen is left at once, and says it was saved.
        View leftAtOnce = openPlaylist().findViewById(R.id.actionAddPlaylist);
        waitUntil(() -> icon(leftAtOnce) == R.drawable.ic_playlist_add);
        leftAtOnce.performClick();
        // The back stack is popped at once, with the save request still pending.
        activity.getSupportFragmentManager().popBackStackImmediate();
        // The toast arrives after the screen is gone, so the result must still be delivered once
        // its view is destroyed.
        waitUntil(() -> "Saved to library".equals(ShadowToast.getTextOfLatestToast()));
    }
}
