/*
 * Static, stateless helpers that either create a builder for media capabilities or WebView tracing
 * settings, or forward one call to a given object and return the platform result directly.
 */
package androidx.tracing;

import android.media.ApplicationMediaCapabilities;
import android.webkit.TracingConfig;
import android.webkit.WebViewRenderProcessClient;
import android.window.OnBackInvokedDispatcher;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.exoplayer2.ui.d;

import java.util.List;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static ApplicationMediaCapabilities.Builder m() {
        return new ApplicationMediaCapabilities.Builder();
    }

    /**
     * A different name is needed because the no-argument signature m() is already taken by the
     * media capabilities builder above.
     */
    public static TracingConfig.Builder m_4() {
        return new TracingConfig.Builder();
    }

    public static OnBackInvokedDispatcher m(AppLovinFullscreenActivity appLovinFullscreenActivity) {
        return appLovinFullscreenActivity.getOnBackInvokedDispatcher();
    }

    /**
     * The list is handed straight to setSystemGestureExclusionRects on the given d instance.
     */
    public static void m(d view, List list) {
        view.setSystemGestureExclusionRects(list);
    }

    public static void m(com.applovin.impl.adview.d webView, WebViewRenderProcessClient webViewRenderProcessClient) {
        webView.setWebViewRenderProcessClient(webViewRenderProcessClient);
    }
}
