/*
 * Binds the empty-message view of SubChannelFragment from the inflated layout, and clears it again
 * on unbind.
 */
package free.tube.premium.videoder.fragments.channel.channels;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class SubChannelFragment_ViewBinding implements Unbinder {
    private SubChannelFragment target;

    public SubChannelFragment_ViewBinding(SubChannelFragment target, View source) {
        this.target = target;

        // Fails immediately if the layout lacks empty_message or it is not a TextView.
        target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        SubChannelFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.emptyMessage = null;
    }
}
