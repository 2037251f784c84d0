/*
 * Tests each RestApi endpoint against a local WebApiServer that is started before every test and
 * stopped after it. Setup signs in by saving that server's account cookies, and only then builds
 * the Retrofit client. Every call goes through the call helper, which applies the app's schedulers
 * and runs the Robolectric main looper until a result or an error arrives. Small readers
 * (subscribed, guideChannels, playlistHeader, playlistVideos, addToPlaylistOptions) walk the JSON
 * or model trees the server returns. A test can therefore change something through one endpoint
 * and read the change back through another.
 */
package free.tube.premium.videoder.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.models.request.account.AccountInfoRequest;
import free.tube.premium.videoder.models.request.account.AccountRequest;
import free.tube.premium.videoder.models.request.channel.ChannelInfoRequest;
import free.tube.premium.videoder.models.request.channel.SubscribeRequest;
import free.tube.premium.videoder.models.request.channel.UnsubscribeRequest;
import free.tube.premium.videoder.models.request.explore.ExploreRequest;
import free.tube.premium.videoder.models.request.history.WatchHistoryRequest;
import free.tube.premium.videoder.models.request.playlists.AddToPlaylistRequest;
import free.tube.premium.videoder.models.request.playlists.CreateNewPlaylistRequest;
import free.tube.premium.videoder.models.request.playlists.DeletePlaylistRequest;
import free.tube.premium.videoder.models.request.playlists.GetAddToPlaylistsRequest;
import free.tube.premium.videoder.models.request.playlists.PlaylistInfoRequest;
import free.tube.premium.videoder.models.request.playlists.PlaylistRequest;
import free.tube.premium.videoder.models.request.playlists.PrivatePlaylistRequest;
import free.tube.premium.videoder.models.request.subscriptions.SubscriptionsRequest;
import free.tube.premium.videoder.models.request.videos.LikeDislikeRequest;
import free.tube.premium.videoder.models.request.watchlater.AddWatchLaterRequest;
import free.tube.premium.videoder.models.request.watchlater.WatchLaterRequest;
import free.tube.premium.videoder.models.response.explore.ItemsItem;
import free.tube.premium.videoder.models.response.playlists.createplaylist.CreateNewPlaylistResponse;
import free.tube.premium.videoder.models.response.playlists.getplaylist.PlaylistAddToOptionRenderer;
import free.tube.premium.videoder.models.response.playlists.getplaylist.PlaylistsItem;
import free.tube.premium.videoder.models.response.subscriptions.SubscriptionsResponse;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.SharedPrefsHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.channel.ChannelInfo;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.JsonUtils;

import retrofit2.HttpException;
import rx.Observable;
import webapi.WebApiServer;

/** Each RestApi call, signed in as the web API stand-in's account, and what it changes there. */
@RunWith(RobolectricTestRunner.class)
public class RestApiTest {
    /**
     * Channel ids the server knows: GARDEN starts out subscribed and KITCHEN does not, as the
     * subscription test first asserts.
     */
    private static final String GARDEN = "UCGardenNotes00000000000";
    private static final String KITCHEN = "UCQuickKitchen0000000000";
    /**
     * WEEKNIGHT is one of the account's own playlists, so videos can be added to and removed from
     * it; GARDEN_BASICS belongs to the Garden Notes channel, so removing from it is refused with
     * 403, but it can be saved and unsaved.
     */
    private static final String WEEKNIGHT = "PLalexWeeknight00000000000000003";
    private static final String GARDEN_BASICS = "PLgardenBasics0000000000000000001";

    private WebApiServer webApi;
    private RestApi api;

    @Before
    public void startWebApiAndSignIn() throws Exception {
        // A new server per test; the tests below that sign out or change lists rely on the next
        // setup signing in again.
        webApi = WebApiServer.start();
        // The address goes into the system property before restApi() is called, so the client is
        // built against this server's URL.
        System.setProperty(Constants.API_URL_PROPERTY, webApi.url());
        AppUtils.saveCookies(webApi.accountCookies());
        // Built last, after the URL and the cookies are in place.
        api = Retrofit2.restApi();
    }

    @After
    public void stopWebApi() {
        webApi.stop();
        // Cleared so a later test in the same JVM does not pick up the address of a stopped
        // server.
        System.clearProperty(Constants.API_URL_PROPERTY);
    }

    /** Runs a call as the app does and returns its result, which must arrive on the main thread. */
    @SuppressWarnings("unchecked")
    private static <T> T call(Observable<T> observable) throws Throwable {
        // Holds either the onNext value or the Throwable from onError; null means nothing has
        // arrived yet, so a call that yields null cannot be told apart from a timeout.
        AtomicReference<Object> outcome = new AtomicReference<>();
        // Uses the app's own schedulers, so the result is posted to the main looper, and the
        // assertSame inside checks it is delivered there.
        observable.compose(Retrofit2.applySchedulers()).subscribe(result -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            outcome.set(result);
        }, outcome::set);
        // Polls at most 2000 times with a 5 ms sleep, about 10 seconds; each pass idles the main
        // looper so that a callback posted to it can run.
        for (int i = 0; outcome.get() == null && i < 2000; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An error is rethrown unchanged, so tests can assertThrows on HttpException and read its
        // HTTP code.
        if (outcome.get() instanceof Throwable) {
            throw (Throwable) outcome.get();
        }
        // Returns null if nothing arrived within the polling limit.
        return (T) outcome.get();
    }

    private static JsonObject json(ResponseBody body) throws Exception {
        // string() consumes the body, so each ResponseBody can be parsed only once; helpers that
        // need two readings make two calls.
        return JsonUtils.toJsonObject(body.string());
    }

    private boolean subscribed(String channelId) throws Throwable {
        ChannelInfoRequest request = new ChannelInfoRequest();
        request.browseId = channelId;
        // The subscribed flag on the channel header's subscribe button, read back after subscribe
        // and unsubscribe.
        return json(call(api.getChannelInfo(request))).getObject("header")
                .getObject("c4TabbedHeaderRenderer").getObject("subscribeButton")
                .getObject("subscribeButtonRenderer").getBoolean("subscribed");
    }

    private List<String> guideChannels() throws Throwable {
        // Signed in, the channels sit in the guide's second section (index 1); names come back in
        // the order the server lists them.
        SubscriptionsResponse guide = call(api.subscriptions(new SubscriptionsRequest()));
        List<String> names = new ArrayList<>();
        // Fully qualified, because ItemsItem from the explore models is the one imported.
        for (free.tube.premium.videoder.models.response.subscriptions.ItemsItem item
                : guide.getItems().get(1).getGuideSubscriptionsSectionRenderer().getItems()) {
            names.add(item.getGuideEntryRenderer().getFormattedTitle().getSimpleText());
        }
        return names;
    }

    private JsonObject playlistHeader(String playlistId) throws Throwable {
        PlaylistInfoRequest request = new PlaylistInfoRequest();
        // The playlist page is browsed with "VL" put in front of the playlist id, as in
        // playlistVideos.
        request.browseId = "VL" + playlistId;
        return json(call(api.getPlaylistInfo(request))).getObject("header")
                .getObject("playlistHeaderRenderer");
    }

    /** The videos on the first page of a playlist. */
    private List<String> playlistVideos(String playlistId) throws Throwable {
        PlaylistInfoRequest request = new PlaylistInfoRequest();
        request.browseId = "VL" + playlistId;
        // Follows the first tab to its first section's playlistVideoListRenderer and takes the
        // video id of each entry on that first page.
        JsonArray contents = json(call(api.getPlaylistInfo(request))).getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer").getArray("tabs").getObject(0)
                .getObject("tabRenderer").getObject("content").getObject("sectionListRenderer")
                .getArray("contents").getObject(0).getObject("itemSectionRenderer")
                .getArray("contents").getObject(0).getObject("playlistVideoListRenderer")
                .getArray("contents");
        List<String> videos = new ArrayList<>();
        for (Object item : contents) {
            videos.add(((JsonObject) item).getObject("playlistVideoRenderer").getString("videoId"));
        }
        return videos;
    }

    /** Title and containsSelectedVideos of each playlist the video can be added to. */
    private List<String> addToPlaylistOptions(String videoId) throws Throwable {
        // Each entry reads title:containsSelectedVideos, for example "Meteors:ALL" for a new
        // playlist made with the video.
        List<String> options = new ArrayList<>();
        for (PlaylistsItem item : addToPlaylistItems(videoId)) {
            PlaylistAddToOptionRenderer option = item.getPlaylistAddToOptionRenderer();
            options.add(option.getTitle().getSimpleText() + ":" + option.getContainsSelectedVideos());
        }
        return options;
    }

    private List<PlaylistsItem> addToPlaylistItems(String videoId) throws Throwable {
        GetAddToPlaylistsRequest request = new GetAddToPlaylistsRequest();
        // Asks about a single video, so containsSelectedVideos describes that video only.
        request.videoIds.add(videoId);
        return call(api.getAddToPlaylists(request)).getContents().get(0)
                .getAddToPlaylistRenderer().getPlaylists();
    }

    @Test
    public void accountNeedsTheAccountsCookieAndAuthorization() throws Throwable {
        // The account name is read both from the account menu's active-account header and from the
        // overview page's introduction.
        assertEquals("Alex Morgan", call(api.getAccount(new AccountRequest())).getActions().get(0)
                .getOpenPopupAction().getPopup().getMultiPageMenuRenderer().getHeader()
                .getActiveAccountHeaderRenderer().getAccountName().getSimpleText());
        assertEquals("Alex Morgan", call(api.getAccountOverview(new AccountInfoRequest()))
                .getContents().getTwoColumnBrowseResultsRenderer().getTabs().get(0)
                .getTabRenderer().getContent().getSectionListRenderer().getContents().get(0)
                .getItemSectionRenderer().getContents().get(0).getPageIntroductionRenderer()
                .getHeaderText().getRuns().get(0).getText());

        // Signing out drops the cookies, so the same account call is refused with 401.
        AppUtils.signOut();
        assertEquals(401, assertThrows(HttpException.class,
                () -> call(api.getAccount(new AccountRequest()))).code());
        // Signed out, the guide still answers, but with one section, where signed in the channels
        // sit in a second one.
        assertEquals(1, call(api.subscriptions(new SubscriptionsRequest())).getItems().size());
        // A SAPISID other than the account's is refused as well, so the cookies' values count, not
        // only their presence.
        AppUtils.saveCookies("SID=a; SAPISID=someone-elses");
        assertEquals(401, assertThrows(HttpException.class,
                () -> call(api.getAccount(new AccountRequest()))).code());
    }

    @Test
    public void subscribeAndUnsubscribeChangeTheChannelHeaderAndTheGuide() throws Throwable {
        assertEquals(Arrays.asList("Garden Notes", "Night Sky Lab"), guideChannels());
        assertTrue(subscribed(GARDEN));
        assertFalse(subscribed(KITCHEN));

        // Subscribing appends the new channel at the end of the guide.
        SubscribeRequest subscribe = new SubscribeRequest();
        subscribe.channelIds = Collections.singletonList(KITCHEN);
        call(api.subscribe(subscribe));
        assertTrue(subscribed(KITCHEN));
        assertEquals(Arrays.asList("Garden Notes", "Night Sky Lab", "Quick Kitchen"), guideChannels());

        // Unsubscribing removes the channel from both its header flag and the guide, keeping the
        // others in order.
        UnsubscribeRequest unsubscribe = new UnsubscribeRequest();
        unsubscribe.channelIds = Collections.singletonList(GARDEN);
        call(api.unsubscribe(unsubscribe));
        assertFalse(subscribed(GARDEN));
        assertEquals(Arrays.asList("Night Sky Lab", "Quick Kitchen"), guideChannels());
    }

    @Test
    public void exploreAnswersTheCategoryInItsTab() throws Throwable {
        ExploreRequest request = new ExploreRequest();
        request.browseId = "FEtrending";
        // The params string picks the category; its shelf is read from the fourth tab (index 3).
        request.params = "4gIKGgh0cmFpbGVycw";
        List<ItemsItem> items = call(api.explore(request)).getContents()
                .getTwoColumnBrowseResultsRenderer().getTabs().get(3).getTabRenderer().getContent()
                .getSectionListRenderer().getContents().get(0).getItemSectionRenderer()
                .getContents().get(0).getShelfRenderer().getContent()
                .getExpandedShelfContentsRenderer().getItems();
        assertEquals(2, items.size());
        // The first item is checked by video id and by its channel name.
        assertEquals("gWinter0006", items.get(0).getVideoRenderer().getVideoId());
        assertEquals("Garden Notes",
                items.get(0).getVideoRenderer().getOwnerText().getRuns().get(0).getText());
    }

    @Test
    public void createAddRemoveAndDeleteOwnPlaylists() throws Throwable {
        String video = "sMeteors002";
        // Before anything changes, none of the account's three playlists holds the video.
        assertEquals(Arrays.asList("Watch later:NONE", "Weeknight dinners:NONE",
                "Sky things to share:NONE"), addToPlaylistOptions(video));

        CreateNewPlaylistRequest create = new CreateNewPlaylistRequest();
        create.title = "Meteors";
        create.videoIds.add(video);
        // Created with the video already in it; the response also carries the new playlist's id,
        // used below to delete it.
        CreateNewPlaylistResponse created = call(api.createNewPlaylist(create));
        // The popup's response text has the title as its second run.
        assertEquals("Meteors", created.getActions().get(0).getOpenPopupAction().getPopup()
                .getNotificationActionRenderer().getResponseText().getRuns().get(1).getText());
        // The new playlist is listed last and reports ALL, since it was made with this video.
        assertEquals(Arrays.asList("Watch later:NONE", "Weeknight dinners:NONE",
                "Sky things to share:NONE", "Meteors:ALL"), addToPlaylistOptions(video));

        // Index 1 is Weeknight dinners in the list above; its own edit-endpoint actions are sent
        // back unchanged as the add request.
        PlaylistAddToOptionRenderer weeknight =
                addToPlaylistItems(video).get(1).getPlaylistAddToOptionRenderer();
        AddToPlaylistRequest add = new AddToPlaylistRequest();
        add.playlistId = weeknight.getPlaylistId();
        add.actions = weeknight.getAddToPlaylistServiceEndpoint().getPlaylistEditEndpoint()
                .getActions();
        assertEquals("STATUS_SUCCEEDED", call(api.addToPlaylist(add)).getStatus());
        // The added video goes at the end, after the two the playlist already held.
        assertEquals(Arrays.asList("kPasta00001", "kSoup000003", video), playlistVideos(WEEKNIGHT));

        PrivatePlaylistRequest remove = new PrivatePlaylistRequest();
        remove.playlistId = WEEKNIGHT;
        PrivatePlaylistRequest.Action removal = new PrivatePlaylistRequest.Action();
        removal.removedVideoId = "kPasta00001";
        remove.actions.add(removal);
        // Removal is by video id; the rest keep their order.
        call(api.removeVideoFromPrivatePlaylist(remove));
        assertEquals(Arrays.asList("kSoup000003", video), playlistVideos(WEEKNIGHT));
        // The same request aimed at a playlist of another channel is refused with 403.
        remove.playlistId = GARDEN_BASICS;
        assertEquals(403, assertThrows(HttpException.class,
                () -> call(api.removeVideoFromPrivatePlaylist(remove))).code());

        DeletePlaylistRequest delete = new DeletePlaylistRequest();
        delete.playlistId = created.getPlaylistId();
        call(api.deleteOwnPlaylist(delete));
        // After deletion, only the three original options are left.
        assertEquals(3, addToPlaylistOptions(video).size());
    }

    @Test
    public void watchLaterLikesAndSavedPlaylists() throws Throwable {
        AddWatchLaterRequest watchLater = new AddWatchLaterRequest();
        AddWatchLaterRequest.Action addition = new AddWatchLaterRequest.Action();
        addition.addedVideoId = "sMoon000004";
        watchLater.actions.add(addition);
        call(api.addVideoToWatchLater(watchLater));
        // Added videos go to the end of Watch later ("WL").
        assertEquals(Arrays.asList("gCompost003", "kBread00002", "sMoon000004"),
                playlistVideos("WL"));
        WatchLaterRequest watched = new WatchLaterRequest();
        WatchLaterRequest.Action removal = new WatchLaterRequest.Action();
        removal.removedVideoId = "gCompost003";
        watched.actions.add(removal);
        call(api.removeVideoFromWatchLater(watched));
        assertEquals(Arrays.asList("kBread00002", "sMoon000004"), playlistVideos("WL"));

        // The same rating request is reused for like, dislike and their removals.
        LikeDislikeRequest rating = new LikeDislikeRequest();
        rating.target = new LikeDislikeRequest.Target();
        rating.target.videoId = "kSoup000003";
        call(api.likeVideo(rating));
        // The new like is listed first, ahead of the one already in Liked videos ("LL").
        assertEquals(Arrays.asList("kSoup000003", "sSaturn0001"), playlistVideos("LL"));
        // Disliking a liked video takes it off the liked list.
        call(api.dislikeVideo(rating));
        assertEquals(Collections.singletonList("sSaturn0001"), playlistVideos("LL"));
        // Remove the dislike, like again, then remove the like: the liked list ends as it started.
        call(api.removeDislikeVideo(rating));
        call(api.likeVideo(rating));
        call(api.removeLikeVideo(rating));
        assertEquals(Collections.singletonList("sSaturn0001"), playlistVideos("LL"));

        PlaylistRequest save = new PlaylistRequest();
        save.target = new PlaylistRequest.Target();
        save.target.playlistId = GARDEN_BASICS;
        // Whether the playlist is saved shows as isToggled on the header's save button, checked
        // before, after save and after removal.
        assertFalse(playlistHeader(GARDEN_BASICS).getObject("saveButton")
                .getObject("toggleButtonRenderer").getBoolean("isToggled"));
        call(api.savePlaylist(save));
        assertTrue(playlistHeader(GARDEN_BASICS).getObject("saveButton")
                .getObject("toggleButtonRenderer").getBoolean("isToggled"));
        call(api.removePlaylist(save));
        assertFalse(playlistHeader(GARDEN_BASICS).getObject("saveButton")
                .getObject("toggleButtonRenderer").getBoolean("isToggled"));
    }

    /** The history comes through ExtractorUtils and the app's Downloader, signed in. */
    @Test
    public void clearingTheHistoryWithItsFeedbackTokenEmptiesIt() throws Throwable {
        // A desktop browse body for FEhistory, built once with the extractor's helper and reused
        // for every request below.
        byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                Localization.DEFAULT, ContentCountry.DEFAULT).value("browseId", "FEhistory").done())
                .getBytes(StandardCharsets.UTF_8);
        // Goes through ExtractorUtils rather than RestApi, so the app's Downloader sends the saved
        // cookies.
        JsonObject history = ExtractorUtils.getJsonPostResponse("browse", body, Localization.DEFAULT)
                .getObject("contents").getObject("twoColumnBrowseResultsRenderer");
        JsonArray page = history.getArray("tabs").getObject(0).getObject("tabRenderer")
                .getObject("content").getObject("sectionListRenderer").getArray("contents");
        // The first page holds five entries and ends with a continuation item, so more pages
        // follow.
        assertEquals(5, page.getObject(0).getObject("itemSectionRenderer").getArray("contents").size());
        assertTrue(page.getObject(1).has("continuationItemRenderer"));
        // The clear-history button's confirm dialog carries the feedback token that clearing
        // needs.
        String token = history.getObject("secondaryContents").getObject("browseFeedActionsRenderer")
                .getArray("contents").getObject(0).getObject("buttonRenderer")
                .getObject("navigationEndpoint").getObject("confirmDialogEndpoint")
                .getObject("content").getObject("confirmDialogRenderer")
                .getObject("confirmEndpoint").getObject("feedbackEndpoint").getString("feedbackToken");

        // clearWatchHistory sends the token kept in shared preferences; with one the page never
        // handed out, the server answers isProcessed false.
        SharedPrefsHelper.setStringPrefs(App.getAppContext(),
                SharedPrefsHelper.Key.WATCH_HISTORY_FEEDBACK_TOKEN.name(), "stale");
        assertFalse(json(call(api.clearWatchHistory(new WatchHistoryRequest())))
                .getArray("feedbackResponses").getObject(0).getBoolean("isProcessed"));
        SharedPrefsHelper.setStringPrefs(App.getAppContext(),
                SharedPrefsHelper.Key.WATCH_HISTORY_FEEDBACK_TOKEN.name(), token);
        // With the page's own token, the first section of the history comes back empty.
        call(api.clearWatchHistory(new WatchHistoryRequest()));
        assertTrue(ExtractorUtils.getJsonPostResponse("browse", body, Localization.DEFAULT)
                .getObject("contents").getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs").getObject(0).getObject("tabRenderer").getObject("content")
                .getObject("sectionListRenderer").getArray("contents").getObject(0)
                .getObject("itemSectionRenderer").getArray("contents").isEmpty());

        // Signed out, the same browse request fails as an ExtractionException instead of an HTTP
        // error.
        AppUtils.signOut();
        assertThrows(ExtractionException.class,
                () -> ExtractorUtils.getJsonPostResponse("browse", body, Localization.DEFAULT));
    }

    /** Extractor requests name the site's address; the Downloader App gave NewPipe sends them here. */
    @Test
    public void channelVideosPageThroughTheAppsDownloader() throws Exception {
        StreamingService service = NewPipe.getService(Constants.YOUTUBE_SERVICE_ID);
        String url = "https://www.youtube.com/channel/" + GARDEN;
        // The URL names the site's address, yet the request is answered by the local server
        // through the app's Downloader.
        ChannelInfo info = ChannelInfo.getInfo(service, url);
        assertEquals("Garden Notes", info.getName());
        assertTrue(info.getErrors().toString(), info.getErrors().isEmpty());
        // Five items on the first page; the next page starts with the winter video and has no page
        // after it.
        assertEquals(5, info.getRelatedItems().size());
        InfoItemsPage<?> more = ChannelInfo.getMoreItems(service, url, info.getNextPage());
        assertEquals("Putting the garden to bed for winter", more.getItems().get(0).getName());
        assertNull(more.getNextPage());
    }
}
