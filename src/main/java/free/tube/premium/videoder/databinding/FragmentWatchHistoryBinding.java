/*
 * Binds the fragment_watch_history layout: either inflate path builds the tree and passes its root
 * to bind. bind finds the app bar, list, progress bar and refresh layout by id, and wraps the two
 * included layouts, empty state and error panel, in their own nested bindings. bind stops at the
 * first absent id and throws, so a returned binding always has all six fields set and a
 * CoordinatorLayout root.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import free.tube.premium.videoder.R;

public final class FragmentWatchHistoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Nested binding for the included empty-state layout, built in bind from the view found under
     * empty_state_view.
     */
    @NonNull
    public final LayoutEmptyViewBinding emptyStateView;

    @NonNull
    public final ErrorRetryBinding errorPanel;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentWatchHistoryBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final AppBarLayout appbar, @NonNull final LayoutEmptyViewBinding emptyStateView,
            @NonNull final ErrorRetryBinding errorPanel, @NonNull final RecyclerView itemsList,
            @NonNull final ProgressBar loadingProgressBar,
            @NonNull final SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.emptyStateView = emptyStateView;
        this.errorPanel = errorPanel;
        this.itemsList = itemsList;
        this.loadingProgressBar = loadingProgressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWatchHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWatchHistoryBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating without attaching returns the layout's own root for bind. It is added to
        // parent afterwards only when requested, which requires a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_watch_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWatchHistoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        // Lookups run in written order, and the first null ends the block with id still naming it,
        // so only one missing id is ever reported. The two included layouts are fetched as plain
        // Views and then wrapped by their own bind methods.
        missingId: {
            id = R.id.appbar;
            final AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.empty_state_view;
            final View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }
            final LayoutEmptyViewBinding binding_emptyStateView = LayoutEmptyViewBinding.bind(emptyStateView);

            id = R.id.error_panel;
            final View errorPanel = ViewBindings.findChildViewById(rootView, id);
            if (errorPanel == null) {
                break missingId;
            }
            final ErrorRetryBinding binding_errorPanel = ErrorRetryBinding.bind(errorPanel);

            id = R.id.items_list;
            final RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.loading_progress_bar;
            final ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            final SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Only reached when all six lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a CoordinatorLayout.
            return new FragmentWatchHistoryBinding((CoordinatorLayout) rootView, appbar,
                    binding_emptyStateView, binding_errorPanel, itemsList, loadingProgressBar,
                    swipeRefreshLayout);
        }
        // For example, if items_list were absent, id would hold R.id.items_list here and the
        // message would end with its package:id/items_list name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
