/*
 * Connects ChannelPagerFragment's nine view fields to views in its inflated layout and disconnects
 * them again. The constructor looks up each field's id in the given root view and assigns the
 * result to the fragment, and unbind later sets each of those fields back to null. A binding
 * serves one fragment once: after unbind it holds no target, and a second unbind fails.
 */
package free.tube.premium.videoder.fragments.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import free.tube.premium.videoder.R;

public class ChannelPagerFragment_ViewBinding implements Unbinder {

    private ChannelPagerFragment target;

    /**
     * Each lookup uses ButterKnife's required variants, which throw if the id is absent or, for
     * the typed ones, if the view has another type, so a layout missing any of these ids fails
     * here rather than later.
     */
    public ChannelPagerFragment_ViewBinding(ChannelPagerFragment target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar,
                "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout,
                "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager,
                "field 'viewPager'", ViewPager.class);
        target.channelInfoView = Utils.findRequiredView(source, R.id.collapsingToolbar,
                "field 'channelInfoView'");
        target.channelBanner = Utils.findRequiredViewAsType(source, R.id.channel_banner_image,
                "field 'channelBanner'", ImageView.class);
        target.channelAvatar = Utils.findRequiredViewAsType(source, R.id.channel_avatar_view,
                "field 'channelAvatar'", ImageView.class);
        target.channelTitle = Utils.findRequiredViewAsType(source, R.id.channel_title_view,
                "field 'channelTitle'", TextView.class);
        target.channelSubscriberView = Utils.findRequiredViewAsType(source,
                R.id.channel_subscriber_view, "field 'channelSubscriberView'", TextView.class);
        target.subscribeButton = Utils.findRequiredViewAsType(source, R.id.subscribeButton,
                "field 'subscribeButton'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        ChannelPagerFragment target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.channelInfoView = null;
        target.channelBanner = null;
        target.channelAvatar = null;
        target.channelTitle = null;
        target.channelSubscriberView = null;
        target.subscribeButton = null;
    }
}
