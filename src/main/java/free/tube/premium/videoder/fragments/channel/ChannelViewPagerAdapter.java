/*
 * Supplies the five tabs of the channel pager: videos, shorts, live, playlists and sub-channels,
 * in that order. getItem creates a new page fragment for a position, passing it the current
 * channel URL, and getPageTitle returns the matching string resource. getCount fixes the pager at
 * five pages, so the default branches are never reached through the pager.
 */
package free.tube.premium.videoder.fragments.channel;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.channel.channels.SubChannelFragment;
import free.tube.premium.videoder.fragments.channel.live.ChannelLiveFragment;
import free.tube.premium.videoder.fragments.channel.playlists.ChannelPlaylistsFragment;
import free.tube.premium.videoder.fragments.channel.shorts.ChannelShortsFragment;
import free.tube.premium.videoder.fragments.channel.videos.ChannelVideosFragment;

public class ChannelViewPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private String channelUrl;

    public ChannelViewPagerAdapter(FragmentManager fm, String channelUrl) {
        // As a state pager adapter it removes fragments for pages out of range and keeps their
        // saved state; with this behavior only the visible page is moved to resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Titles are read from this application context, so the adapter needs no activity.
        this.context = App.getAppContext();
        this.channelUrl = channelUrl;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ChannelVideosFragment.getInstance(channelUrl);
            case 1:
                return ChannelShortsFragment.getInstance(channelUrl);
            case 2:
                return ChannelLiveFragment.getInstance(channelUrl);
            case 3:
                return ChannelPlaylistsFragment.getInstance(channelUrl);
            case 4:
                return SubChannelFragment.getInstance(channelUrl);
            default:
                return new Fragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.videos);
            case 1:
                return context.getString(R.string.shorts);
            case 2:
                return context.getString(R.string.live);
            case 3:
                return context.getString(R.string.playlists);
            case 4:
                return context.getString(R.string.channels);
            default:
                return "";
        }
    }

    @Override
    public int getCount() {
        return 5;
    }

    /**
     * Only fragments that getItem creates after this call receive the new URL; pages that already
     * exist keep the old one.
     */
    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }
}
