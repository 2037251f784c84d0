/*
 * Moves between screens. Each open* method builds its fragment from its arguments and hands it to
 * open, which swaps it into fragment_holder and records the swap on the back stack. The fragment
 * manager comes from the caller, except in playOnMainPlayer, which takes it from the context. The
 * transaction is committed, not run at once, so callers that need the new screen straight away,
 * such as the tests, idle the main looper afterward.
 */
package free.tube.premium.videoder.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.account.AccountFragment;
import free.tube.premium.videoder.fragments.channel.ChannelPagerFragment;
import free.tube.premium.videoder.fragments.detail.VideoDetailFragment;
import free.tube.premium.videoder.fragments.list.playlist.PlaylistFragment;
import free.tube.premium.videoder.fragments.list.playlist.PrivatePlaylistFragment;
import free.tube.premium.videoder.fragments.list.search.SearchFragment;
import free.tube.premium.videoder.fragments.login.PreLoginFragment;
import free.tube.premium.videoder.fragments.login.SwitchAccountFragment;
import free.tube.premium.videoder.fragments.subscription.AllSubscriptionsFragment;
import free.tube.premium.videoder.player.playqueue.PlayQueue;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Opens the app's screens in MainActivity's container, each on the back stack.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    /**
     * replace removes whatever fragment the holder shows and adds this one. addToBackStack(null)
     * lets the back button undo the replace and bring the previous screen back; without it the
     * previous fragment would be gone for good.
     */
    public static void open(final FragmentManager fragmentManager, final Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_holder, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * The open* helpers differ only in the fragment they build. The channel, playlist and private
     * playlist screens take a service id, a URL and a name.
     */
    public static void openChannelFragment(final FragmentManager fragmentManager, final int serviceId,
                                           final String url, final String name) {
        open(fragmentManager, ChannelPagerFragment.getInstance(serviceId, url, name));
    }

    public static void openPlaylistFragment(final FragmentManager fragmentManager, final int serviceId,
                                            final String url, final String name) {
        open(fragmentManager, PlaylistFragment.getInstance(serviceId, url, name));
    }

    public static void openSearchFragment(final FragmentManager fragmentManager, final int serviceId,
                                          final String searchString) {
        open(fragmentManager, SearchFragment.getInstance(serviceId, searchString));
    }

    public static void openPrivatePlaylistFragment(final FragmentManager fragmentManager, final int serviceId,
                                                   final String url, final String name) {
        open(fragmentManager, PrivatePlaylistFragment.getInstance(serviceId, url, name));
    }

    public static void openSubscriptionsFragment(final FragmentManager fragmentManager) {
        open(fragmentManager, AllSubscriptionsFragment.getInstance());
    }

    public static void openPreLoginFragment(final FragmentManager fragmentManager) {
        open(fragmentManager, PreLoginFragment.getInstance());
    }

    public static void openAccountFragment(final FragmentManager fragmentManager) {
        open(fragmentManager, AccountFragment.getInstance());
    }

    public static void openSwitchAccountFragment(final FragmentManager fragmentManager) {
        open(fragmentManager, new SwitchAccountFragment());
    }

    /**
     * The fragment gets the service id, URL, title and queue. The tests pass a null queue to open
     * a single video.
     */
    public static void openVideoDetailFragment(final Context context, final FragmentManager fragmentManager,
                                               final int serviceId, final String url, final String title,
                                               final PlayQueue playQueue, final boolean switchingPlayers) {
        open(fragmentManager, VideoDetailFragment.getInstance(serviceId, url, title, playQueue));
    }

    /** Opens the video detail on the queue's current stream, playing through the queue. */
    public static void playOnMainPlayer(final Context context, final PlayQueue playQueue,
                                        final boolean switchingPlayers) {
        // Reads the URL and title from the queue's current item. The context is cast to
        // FragmentActivity to reach its fragment manager, so any other Context throws
        // ClassCastException.
        final StreamInfoItem item = playQueue.getItem();
        openVideoDetailFragment(context, ((FragmentActivity) context).getSupportFragmentManager(),
                item.getServiceId(), item.getUrl(), item.getName(), playQueue, switchingPlayers);
    }
}
