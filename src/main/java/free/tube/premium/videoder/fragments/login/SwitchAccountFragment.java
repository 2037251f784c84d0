/*
 * Runs an in-app web sign-in that replaces the current account. initViews wipes stored cookies,
 * signs the app out and loads the account sign-in page in a WebView. When a page finishes on the
 * mobile home URL, the site cookies are copied into the app, and if that gives a logged-in state,
 * a true result is posted for AccountFragment and the fragment pops itself. Toolbar navigation and
 * the back key instead post false under the same result key.
 */
package free.tube.premium.videoder.fragments.login;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.fragments.account.AccountFragment;
import free.tube.premium.videoder.util.AppUtils;

public class SwitchAccountFragment extends BaseFragment implements BackPressable {
    @BindView(R.id.default_toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress_indicator)
    LinearProgressIndicator progressIndicator;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_switch_account, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(final View rootView, final Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        toolbar.setTitle(R.string.switch_account);
        // Navigating up counts as a cancel and posts false before popping; with no fragment
        // manager, nothing is posted or popped.
        toolbar.setNavigationOnClickListener(view -> {
            Bundle extras = new Bundle();
            extras.putBoolean(AccountFragment.Extra.SWITCHED_ACCOUNT.name(), false);
            if (getFM() != null) {
                getFM().setFragmentResult(AccountFragment.Extra.SWITCHED_ACCOUNT_KEY.name(), extras);
                getFM().popBackStack();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.TRANSPARENT);

        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        CookieManager.getInstance().flush();
        // removeAllCookies runs asynchronously, and its callback signs the app out once the
        // previous session's cookies are gone.
        CookieManager.getInstance().removeAllCookies(aBoolean -> AppUtils.signOut());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressIndicator.setProgress(0);
                progressIndicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(final WebView webView, final String url) {
                super.onPageFinished(webView, url);
                progressIndicator.setProgress(100);
                progressIndicator.setVisibility(View.GONE);
                toolbar.setTitle(webView.getTitle());
                toolbar.setSubtitle(url);
                // Only this exact URL, trailing slash included, ends the flow; the cookies are
                // then read for the www host rather than the host that was loaded.
                if (url.equals("https://m.youtube.com/")) {
                    String cookies = CookieManager.getInstance().getCookie("https://www.youtube.com");

                    AppUtils.saveCookies(cookies);
                    // If the saved cookies don't give a logged-in state, the fragment stays on the
                    // page so the user can retry or back out.
                    if (AppUtils.isLoggedIn()) {
                        Toast.makeText(activity,
                                activity.getString(R.string.sign_in_successfully), Toast.LENGTH_SHORT).show();
                        Bundle extras = new Bundle();
                        extras.putBoolean(AccountFragment.Extra.SWITCHED_ACCOUNT.name(), true);
                        if (getFM() != null) {
                            getFM().setFragmentResult(AccountFragment.Extra.SWITCHED_ACCOUNT_KEY.name(), extras);
                            getFM().popBackStack();
                        }
                    }
                }
            }

            // Returning false from both overloads keeps every navigation, redirects included,
            // inside this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view,
                                                    final WebResourceRequest request) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Moves the bar while loading; onPageFinished then sets it to 100 and hides it.
                progressIndicator.setProgress(newProgress);
            }
        });
        // Cache and history are cleared so the sign-in page is fetched fresh.
        webView.clearCache(true);
        webView.clearHistory();
        webView.loadUrl("https://accounts.google.com/AddSession?continue=https%3A%2F%2Fwww.youtube.com%2Fsignin%3Faction_handle_signin%3Dtrue%26app%3Ddesktop%26hl%3Den%26next%3D%252F&hl=en&passive=false&service=youtube&uilel=0");
    }

    /**
     * Reports a cancelled switch, as the toolbar does; returns false when there is no fragment
     * manager so the host handles back itself.
     */
    @Override
    public boolean onBackPressed() {
        Bundle extras = new Bundle();
        extras.putBoolean(AccountFragment.Extra.SWITCHED_ACCOUNT.name(), false);
        if (getFM() != null) {
            getFM().setFragmentResult(AccountFragment.Extra.SWITCHED_ACCOUNT_KEY.name(), extras);
            getFM().popBackStack();
            return true;
        }
        return false;
    }

}
