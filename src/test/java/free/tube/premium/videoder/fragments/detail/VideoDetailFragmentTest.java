/*
 * Tests the video detail screen and its player. A stream is opened from a playlist row, through
 * the playlist's play-all action, or directly through NavigationHelper, and the test then checks
 * the detail text and the player's current item by its URL. assertPlaying is the shared check: it
 * waits until the detail fragment is shown and its player's current media item points at the
 * server's playback URL for the video ID. Other tests cover next and previous across the
 * playlist's unloaded second page, the like, save and share chips signed in and out, activity
 * recreation, and a failing stream load with retry.
 */
package free.tube.premium.videoder.fragments.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.ScreenTest;
import free.tube.premium.videoder.fragments.login.PreLoginFragment;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.NavigationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video detail and its player against the web API stand-in; nothing decodes video here. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailFragmentTest extends ScreenTest {
    private static final String GARDEN_BASICS =
            "https://www.youtube.com/playlist?list=PLgardenBasics0000000000000000001";
    private static final String RAISED_BED = "Building a raised bed in one afternoon";
    private static final String TOMATOES = "Pruning tomatoes the easy way";
    private static final String WINTER = "Putting the garden to bed for winter";

    /**
     * This returns null while another fragment is in the holder, so the wait conditions can test
     * for it before calling into the player.
     */
    private VideoDetailFragment detail() {
        return shown() instanceof VideoDetailFragment ? (VideoDetailFragment) shown() : null;
    }

    private String text(int id) {
        // The view is looked up across the whole activity, so the id is found wherever the shown
        // screen places it. A missing view throws NullPointerException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void openGardenBasics() throws InterruptedException {
        NavigationHelper.openPlaylistFragment(activity.getSupportFragmentManager(),
                Constants.YOUTUBE_SERVICE_ID, GARDEN_BASICS, "Garden basics");
        // The wait lasts until the first stream's row appears, which needs the playlist's first
        // page loaded and bound.
        waitUntil(() -> rowTitled(RAISED_BED) != null);
    }

    private View rowTitled(String title) {
        ViewGroup list = activity.findViewById(R.id.items_list);
        // Only rows attached to the list are searched, so a row that is scrolled away counts as
        // absent. A missing list gives null instead of throwing.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView titleView = list.getChildAt(i).findViewById(R.id.itemVideoTitleView);
            // contentEquals compares with the view's CharSequence directly, without turning it
            // into a String first.
            if (titleView != null && title.contentEquals(titleView.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The detail shows the stream, and its player holds the stream's URL and has prepared it. */
    private void assertPlaying(String title, String videoId) throws InterruptedException {
        // The expected URL is built from the server's address. For ID gRaisedBed1 it is the server
        // URL followed by videoplayback?id=gRaisedBed1.
        String streamUrl = webApi.url() + "videoplayback?id=" + videoId;
        waitUntil(() -> detail() != null
                && detail().getPlayer().getExoPlayer().getCurrentMediaItem() != null
                && streamUrl.equals(detail().getPlayer().getExoPlayer().getCurrentMediaItem()
                        .playbackProperties.uri.toString()));
        SimpleExoPlayer player = detail().getPlayer().getExoPlayer();
        assertEquals(title, text(R.id.detail_video_title_view));
        // Nothing here can decode video, so a player that has prepared may end in an error instead
        // of becoming ready. Either a non-idle state or an error therefore counts as prepared.
        assertTrue(player.getPlaybackState() != Player.STATE_IDLE || player.getPlayerError() != null);
        // The player's own title view must show the same title as the detail.
        assertEquals(title, text(R.id.titleTextView));
    }

    @Test
    public void streamInListOpensItsDetailAndPlaysIt() throws Exception {
        openGardenBasics();
        rowTitled(RAISED_BED).performClick();

        assertPlaying(RAISED_BED, "gRaisedBed1");
        assertEquals("Garden Notes", text(R.id.detail_uploader_text_view));
        assertEquals("48,210 views", text(R.id.detail_view_count_view));
        assertTrue(text(R.id.detail_description_view).startsWith("A raised bed from four boards"));
        // A stream opened on its own has no queue to move through, so the next button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.playNextButton).getVisibility());
    }

    @Test
    public void playAllStartsOnTheFirstStreamAndNextMovesToTheSecond() throws Exception {
        openGardenBasics();
        activity.findViewById(R.id.actionPlayPlaylist).performClick();
        assertPlaying(RAISED_BED, "gRaisedBed1");

        // Previous is pressed at the first stream. Next must then land on the second stream, so
        // previous must have left the queue at its start.
        activity.findViewById(R.id.playPreviousButton).performClick();
        activity.findViewById(R.id.playNextButton).performClick();
        assertPlaying(TOMATOES, "gTomatoes02");
    }

    @Test
    public void playAllGoesOnPastTheLoadedPageToTheLastStreamByNext() throws Exception {
        openGardenBasics();
        activity.findViewById(R.id.actionPlayPlaylist).performClick();
        assertPlaying(RAISED_BED, "gRaisedBed1");
        View next = activity.findViewById(R.id.playNextButton);
        // Four presses of next from the first stream reach the fifth.
        for (int i = 0; i < 4; i++) {
            next.performClick();
        }
        assertPlaying("Garden paths from reclaimed bricks", "gPaths00005");
        // The sixth stream is on the playlist's second page, which the list has not loaded.
        next.performClick();
        // Reaching the sixth stream shows that the player's queue loads the next page by itself.
        assertPlaying(WINTER, "gWinter0006");
    }

    /**
     * Play all once the list has loaded the playlist's last page, on the public and the own
     * playlist screen: the queue ends where the list does, and next at its end loads nothing.
     */
    @Test
    public void playAllAfterTheLastPageLoadedEndsWithTheList() throws Exception {
        AppUtils.saveCookies(webApi.accountCookies());
        // The same checks run first on the public playlist screen and then on the own playlist
        // screen.
        for (boolean own : new boolean[]{false, true}) {
            if (own) {
                NavigationHelper.openPrivatePlaylistFragment(activity.getSupportFragmentManager(),
                        Constants.YOUTUBE_SERVICE_ID, GARDEN_BASICS, "Garden basics");
                waitUntil(() -> rowTitled(RAISED_BED) != null);
            } else {
                openGardenBasics();
            }
            View play = activity.findViewById(R.id.actionPlayPlaylist);
            RecyclerView list = activity.findViewById(R.id.items_list);
            // Scrolling to the end makes the list ask for its next page, which holds the last
            // stream.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            waitUntil(() -> rowTitled(WINTER) != null);
            play.performClick();
            assertPlaying(RAISED_BED, "gRaisedBed1");
            View next = activity.findViewById(R.id.playNextButton);
            // Five presses of next from the first stream reach the sixth, which is the last.
            for (int i = 0; i < 5; i++) {
                next.performClick();
            }
            assertPlaying(WINTER, "gWinter0006");
            next.performClick();
            // Time for a page to load and be moved to, were one asked for.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(5);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // If the extra next had moved past the last stream, previous would not land on the
            // fifth stream.
            activity.findViewById(R.id.playPreviousButton).performClick();
            assertPlaying("Garden paths from reclaimed bricks", "gPaths00005");
        }
    }

    @Test
    public void chipsLikeShareAndAddToPlaylistSignedInAndGateSignedOut() throws Exception {
        NavigationHelper.openVideoDetailFragment(activity, activity.getSupportFragmentManager(),
                Constants.YOUTUBE_SERVICE_ID, "https://www.youtube.com/watch?v=gRaisedBed1",
                RAISED_BED, null, false);
        assertPlaying(RAISED_BED, "gRaisedBed1");
        // Signed out, the like and playlist chips each open the pre-login screen instead.
        for (int chip : new int[]{R.id.detail_controls_like, R.id.detail_controls_playlist_append}) {
            activity.findViewById(chip).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown() instanceof PreLoginFragment);
            activity.getSupportFragmentManager().popBackStackImmediate();
            // The check confirms the detail and its player survived the trip to the pre-login
            // screen.
            assertPlaying(RAISED_BED, "gRaisedBed1");
        }
        TextView like = activity.findViewById(R.id.detail_controls_like);
        assertEquals("Like", like.getText().toString());

        // With account cookies saved, the like chip toggles through the server instead of asking
        // the user to sign in.
        AppUtils.saveCookies(webApi.accountCookies());
        like.performClick();
        waitUntil(() -> "Liked".contentEquals(like.getText()));
        like.performClick();
        waitUntil(() -> "Like".contentEquals(like.getText()));

        activity.findViewById(R.id.detail_controls_playlist_append).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Signed in, the playlist chip adds the append dialog to the detail's child fragments
        // under this tag.
        assertNotNull(detail().getChildFragmentManager().findFragmentByTag("PlaylistAppendDialog2"));

        activity.findViewById(R.id.detail_controls_share).performClick();
        // Share starts a chooser whose EXTRA_INTENT holds the actual share intent. Its text is the
        // title, a newline, and the watch URL.
        Intent shared = shadowOf(activity).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(RAISED_BED + "\nhttps://www.youtube.com/watch?v=gRaisedBed1",
                shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void detailAfterRecreateShowsItsVideo() throws Exception {
        NavigationHelper.openVideoDetailFragment(activity, activity.getSupportFragmentManager(),
                Constants.YOUTUBE_SERVICE_ID, "https://www.youtube.com/watch?v=gRaisedBed1",
                RAISED_BED, null, false);
        assertPlaying(RAISED_BED, "gRaisedBed1");
        // recreate builds a new activity, so the field is replaced and text() and shown() read
        // from the new instance.
        activity = controller.recreate().get();
        assertPlaying(RAISED_BED, "gRaisedBed1");
    }

    @Test
    public void streamWhoseInfoFailsShowsTheErrorPanelWithRetry() throws Exception {
        NavigationHelper.openVideoDetailFragment(activity, activity.getSupportFragmentManager(),
                Constants.YOUTUBE_SERVICE_ID, "https://www.youtube.com/watch?v=notAVideo00",
                "Gone", null, false);
        waitUntil(() -> detail() != null
                && activity.findViewById(R.id.error_panel).getVisibility() == View.VISIBLE);
        View errorPanel = activity.findViewById(R.id.error_panel);
        assertEquals("Could not load the video", text(R.id.error_message_view));
        // A stream whose info failed to load never gives the player a media item.
        assertEquals(null, detail().getPlayer().getExoPlayer().getCurrentMediaItem());

        activity.findViewById(R.id.error_button_retry).performClick();
        // Retry hides the panel at once, before the new load fails and shows it again.
        assertEquals(View.GONE, errorPanel.getVisibility());
        waitUntil(() -> errorPanel.getVisibility() == View.VISIBLE);
    }
}
