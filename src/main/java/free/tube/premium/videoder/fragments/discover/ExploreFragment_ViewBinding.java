/*
 * Butter Knife binder for ExploreFragment. The constructor looks up each required view in the
 * source view, assigns it to the fragment's fields and fails if one is missing; it also wires the
 * retry button through a debouncing click listener. unbind runs once and clears those fields and
 * the listener, so neither the fragment nor the binder keeps holding views of a destroyed layout.
 */
package free.tube.premium.videoder.fragments.discover;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

/**
 * Binds the list, its loading, empty and error views and the refresh layout of ExploreFragment,
 * and sends taps on the retry button to onRetry.
 */
public class ExploreFragment_ViewBinding implements Unbinder {
    private ExploreFragment target;

    private View viewRetryButton;

    public ExploreFragment_ViewBinding(final ExploreFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, quoting the field description, when the id is missing or
        // the view has a different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.errorMessageView = Utils.findRequiredViewAsType(source, R.id.error_message_view, "field 'errorMessageView'", TextView.class);
        target.errorView = Utils.findRequiredView(source, R.id.error_panel, "field 'errorView'");
        target.emptyView = Utils.findRequiredView(source, R.id.empty_state_view, "field 'emptyView'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetry'");
        // Kept so that unbind can remove the listener set here.
        viewRetryButton = view;
        // DebouncingOnClickListener drops further taps until the main thread posts its reset, so a
        // quick double tap calls onRetry only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRetry();
            }
        });
    }

    @Override
    public void unbind() {
        ExploreFragment target = this.target;
        // A second unbind fails here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.errorMessageView = null;
        target.errorView = null;
        target.emptyView = null;
        target.progressBar = null;
        target.swipeRefreshLayout = null;

        viewRetryButton.setOnClickListener(null);
        viewRetryButton = null;
    }
}
