/*
 * Wires the home fragment's layout to the fragment. The constructor looks up seven required views
 * under source, stores three of them in the fragment's fields and gives each view a debounced
 * click listener that calls a fragment method. The binding keeps its own reference to every
 * clicked view so unbind can detach the listeners and null the fragment's fields. unbind may run
 * only once per binding.
 */
package free.tube.premium.videoder.fragments.home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class HomepageFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the binding has already been
     * cleared.
     */
    private HomepageFragment target;

    /**
     * Held only so unbind can remove this view's click listener, and the same holds for the other
     * view references below.
     */
    private View actionLoginView;
    private View actionDownloadView;

    private View userAvatarView;
    private View actionRateView;

    private View searchView;
    private View navDrawerMenuView;
    private View floatingActionButtonView;

    public HomepageFragment_ViewBinding(final HomepageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the layout lacks this id, and the description string names
        // the field and handler for that error. castView then checks that the view is an
        // ImageButton before it is stored in the fragment.
        view = Utils.findRequiredView(source, R.id.action_login, "field 'actionLogin' and method 'onActionLogin'");
        target.actionLogin = Utils.castView(view, R.id.action_login, "field 'actionLogin'", ImageButton.class);
        actionLoginView = view;
        // The debouncing listener filters rapid repeat taps and passes each accepted click to
        // doClick, which calls the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.action_download, "field 'actionDownload' and method 'onActionDownloads'");
        target.actionDownload = Utils.castView(view, R.id.action_download, "field 'actionDownload'", ImageButton.class);
        actionDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionDownloads();
            }
        });
        // The avatar uses onActionLogin, like the login button, so tapping either view runs the
        // same login action.
        view = Utils.findRequiredView(source, R.id.user_avatar, "field 'userAvatar' and method 'onActionLogin'");
        target.userAvatar = Utils.castView(view, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
        userAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionLogin();
            }
        });
        // Views bound only for a click have no fragment field, so the reference kept here is the
        // only one the binding holds.
        actionRateView = Utils.findRequiredView(source, R.id.action_rate, "method 'onActionReviews'");
        actionRateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionReviews();
            }
        });
        searchView = Utils.findRequiredView(source, R.id.search_view, "method 'onSearch'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearch();
            }
        });
        navDrawerMenuView = Utils.findRequiredView(source, R.id.nav_drawer_menu, "method 'onNavDrawerMenu'");
        navDrawerMenuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavDrawerMenu();
            }
        });
        floatingActionButtonView = Utils.findRequiredView(source, R.id.floating_action_button, "method 'onBackToTop'");
        floatingActionButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackToTop();
            }
        });
    }

    @Override
    public void unbind() {
        HomepageFragment target = this.target;
        // A second unbind call fails here rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the binding counts as unbound even if a later step
        // throws.
        this.target = null;

        target.actionLogin = null;
        target.actionDownload = null;

        target.userAvatar = null;

        // Each anonymous listener captures the fragment, so removing the listeners stops these
        // views from keeping the fragment reachable.
        actionLoginView.setOnClickListener(null);
        actionLoginView = null;
        actionDownloadView.setOnClickListener(null);
        actionDownloadView = null;
        userAvatarView.setOnClickListener(null);
        userAvatarView = null;
        actionRateView.setOnClickListener(null);
        actionRateView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        navDrawerMenuView.setOnClickListener(null);
        navDrawerMenuView = null;
        floatingActionButtonView.setOnClickListener(null);
        floatingActionButtonView = null;
    }
}
