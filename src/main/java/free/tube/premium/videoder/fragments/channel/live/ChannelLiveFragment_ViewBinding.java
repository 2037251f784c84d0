/*
 * Binds and unbinds ChannelLiveFragment's emptyMessage view for ButterKnife. The constructor looks
 * up the required TextView by id, and unbind clears both that field and its own target reference.
 */
package free.tube.premium.videoder.fragments.channel.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class ChannelLiveFragment_ViewBinding implements Unbinder {
    private ChannelLiveFragment target;

    public ChannelLiveFragment_ViewBinding(ChannelLiveFragment target, View source) {
        this.target = target;

        target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        ChannelLiveFragment target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyMessage = null;
    }
}
