/*
 * Exercises PlaylistAppendDialog2 and PlaylistCreationDialog2 with the account signed in, since
 * the @Before saves the web API's cookies. The append dialog is shown for a video id, its playlist
 * rows are found by name, and each add or removal is confirmed by the toast shown when the request
 * ends. The creation dialog is reached through the append dialog's newPlaylist button. Both
 * dialogs are looked up by fragment tag, which also finds the new instances after the activity is
 * recreated.
 */
package free.tube.premium.videoder.local.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.ScreenTest;
import free.tube.premium.videoder.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Adding a video to the account's playlists and creating one with it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistDialogsTest extends ScreenTest {
    /**
     * The video id that the add, remove and create tests work with.
     */
    private static final String VIDEO = "gRaisedBed1";

    @Before
    public void signIn() {
        AppUtils.saveCookies(webApi.accountCookies());
    }

    /** The dialog's list once the account's playlists are in it. */
    private RecyclerView openAppendDialog() throws InterruptedException {
        // Idling the looper afterwards runs the show transaction, so the dialog exists before it
        // is looked up.
        PlaylistAppendDialog2.getInstance(VIDEO)
                .show(activity.getSupportFragmentManager(), "PlaylistAppendDialog2");
        shadowOf(Looper.getMainLooper()).idle();
        return appendDialogList();
    }

    private RecyclerView appendDialogList() throws InterruptedException {
        // Looked up by tag each time rather than kept, so after recreate it finds the dialog
        // belonging to the new activity.
        RecyclerView list = ((PlaylistAppendDialog2) activity.getSupportFragmentManager()
                .findFragmentByTag("PlaylistAppendDialog2")).getDialog().findViewById(R.id.playlist_list);
        // The rows appear only once the account's playlists have loaded.
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * Returns null when no attached row has this title; callers use the result directly, so a
     * missing name fails with a NullPointerException.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.playlistName)).getText().toString().equals(title)) {
                return row;
            }
        }
        return null;
    }

    /** A tap on the row's checkbox; the row reacts only to pressed taps. */
    private static void tap(View row) {
        CheckBox checkBox = row.findViewById(R.id.checkBox);
        // Pressed is set around the click so the row's pressed check accepts it, and cleared
        // afterwards so the next tap starts unpressed.
        checkBox.setPressed(true);
        checkBox.performClick();
        checkBox.setPressed(false);
    }

    private static void waitForToast(String text) throws InterruptedException {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addAndRemoveTheVideo() throws Exception {
        RecyclerView list = openAppendDialog();
        View weeknight = row(list, "Weeknight dinners");
        // Not yet in the playlist, and marked with the lock icon, which the row uses for this
        // private playlist.
        assertFalse(((CheckBox) weeknight.findViewById(R.id.checkBox)).isChecked());
        assertEquals(R.drawable.ic_lock, shadowOf(((ImageView) weeknight.findViewById(R.id.playlistType))
                .getDrawable()).getCreatedFromResId());
        tap(weeknight);
        waitForToast("Saved to Weeknight dinners");

        // Closing and reopening reloads the checkbox from the account, so the checked state below
        // proves the add was stored.
        list.getRootView().findViewById(R.id.done).performClick();
        list = openAppendDialog();
        weeknight = row(list, "Weeknight dinners");
        assertTrue(((CheckBox) weeknight.findViewById(R.id.checkBox)).isChecked());
        tap(weeknight);
        waitForToast("Removed from Weeknight dinners");
        assertFalse(((CheckBox) weeknight.findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void bothDialogsKeepTheVideoWhenRecreated() throws Exception {
        // A different video, which the test expects already to be in "Weeknight dinners"; its
        // checked box after recreate shows the video id survived.
        PlaylistAppendDialog2.getInstance("kPasta00001")
                .show(activity.getSupportFragmentManager(), "PlaylistAppendDialog2");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity, so the field is reassigned and all later lookups go
        // through the new one.
        activity = controller.recreate().get();
        RecyclerView list = appendDialogList();
        assertTrue(((CheckBox) row(list, "Weeknight dinners").findViewById(R.id.checkBox)).isChecked());
        list.getRootView().findViewById(R.id.newPlaylist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreated again with the creation dialog open, to show it still adds the same video to
        // the new playlist.
        activity = controller.recreate().get();
        AlertDialog dialog = (AlertDialog) ((PlaylistCreationDialog2) activity
                .getSupportFragmentManager().findFragmentByTag("PlaylistCreationDialog2")).getDialog();
        ((TextView) dialog.findViewById(R.id.playlist_name)).setText("Garden weekend");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Saved to Garden weekend");
    }

    @Test
    public void createPlaylistWithTheVideoButNotWithoutTitle() throws Exception {
        // The empty title goes first, then a real one; the append dialog is reopened each round so
        // the creation dialog starts fresh.
        for (String title : new String[] {"", "Garden weekend"}) {
            RecyclerView list = openAppendDialog();
            list.getRootView().findViewById(R.id.newPlaylist).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            PlaylistCreationDialog2 creation = (PlaylistCreationDialog2) activity
                    .getSupportFragmentManager().findFragmentByTag("PlaylistCreationDialog2");
            AlertDialog dialog = (AlertDialog) creation.getDialog();
            ((TextView) dialog.findViewById(R.id.playlist_name)).setText(title);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitForToast("Saved to Garden weekend");
        // The empty title sent nothing, so it brought no answer to show.
        assertEquals(1, ShadowToast.shownToastCount());

        RecyclerView list = openAppendDialog();
        assertTrue(((CheckBox) row(list, "Garden weekend").findViewById(R.id.checkBox)).isChecked());
        // Four rows in all, the new "Garden weekend" among them; a second playlist made from the
        // empty title would make five.
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
