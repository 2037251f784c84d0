/*
 * Binds the watch history layout's toolbar and empty-message views into the fragment's fields,
 * failing when either id is missing or has the wrong view type. unbind clears both fields once and
 * throws if it is called again.
 */
package free.tube.premium.videoder.fragments.library.history;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class WatchHistoryFragment_ViewBinding implements Unbinder {
    private WatchHistoryFragment target;

    public WatchHistoryFragment_ViewBinding(WatchHistoryFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
        target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        WatchHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.emptyMessage = null;
    }
}
