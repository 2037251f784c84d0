/*
 * Each loader wraps one blocking extractor call in Single.fromCallable, so the call runs on each
 * subscription and anything it throws reaches the subscriber as an error. Info loaders pair with
 * getMore loaders that take the Page the previous result gave. Four loaders (channel, playlist,
 * private playlist, watch later) go through checkCache, which shares one LruCache keyed by
 * service, info type and URL; the others fetch on every subscription.
 */
package free.tube.premium.videoder.util;

import android.util.LruCache;

import free.tube.premium.videoder.fragments.channel.channels.SubChannelInfo;
import free.tube.premium.videoder.fragments.channel.live.ChannelLiveInfo;
import free.tube.premium.videoder.fragments.channel.playlists.ChannelPlaylistInfo;
import free.tube.premium.videoder.fragments.channel.shorts.ChannelShortInfo;
import free.tube.premium.videoder.fragments.library.history.HistoryInfo;
import free.tube.premium.videoder.fragments.library.playlists.LibraryPlaylistInfo;
import free.tube.premium.videoder.fragments.library.watchlater.WatchLaterInfo;
import free.tube.premium.videoder.fragments.list.playlist.PrivatePlaylistInfo;
import free.tube.premium.videoder.fragments.subscription.SubscriptionInfo;
import free.tube.premium.videoder.fragments.subscription.feeds.FeedsInfo;

import io.reactivex.Single;

import java.util.List;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.channel.ChannelInfo;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.stream.StreamInfo;

/**
 * Loads each list screen's info and its further pages as RxJava singles. The work runs when the
 * caller subscribes; the callers choose the threads. Infos loaded with a forceLoad flag are kept
 * in a small cache that a forced load skips and refreshes.
 */
public final class ExtractorHelper {
    /**
     * Holds at most 60 infos of all types together; LruCache counts each entry as one, so the 61st
     * put evicts the least recently used entry. Its get and put are synchronized, so results
     * stored from io threads do not corrupt it.
     */
    private static final LruCache<String, Info> CACHE = new LruCache<>(60);

    private ExtractorHelper() {
    }

    public static Single<StreamInfo> getStreamInfo(final int serviceId, final String url) {
        // NewPipe.getService is called inside the callable, so an unknown serviceId fails the
        // Single on subscription instead of throwing from this method.
        return Single.fromCallable(() -> StreamInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<ChannelInfo> getChannelInfo(final int serviceId, final String url,
                                                     final boolean forceLoad) {
        // The network Single is built before checkCache sees it, but it only runs if checkCache
        // chooses the network path and the result is subscribed.
        return checkCache(forceLoad, serviceId, url, ChannelInfo.class, Single.fromCallable(() ->
                ChannelInfo.getInfo(NewPipe.getService(serviceId), url)));
    }

    public static Single<InfoItemsPage> getMoreChannelItems(final int serviceId, final String url,
                                                            final Page nextPage) {
        // Page loaders are never cached; each subscription requests the page the given Page points
        // to.
        return Single.fromCallable(() ->
                ChannelInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<SubChannelInfo> getSubChannelInfo(final int serviceId, final String url) {
        return Single.fromCallable(() -> SubChannelInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<InfoItemsPage> getMoreSubChannelItems(final int serviceId, final String url,
                                                               final Page nextPage) {
        return Single.fromCallable(() ->
                SubChannelInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<ChannelPlaylistInfo> getChannelPlaylistsInfo(final int serviceId,
                                                                      final String url) {
        return Single.fromCallable(() ->
                ChannelPlaylistInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<InfoItemsPage> getMorePlaylistsItems(final int serviceId, final String url,
                                                              final Page nextPage) {
        return Single.fromCallable(() ->
                ChannelPlaylistInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<ChannelShortInfo> getChannelShortInfo(final int serviceId, final String url) {
        return Single.fromCallable(() -> ChannelShortInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<InfoItemsPage> getMoreShortItems(final int serviceId, final String url,
                                                          final Page nextPage) {
        return Single.fromCallable(() ->
                ChannelShortInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<ChannelLiveInfo> getChannelLiveInfo(final int serviceId, final String url) {
        return Single.fromCallable(() -> ChannelLiveInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<InfoItemsPage> getMoreLiveItems(final int serviceId, final String url,
                                                         final Page nextPage) {
        return Single.fromCallable(() ->
                ChannelLiveInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<PlaylistInfo> getPlaylistInfo(final int serviceId, final String url,
                                                       final boolean forceLoad) {
        // Playlist infos share the cache with the other cached types but never collide with them,
        // because the key holds the type name.
        return checkCache(forceLoad, serviceId, url, PlaylistInfo.class, Single.fromCallable(() ->
                PlaylistInfo.getInfo(NewPipe.getService(serviceId), url)));
    }

    public static Single<InfoItemsPage> getMorePlaylistItems(final int serviceId, final String url,
                                                             final Page nextPage) {
        // PlaylistPlayQueue.fetch subscribes to this on the io scheduler and appends the items on
        // the main thread.
        return Single.fromCallable(() ->
                PlaylistInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<PrivatePlaylistInfo> getPrivatePlaylistInfo(final int serviceId,
                                                                     final String url,
                                                                     final boolean forceLoad) {
        // A private playlist and a public one with the same URL get separate cache entries,
        // because the type names in their keys differ.
        return checkCache(forceLoad, serviceId, url, PrivatePlaylistInfo.class, Single.fromCallable(() ->
                PrivatePlaylistInfo.getInfo(NewPipe.getService(serviceId), url)));
    }

    public static Single<InfoItemsPage> getMorePrivatePlaylistItems(final int serviceId,
                                                                    final String url,
                                                                    final Page nextPage) {
        return Single.fromCallable(() ->
                PrivatePlaylistInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<FeedsInfo> getFeedsInfo(final int serviceId, final String url) {
        return Single.fromCallable(() -> FeedsInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<InfoItemsPage> getMoreFeedsItems(final int serviceId, final String url,
                                                          final Page nextPage) {
        return Single.fromCallable(() ->
                FeedsInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<SubscriptionInfo> getSubscriptionInfo(final int serviceId, final String url) {
        // Like the feeds, history and library loaders around it, this one has no cache, so every
        // subscription makes a new request.
        return Single.fromCallable(() -> SubscriptionInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<InfoItemsPage> getMoreSubscriptionItems(final int serviceId, final String url,
                                                                 final Page nextPage) {
        return Single.fromCallable(() ->
                SubscriptionInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<HistoryInfo> getWatchHistoryInfo(final int serviceId, final String url) {
        return Single.fromCallable(() -> HistoryInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<InfoItemsPage> getMoreWatchHistoryItems(final int serviceId, final String url,
                                                                 final Page nextPage) {
        return Single.fromCallable(() ->
                HistoryInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<LibraryPlaylistInfo> getLibraryPlaylistInfo(final int serviceId,
                                                                     final String url) {
        return Single.fromCallable(() ->
                LibraryPlaylistInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<InfoItemsPage> getMoreLibraryPlaylistItems(final int serviceId,
                                                                    final String url,
                                                                    final Page nextPage) {
        return Single.fromCallable(() ->
                LibraryPlaylistInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<WatchLaterInfo> getWatchLaterInfo(final int serviceId, final String url,
                                                           final boolean forceLoad) {
        // Watch later is cached like the playlists, so an unforced reopen can show the earlier
        // list until a forced load refreshes it.
        return checkCache(forceLoad, serviceId, url, WatchLaterInfo.class, Single.fromCallable(() ->
                WatchLaterInfo.getInfo(NewPipe.getService(serviceId), url)));
    }

    public static Single<InfoItemsPage> getMoreWatchLaterItems(final int serviceId, final String url,
                                                               final Page nextPage) {
        return Single.fromCallable(() ->
                WatchLaterInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<SearchInfo> getSearchInfo(final int serviceId, final String searchString,
                                                   final List<String> contentFilters) {
        // The query handler is built inside the callable, so a bad query or filter ends as an
        // error of the Single, not an exception at this call.
        return Single.fromCallable(() -> SearchInfo.getInfo(NewPipe.getService(serviceId),
                NewPipe.getService(serviceId).getSearchQHFactory()
                        .fromQuery(searchString, contentFilters)));
    }

    public static Single<InfoItemsPage> getMoreSearchItems(final int serviceId,
                                                           final String searchString,
                                                           final List<String> contentFilters,
                                                           final Page nextPage) {
        // The handler is rebuilt from the query and filters passed in, and the Page from the
        // earlier result picks which page is loaded.
        return Single.fromCallable(() -> SearchInfo.getMoreItems(NewPipe.getService(serviceId),
                NewPipe.getService(serviceId).getSearchQHFactory()
                        .fromQuery(searchString, contentFilters), nextPage));
    }

    /**
     * Answers from the cache unless forceLoad is set or nothing is cached; every network result
     * replaces the cached one.
     */
    private static <I extends Info> Single<I> checkCache(final boolean forceLoad,
                                                         final int serviceId,
                                                         final String url,
                                                         final Class<I> type,
                                                         final Single<I> loadFromNetwork) {
        // serviceId 0, PlaylistInfo and URL "U" give the key "0:PlaylistInfo:U", so one URL loaded
        // as two info types gets two entries.
        final String key = serviceId + ":" + type.getSimpleName() + ":" + url;
        // doOnSuccess stores only successful loads; a failed load stores nothing and leaves any
        // earlier entry in place.
        final Single<I> network = loadFromNetwork.doOnSuccess(info -> CACHE.put(key, info));
        if (forceLoad) {
            return network;
        }
        // defer moves the lookup to subscription time, so a Single created earlier but subscribed
        // after another load finishes sees that load's result rather than the cache as it was at
        // the call.
        return Single.defer(() -> {
            final Info cached = CACHE.get(key);
            // A hit answers with Single.just and makes no request; type.cast turns the shared Info
            // back into the asked type, which the type name in the key keeps consistent.
            return cached != null ? Single.just(type.cast(cached)) : network;
        });
    }
}
