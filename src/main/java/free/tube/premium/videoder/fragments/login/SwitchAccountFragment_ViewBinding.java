/*
 * Finds the three views by id in the inflated layout and stores them in the fragment's fields.
 * findRequiredViewAsType fails if an id is missing or the view has another type. unbind nulls the
 * fields again and allows only one call.
 */
package free.tube.premium.videoder.fragments.login;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import free.tube.premium.videoder.R;

/**
 * Binds the toolbar, progress indicator and WebView of SwitchAccountFragment and clears them on
 * unbind.
 */
public class SwitchAccountFragment_ViewBinding implements Unbinder {
    private SwitchAccountFragment target;

    public SwitchAccountFragment_ViewBinding(SwitchAccountFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
        target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressIndicator'", LinearProgressIndicator.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        SwitchAccountFragment target = this.target;
        // target is cleared below, so a second unbind reaches this throw instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.progressIndicator = null;
        target.webView = null;
    }
}
