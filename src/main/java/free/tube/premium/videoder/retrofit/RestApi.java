/*
 * Declares the Retrofit endpoints for the youtubei v1 API. Each method POSTs its request object as
 * the body to a path relative to the client's base URL, and returns an RxJava 1 Observable that
 * emits the reply. Several paths serve more than one method, so the request body, not the path,
 * decides what the server does. For example, browse backs four reads, and like/like and
 * like/removelike back both video ratings and playlist saving. Methods typed with ResponseBody
 * hand back the raw reply for the caller to read and close, while the others rely on the client's
 * converter to map it to the model type.
 */
package free.tube.premium.videoder.retrofit;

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
import free.tube.premium.videoder.models.response.account.AccountResponse;
import free.tube.premium.videoder.models.response.account2.AccountInfoResponse;
import free.tube.premium.videoder.models.response.explore.ExResponse;
import free.tube.premium.videoder.models.response.playlists.addplaylist.AddToPlaylistResponse;
import free.tube.premium.videoder.models.response.playlists.createplaylist.CreateNewPlaylistResponse;
import free.tube.premium.videoder.models.response.playlists.getplaylist.PrivatePlaylistsResponse;
import free.tube.premium.videoder.models.response.subscriptions.SubscriptionsResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface RestApi {

    /**
     * With Retrofit's RxJava adapter nothing is sent until the returned Observable is subscribed,
     * and each new subscription sends the request again.
     */
    @POST("youtubei/v1/guide?key=YOUR_API_KEY")
    Observable<SubscriptionsResponse> subscriptions(@Body SubscriptionsRequest request);

    /**
     * Shares the browse path with explore, getChannelInfo and getAccountOverview, so only the
     * request body selects which page comes back; this one and getChannelInfo return the raw body
     * for the caller to parse.
     */
    @POST("youtubei/v1/browse?key=YOUR_API_KEY")
    Observable<ResponseBody> getPlaylistInfo(@Body PlaylistInfoRequest request);

    @POST("youtubei/v1/browse?key=YOUR_API_KEY")
    Observable<ExResponse> explore(@Body ExploreRequest request);

    @POST("youtubei/v1/browse?key=YOUR_API_KEY")
    Observable<ResponseBody> getChannelInfo(@Body ChannelInfoRequest request);

    /**
     * savePlaylist posts to this same like/like path, so only the request body tells a video
     * rating apart from a playlist save.
     */
    @POST("youtubei/v1/like/like?key=YOUR_API_KEY")
    Observable<ResponseBody> likeVideo(@Body LikeDislikeRequest request);

    @POST("youtubei/v1/like/removelike?key=YOUR_API_KEY")
    Observable<ResponseBody> removeLikeVideo(@Body LikeDislikeRequest request);

    @POST("youtubei/v1/like/dislike?key=YOUR_API_KEY")
    Observable<ResponseBody> dislikeVideo(@Body LikeDislikeRequest request);

    /**
     * Removing a dislike goes to like/removelike, the same path as removeLikeVideo, and both take
     * a LikeDislikeRequest, so with the same body the two calls send identical requests.
     */
    @POST("youtubei/v1/like/removelike?key=YOUR_API_KEY")
    Observable<ResponseBody> removeDislikeVideo(@Body LikeDislikeRequest request);

    /**
     * Subscribe and unsubscribe use separate request types and separate paths, and both return the
     * raw reply.
     */
    @POST("youtubei/v1/subscription/subscribe?key=YOUR_API_KEY")
    Observable<ResponseBody> subscribe(@Body SubscribeRequest request);

    @POST("youtubei/v1/subscription/unsubscribe?key=YOUR_API_KEY")
    Observable<ResponseBody> unsubscribe(@Body UnsubscribeRequest request);

    @POST("youtubei/v1/playlist/create?key=YOUR_API_KEY")
    Observable<CreateNewPlaylistResponse> createNewPlaylist(@Body CreateNewPlaylistRequest request);

    /**
     * edit_playlist is shared by addToPlaylist and the three watch-later and private-playlist
     * methods below. The request body's actions decide whether a video is added or removed.
     */
    @POST("youtubei/v1/browse/edit_playlist?key=YOUR_API_KEY")
    Observable<AddToPlaylistResponse> addToPlaylist(@Body AddToPlaylistRequest request);

    @POST("youtubei/v1/playlist/get_add_to_playlist?key=YOUR_API_KEY")
    Observable<PrivatePlaylistsResponse> getAddToPlaylists(@Body GetAddToPlaylistsRequest request);

    @POST("youtubei/v1/account/account_menu?key=YOUR_API_KEY")
    Observable<AccountResponse> getAccount(@Body AccountRequest request);

    @POST("youtubei/v1/browse/edit_playlist?key=YOUR_API_KEY")
    Observable<ResponseBody> addVideoToWatchLater(@Body AddWatchLaterRequest request);

    @POST("youtubei/v1/browse/edit_playlist?key=YOUR_API_KEY")
    Observable<ResponseBody> removeVideoFromWatchLater(@Body WatchLaterRequest request);

    @POST("youtubei/v1/browse/edit_playlist?key=YOUR_API_KEY")
    Observable<ResponseBody> removeVideoFromPrivatePlaylist(@Body PrivatePlaylistRequest request);

    /**
     * Clearing watch history goes to the general feedback path, so the request body alone carries
     * which action is meant.
     */
    @POST("youtubei/v1/feedback?key=YOUR_API_KEY")
    Observable<ResponseBody> clearWatchHistory(@Body WatchHistoryRequest request);

    /**
     * Saving a playlist reuses like/like; removePlaylist below undoes it through like/removelike
     * with the same PlaylistRequest type.
     */
    @POST("youtubei/v1/like/like?key=YOUR_API_KEY")
    Observable<ResponseBody> savePlaylist(@Body PlaylistRequest request);

    @POST("youtubei/v1/browse?key=YOUR_API_KEY")
    Observable<AccountInfoResponse> getAccountOverview(@Body AccountInfoRequest request);

    @POST("youtubei/v1/like/removelike?key=YOUR_API_KEY")
    Observable<ResponseBody> removePlaylist(@Body PlaylistRequest request);

    /**
     * Unlike removePlaylist, which only undoes a save through like/removelike, this call goes to
     * playlist/delete.
     */
    @POST("youtubei/v1/playlist/delete?key=YOUR_API_KEY")
    Observable<ResponseBody> deleteOwnPlaylist(@Body DeletePlaylistRequest request);

}
