/*
 * Tests ExtractorHelper's list loaders against a local WebApiServer, signed in with its account
 * cookies. Each first-page loader is paired with its matching getMore loader, and the all helper
 * walks every page, asserting there are no errors and returning item names in order. Some tests
 * first change the account through Retrofit2.restApi(), by subscribing, adding to Watch later or
 * creating playlists, and then check that the lists show the change. They also cover the cache,
 * where the boolean argument forces a reload. Other checks cover empty tabs that carry an error
 * message instead of items, and account lists that fail with ExtractionException once signed out.
 */
package free.tube.premium.videoder.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.fragments.channel.live.ChannelLiveInfo;
import free.tube.premium.videoder.fragments.list.playlist.PrivatePlaylistInfo;
import free.tube.premium.videoder.fragments.subscription.feeds.FeedsInfo;
import free.tube.premium.videoder.models.request.channel.SubscribeRequest;
import free.tube.premium.videoder.models.request.channel.UnsubscribeRequest;
import free.tube.premium.videoder.models.request.playlists.CreateNewPlaylistRequest;
import free.tube.premium.videoder.models.request.watchlater.AddWatchLaterRequest;
import free.tube.premium.videoder.retrofit.Retrofit2;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.channel.ChannelInfo;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;

import webapi.WebApiServer;

/** Each list screen's first page and the pages after it, through ExtractorHelper and the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExtractorHelperTest {
    private static final int YT = Constants.YOUTUBE_SERVICE_ID;
    private static final String CHANNEL = "https://www.youtube.com/channel/";
    private static final String GARDEN = CHANNEL + "UCGardenNotes00000000000";
    private static final String SKY = CHANNEL + "UCNightSkyLab00000000000";
    private static final String PLAYLIST = "https://www.youtube.com/playlist?list=";
    /**
     * The subscription feed URL, trailing slash included, as passed to both feed loaders.
     */
    private static final String FEED = "https://www.youtube.com/feed/subscriptions/";

    private WebApiServer webApi;

    @Before
    public void startWebApiAndSignIn() throws Exception {
        webApi = WebApiServer.start();
        System.setProperty(Constants.API_URL_PROPERTY, webApi.url());
        // No client is built here; createPlaylist and the subscription calls build one after the
        // URL property is set.
        AppUtils.saveCookies(webApi.accountCookies());
    }

    @After
    public void stopWebApi() {
        webApi.stop();
        System.clearProperty(Constants.API_URL_PROPERTY);
    }

    /**
     * A whole list: its first page of five read without errors, then every next page until one
     * has none; the names in order.
     */
    private static List<String> all(ListInfo<?> info, Function<Page, Single<InfoItemsPage>> more) {
        // Every list passed in must have exactly five items on its first page, so this also checks
        // the page size.
        assertTrue(info.getErrors().toString(), info.getErrors().isEmpty());
        assertEquals(5, info.getRelatedItems().size());
        List<String> names = names(info.getRelatedItems());
        // Each page is loaded with blockingGet, and the loop stops at the first page whose next
        // page is null.
        for (Page next = info.getNextPage(); next != null; ) {
            InfoItemsPage<?> page = more.apply(next).blockingGet();
            assertTrue(page.getErrors().toString(), page.getErrors().isEmpty());
            names.addAll(names(page.getItems()));
            next = page.getNextPage();
        }
        return names;
    }

    private static List<String> names(List<? extends InfoItem> items) {
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add(item.getName()));
        return names;
    }

    private static String createPlaylist(String title, String... videoIds) {
        CreateNewPlaylistRequest create = new CreateNewPlaylistRequest();
        create.title = title;
        create.videoIds.addAll(Arrays.asList(videoIds));
        // Blocks on the first emission and returns the new playlist's id.
        return Retrofit2.restApi().createNewPlaylist(create).toBlocking().first().getPlaylistId();
    }

    @Test
    public void channelTabs() {
        ChannelInfo videos = ExtractorHelper.getChannelInfo(YT, GARDEN, false).blockingGet();
        // Without forceLoad the cached info object comes back.
        assertSame(videos, ExtractorHelper.getChannelInfo(YT, GARDEN, false).blockingGet());
        // With forceLoad it is fetched again as a new object.
        assertNotSame(videos, ExtractorHelper.getChannelInfo(YT, GARDEN, true).blockingGet());
        // Five on the first page and one more on the next: six in all.
        assertEquals(6, all(videos, page -> ExtractorHelper.getMoreChannelItems(YT, GARDEN, page)).size());

        assertEquals(Arrays.asList("Which leaf is a weed?", "Is your soil too wet?",
                "Seeds in an egg carton", "Why worms matter", "Pots from newspaper",
                "Catching rain for the beds"), all(ExtractorHelper.getChannelShortInfo(YT, GARDEN)
                .blockingGet(), page -> ExtractorHelper.getMoreShortItems(YT, GARDEN, page)));
        // A short's views come abbreviated, as the site sends them: "12K views" is 12000.
        assertEquals(12000, ExtractorHelper.getChannelShortInfo(YT, GARDEN).blockingGet()
                .getRelatedItems().get(4).getViewCount());
        // The sky channel's live tab has six entries over two pages.
        assertEquals(6, all(ExtractorHelper.getChannelLiveInfo(YT, SKY).blockingGet(),
                page -> ExtractorHelper.getMoreLiveItems(YT, SKY, page)).size());
        assertEquals(Arrays.asList("Night Sky Lab", "Quick Kitchen", "Bike Repair Bench",
                "Paper Crafts", "Bird Watch", "City Walks"), all(ExtractorHelper
                .getSubChannelInfo(YT, GARDEN).blockingGet(),
                page -> ExtractorHelper.getMoreSubChannelItems(YT, GARDEN, page)));

        // The playlists of the next page keep the channel as their uploader.
        Page next = ExtractorHelper.getChannelPlaylistsInfo(YT, GARDEN).blockingGet().getNextPage();
        // The first item of the playlists tab's second page.
        PlaylistInfoItem last = (PlaylistInfoItem) ExtractorHelper.getMorePlaylistsItems(YT, GARDEN,
                next).blockingGet().getItems().get(0);
        assertEquals("Quick garden tips", last.getName());
        assertEquals("Garden Notes", last.getUploaderName());
        // The playlist's video count is also kept.
        assertEquals(2, last.getStreamCount());

        // A tab the channel has nothing in comes without content: no items, the reason kept.
        ChannelLiveInfo none = ExtractorHelper.getChannelLiveInfo(YT, GARDEN).blockingGet();
        assertTrue(none.getRelatedItems().isEmpty());
        assertNull(none.getNextPage());
        assertEquals("This channel has no live videos", none.getErrors().get(0).getMessage());
        // The same happens for the channels tab of a channel that lists none.
        assertEquals("This channel has no channels to show", ExtractorHelper.getSubChannelInfo(YT,
                SKY).blockingGet().getErrors().get(0).getMessage());
    }

    @Test
    public void publicAndOwnPlaylists() {
        String garden = PLAYLIST + "PLgardenBasics0000000000000000001";
        PlaylistInfo basics = ExtractorHelper.getPlaylistInfo(YT, garden, false).blockingGet();
        assertEquals("Garden Notes", basics.getUploaderName());
        // The public playlist has six videos over two pages and keeps its channel as uploader.
        assertEquals(6, all(basics, page -> ExtractorHelper.getMorePlaylistItems(YT, garden, page)).size());

        String id = createPlaylist("Six favourites", "kPasta00001", "sSaturn0001", "gRaisedBed1",
                "kBread00002", "sMoon000004", "gWinter0006");
        String url = PLAYLIST + id;
        PrivatePlaylistInfo own = ExtractorHelper.getPrivatePlaylistInfo(YT, url, false).blockingGet();
        // Name, count, uploader and avatar come from the account; the thumbnail is that of the
        // first video, kPasta00001, served from the local server.
        assertEquals(Arrays.asList("Six favourites", "6", "Alex Morgan", CHANNEL
                        + "UCAlexMorgan000000000000", webApi.url() + "avatar/UCAlexMorgan000000000000.jpg",
                webApi.url() + "vi/kPasta00001/hqdefault.jpg"), Arrays.asList(own.getName(),
                String.valueOf(own.getStreamCount()), own.getUploaderName(), own.getUploaderUrl(),
                own.getUploaderAvatarUrl(), own.getThumbnailUrl()));
        List<String> videos = all(own, page -> ExtractorHelper.getMorePrivatePlaylistItems(YT, url, page));
        // Index 5 is the last video given, gWinter0006.
        assertEquals("Putting the garden to bed for winter", videos.get(5));

        // Signed out, the cached playlist still shows; loading it again is refused.
        AppUtils.signOut();
        // The cached info needs no request, so it is still returned.
        assertSame(own, ExtractorHelper.getPrivatePlaylistInfo(YT, url, false).blockingGet());
        // Forcing a reload sends a request, which fails signed out.
        ExtractorHelper.getPrivatePlaylistInfo(YT, url, true).test().assertError(ExtractionException.class);
    }

    @Test
    public void feedAndSubscriptions() {
        FeedsInfo feed = ExtractorHelper.getFeedsInfo(YT, FEED).blockingGet();
        assertEquals("Subscriptions", feed.getName());
        // Fifteen items: five on the first page, the rest on the pages after it.
        assertEquals(15, all(feed, page -> ExtractorHelper.getMoreFeedsItems(YT, FEED, page)).size());

        SubscribeRequest subscribe = new SubscribeRequest();
        subscribe.channelIds = Arrays.asList("UCQuickKitchen0000000000", "UCBikeRepair000000000000",
                "UCPaperCrafts00000000000", "UCBirdWatch0000000000000");
        // Appends four channels to the two already subscribed; the subscriptions list below keeps
        // that order.
        Retrofit2.restApi().subscribe(subscribe).toBlocking().first();
        String channels = "https://www.youtube.com/feed/channels";
        assertEquals(Arrays.asList("Garden Notes", "Night Sky Lab", "Quick Kitchen",
                "Bike Repair Bench", "Paper Crafts", "Bird Watch"), all(ExtractorHelper
                .getSubscriptionInfo(YT, channels).blockingGet(),
                page -> ExtractorHelper.getMoreSubscriptionItems(YT, channels, page)));

        // Subscribed to nothing, the feed is an empty list without a next page.
        UnsubscribeRequest unsubscribe = new UnsubscribeRequest();
        // Copied into an ArrayList because Arrays.asList gives a fixed-size list, on which addAll
        // would throw.
        unsubscribe.channelIds = new ArrayList<>(subscribe.channelIds);
        unsubscribe.channelIds.addAll(Arrays.asList("UCGardenNotes00000000000", "UCNightSkyLab00000000000"));
        // All six channels are unsubscribed at once.
        Retrofit2.restApi().unsubscribe(unsubscribe).toBlocking().first();
        FeedsInfo empty = ExtractorHelper.getFeedsInfo(YT, FEED).blockingGet();
        assertTrue(empty.getErrors().isEmpty());
        assertTrue(empty.getRelatedItems().isEmpty());
        assertNull(empty.getNextPage());
    }

    @Test
    public void historyLibraryAndWatchLater() {
        String history = "https://www.youtube.com/feed/history/";
        List<String> watched = all(ExtractorHelper.getWatchHistoryInfo(YT, history).blockingGet(),
                page -> ExtractorHelper.getMoreWatchHistoryItems(YT, history, page));
        // Entries 0 and 6 lie on different pages, so the history was followed past its first page.
        assertEquals(Arrays.asList("Ten minute tomato pasta", "Compost that is ready in six weeks"),
                Arrays.asList(watched.get(0), watched.get(6)));
        // Loading the history stores its feedback token in shared preferences, where
        // clearWatchHistory reads it.
        assertEquals("AGCyzNDhistoryStandIn01", SharedPrefsHelper.getStringPrefs(App.getAppContext(),
                SharedPrefsHelper.Key.WATCH_HISTORY_FEEDBACK_TOKEN.name()));

        AddWatchLaterRequest add = new AddWatchLaterRequest();
        // All four videos go in one request, as four actions.
        for (String id : new String[]{"kSoup000003", "gSeeds00004", "sMoon000004", "gPaths00005"}) {
            AddWatchLaterRequest.Action action = new AddWatchLaterRequest.Action();
            action.addedVideoId = id;
            add.actions.add(action);
        }
        Retrofit2.restApi().addVideoToWatchLater(add).toBlocking().first();
        String watchLater = PLAYLIST + "WL";
        // Watch later starts with two videos, so with these four appended, index 5 is the last
        // added, gPaths00005.
        assertEquals("Garden paths from reclaimed bricks", all(ExtractorHelper.getWatchLaterInfo(YT,
                watchLater, false).blockingGet(), page -> ExtractorHelper.getMoreWatchLaterItems(YT,
                watchLater, page)).get(5));

        createPlaylist("Soups", "kSoup000003");
        createPlaylist("Empty");
        String library = "https://www.youtube.com/feed/library";
        // The two new playlists appear after Liked videos and before the saved playlist; the one
        // made with no videos is listed too.
        assertEquals(Arrays.asList("Weeknight dinners", "Sky things to share", "Liked videos", "Soups",
                "Empty", "Stargazing for beginners"), all(ExtractorHelper.getLibraryPlaylistInfo(YT,
                library).blockingGet(), page -> ExtractorHelper.getMoreLibraryPlaylistItems(YT,
                library, page)));

        // Signed out, the site refuses each of the account's lists.
        AppUtils.signOut();
        // Watch later is forced to reload so its cached copy is not returned; each of the five
        // must fail.
        for (Single<?> list : Arrays.asList(ExtractorHelper.getWatchHistoryInfo(YT, history),
                ExtractorHelper.getWatchLaterInfo(YT, watchLater, true),
                ExtractorHelper.getLibraryPlaylistInfo(YT, library),
                ExtractorHelper.getFeedsInfo(YT, FEED),
                ExtractorHelper.getSubscriptionInfo(YT, "https://www.youtube.com/feed/channels"))) {
            list.test().assertError(ExtractionException.class);
        }
    }
}
