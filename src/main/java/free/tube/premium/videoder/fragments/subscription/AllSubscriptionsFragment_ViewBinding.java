/*
 * Binds AllSubscriptionsFragment's toolbar field from the inflated layout and nulls it on unbind;
 * a layout without that id makes binding throw.
 */
package free.tube.premium.videoder.fragments.subscription;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class AllSubscriptionsFragment_ViewBinding implements Unbinder {
    private AllSubscriptionsFragment target;

    public AllSubscriptionsFragment_ViewBinding(AllSubscriptionsFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        AllSubscriptionsFragment target = this.target;
        // The null check makes a repeated unbind fail loudly instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
    }
}
