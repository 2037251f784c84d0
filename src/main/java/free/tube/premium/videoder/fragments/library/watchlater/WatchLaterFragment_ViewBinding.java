/*
 * Binds a WatchLaterFragment's toolbar and empty-message fields to views found in the source view,
 * and unbind sets both fields back to null. The lookup throws if either id is missing or its view
 * has the wrong type, so fragment_watch_later must contain both.
 */
package free.tube.premium.videoder.fragments.library.watchlater;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class WatchLaterFragment_ViewBinding implements Unbinder {
    private WatchLaterFragment target;

    public WatchLaterFragment_ViewBinding(WatchLaterFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
        target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        WatchLaterFragment target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.emptyMessage = null;
    }
}
