/*
 * Fills the pre-login fragment's toolbar field and routes clicks on the sign-in view to onSignIn;
 * unbind reverses both, and signInView is kept only so its listener can be detached then.
 */
package free.tube.premium.videoder.fragments.login;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class PreLoginFragment_ViewBinding implements Unbinder {
    private PreLoginFragment target;

    private View signInView;

    public PreLoginFragment_ViewBinding(final PreLoginFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
        signInView = Utils.findRequiredView(source, R.id.sign_in, "method 'onSignIn'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
        // onSignIn once.
        signInView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignIn();
            }
        });
    }

    @Override
    public void unbind() {
        PreLoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        // Removing the listener stops the click handler from keeping a reference to the fragment
        // after the bindings are cleared.
        signInView.setOnClickListener(null);
        signInView = null;
    }
}
