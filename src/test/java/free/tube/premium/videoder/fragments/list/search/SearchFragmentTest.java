/*
 * Runs searches against a local WebApiServer and checks the results list: the mixed first page and
 * the next one, each filter, the empty query, and a query typed into the toolbar box. setUp points
 * the app at the server through a system property and wraps NewPipe's downloader, so every request
 * to the search endpoint increments searches and tests can prove when no request went out. Results
 * are read from the InfoListAdapter's model list, not from views, and rendered as kind plus name
 * for comparison. The last test checks how RxJavaPlugins.onError treats an interrupted I/O error
 * versus any other error once the app is set up.
 */
package free.tube.premium.videoder.fragments.list.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.MainActivity;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.list.InfoListAdapter;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.NavigationHelper;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import webapi.WebApiServer;

/** Search from the channel/playlist menus' entry point and the toolbar's search box. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    private WebApiServer webApi;
    private MainActivity activity;
    /**
     * Number of requests made to the search endpoint since setUp; final because only its value
     * changes between tests.
     */
    private final AtomicInteger searches = new AtomicInteger();

    @Before
    public void setUp() throws IOException {
        webApi = WebApiServer.start();
        // Set before the activity is built, so the app reads the server's URL when it starts.
        System.setProperty(Constants.API_URL_PROPERTY, webApi.url());
        // The downloader already registered is captured before NewPipe.init replaces it; the
        // wrapper forwards every request to it unchanged and only counts.
        Downloader appDownloader = NewPipe.getDownloader();
        NewPipe.init(new Downloader() {
            @Override
            public Response execute(Request request) throws IOException {
                // Only search-endpoint requests count, so requests for other endpoints leave the
                // tally alone.
                if (request.url().contains("youtubei/v1/search")) {
                    searches.incrementAndGet();
                }
                return appDownloader.execute(request);
            }
        });
        // Built last, so the activity starts with both the property and the counting downloader in
        // place.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        webApi.stop();
        // Cleared so the server URL does not carry over into later tests in the same JVM.
        System.clearProperty(Constants.API_URL_PROPERTY);
    }

    private void open(String query) {
        NavigationHelper.openSearchFragment(activity.getSupportFragmentManager(),
                Constants.YOUTUBE_SERVICE_ID, query);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder)
                instanceof SearchFragment);
    }

    private List<InfoItem> items() {
        RecyclerView list = activity.findViewById(R.id.items_list);
        // The adapter's model list also holds items that have no bound view yet, so checks do not
        // depend on scrolling.
        return ((InfoListAdapter) list.getAdapter()).getItemsList();
    }

    private List<String> shown() {
        List<String> shown = new ArrayList<>();
        for (InfoItem item : items()) {
            // For example, a StreamInfoItem named "Pruning" becomes "Stream Pruning".
            shown.add(item.getClass().getSimpleName().replace("InfoItem", "") + " " + item.getName());
        }
        return shown;
    }

    /**
     * Up to 400 rounds of sleeping 10 ms, then running 20 ms of main-looper time, so background
     * network work and its hand-off to the main thread both progress; after that, the final assert
     * fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns false for an empty list, because allMatch on an empty stream is true and would pass
     * before any results arrive.
     */
    private boolean allOf(Class<? extends InfoItem> type) {
        return !items().isEmpty() && items().stream().allMatch(type::isInstance);
    }

    @Test
    public void queryListsMatchingKindsAndTheNextPage() throws Exception {
        open("sky");
        waitFor(() -> !items().isEmpty());
        assertEquals(List.of("Channel Night Sky Lab", "Playlist Stargazing for beginners",
                "Stream Saturn through a small telescope", "Stream How to watch a meteor shower",
                "Stream Live: the night sky right now"), shown());

        RecyclerView list = activity.findViewById(R.id.items_list);
        // Scrolling to the last item is what makes the screen fetch the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The first page holds five items, so more than five means the second page was appended
        // after them.
        waitFor(() -> items().size() > 5);
        assertEquals(List.of("Stream Live: the full moon rising", "Stream Live: Mars at opposition",
                "Stream Live: the space station passing over",
                "Stream Live: sunspots through a solar filter",
                "Stream Live: watching for the northern lights"), shown().subList(5, 10));
    }

    @Test
    public void eachFilterNarrowsTheKind() throws Exception {
        open("garden");
        waitFor(() -> !items().isEmpty());
        activity.findViewById(R.id.filter_videos).performClick();
        waitFor(() -> allOf(StreamInfoItem.class));
        assertEquals(List.of("Stream Building a raised bed in one afternoon",
                "Stream Pruning tomatoes the easy way", "Stream Compost that is ready in six weeks",
                "Stream Saving seeds from your own vegetables",
                "Stream Garden paths from reclaimed bricks"), shown());
        activity.findViewById(R.id.filter_channels).performClick();
        waitFor(() -> allOf(ChannelInfoItem.class));
        assertEquals(List.of("Channel Garden Notes", "Channel Bird Watch"), shown());
        activity.findViewById(R.id.filter_playlists).performClick();
        waitFor(() -> allOf(PlaylistInfoItem.class));
        assertEquals(List.of("Playlist Garden basics", "Playlist Herbs on a windowsill",
                "Playlist All about soil", "Playlist Tools worth having", "Playlist Winter jobs"),
                shown());
        activity.findViewById(R.id.filter_all).performClick();
        // Right after the click the list can still hold only playlists, so the wait is for a mix
        // of kinds, not just any items.
        waitFor(() -> !items().isEmpty() && !allOf(PlaylistInfoItem.class));
        assertEquals(List.of("Channel Garden Notes", "Channel Bird Watch", "Playlist Garden basics",
                "Playlist Herbs on a windowsill", "Playlist All about soil"), shown());
    }

    @Test
    public void emptyQuerySendsNoRequestAndTypedQuerySearches() throws Exception {
        // An empty query must show the empty state without contacting the search endpoint.
        open("");
        waitFor(() -> activity.findViewById(R.id.empty_state_view).getVisibility() == View.VISIBLE);
        assertEquals("No results", ((TextView) activity.findViewById(R.id.empty_message)).getText().toString());
        // The counter proves that no search request was made, not only that nothing was shown.
        assertEquals(0, searches.get());

        EditText searchBox = activity.findViewById(R.id.toolbar_search_edit_text);
        searchBox.setText("bread");
        searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !items().isEmpty());
        assertEquals(List.of("Stream No-knead bread for beginners"), shown());
        // Exactly one request for the typed query.
        assertEquals(1, searches.get());

        activity.findViewById(R.id.toolbar_search_clear).performClick();
        assertEquals("", searchBox.getText().toString());
        // Searching again after clearing empties the list, and the unchanged count below shows
        // that nothing was sent.
        searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> items().isEmpty());
        assertEquals(1, searches.get());
    }

    @Test
    public void aDisposedRequestsInterruptionIsDroppedOtherErrorsReachTheThread() {
        // The thread's own handler is saved and put back in finally, so the collecting handler
        // does not leak into other tests on this thread.
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        List<Throwable> uncaught = new ArrayList<>();
        thread.setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            // An InterruptedIOException, the error a disposed request's cut-off call raises, must
            // be dropped without reaching the thread.
            RxJavaPlugins.onError(new InterruptedIOException("thread interrupted"));
            assertTrue(uncaught.isEmpty());
            IllegalStateException other = new IllegalStateException();
            // Any other error must reach the thread's uncaught-exception handler exactly once.
            RxJavaPlugins.onError(other);
            assertEquals(List.of(other), uncaught);
        } finally {
            thread.setUncaughtExceptionHandler(handler);
        }
    }
}
