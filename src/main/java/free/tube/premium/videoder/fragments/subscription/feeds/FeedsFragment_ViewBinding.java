/*
 * Connects FeedsFragment to its views: it looks up the required toolbar and makes the floating
 * action button call onBackToTop through a debouncing click listener. unbind reverses this and can
 * run only once; a second call throws because target has already been cleared.
 */
package free.tube.premium.videoder.fragments.subscription.feeds;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class FeedsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private FeedsFragment target;

    private View floatingActionButtonView;

    public FeedsFragment_ViewBinding(final FeedsFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.floating_action_button, "method 'onBackToTop'");
        floatingActionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackToTop();
            }
        });
    }

    @Override
    public void unbind() {
        FeedsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        floatingActionButtonView.setOnClickListener(null);
        floatingActionButtonView = null;
    }
}
