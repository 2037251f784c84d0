/*
 * Walks the sign-in flow: from the login button through the pre-login screen to
 * SwitchAccountFragment's WebView, then to AccountFragment and back home, plus switching accounts
 * and signing out. The page's progress is simulated by setting cookies in CookieManager and
 * calling the WebView client's onPageFinished with a chosen URL. Sign-in state is checked with
 * AppUtils.isLoggedIn, and the account name is awaited because it is fetched from the web API
 * after sign-in.
 */
package free.tube.premium.videoder.fragments.login;

import static free.tube.premium.videoder.fragments.home.HomeScreensTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.ScreenTest;
import free.tube.premium.videoder.fragments.account.AccountFragment;
import free.tube.premium.videoder.fragments.home.HomepageFragment;
import free.tube.premium.videoder.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Signing in through the pre-login screen and the site's page, switching, and signing out. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ScreenTest {

    /**
     * Asserts the switch-account screen is on top before taking its WebView, so a wrong screen
     * fails here rather than later on a null view.
     */
    private WebView page() {
        assertTrue(shown() instanceof SwitchAccountFragment);
        return shown().requireView().findViewById(R.id.webView);
    }

    /** The page's part: the site's cookies set, then the page finished at the mobile home page. */
    private void signInOnThePage(WebView page) {
        // accountCookies is a "; "-joined string, so each name=value pair is set on its own under
        // the site's domain.
        for (String cookie : webApi.accountCookies().split("; ")) {
            CookieManager.getInstance().setCookie("https://www.youtube.com", cookie);
        }
        // Finishing on the mobile home page is what marks the end of sign-in, unlike the accounts
        // page finished in the test below.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://m.youtube.com/");
        ShadowLooper.idleMainLooper();
    }

    private void waitForAccountName() throws InterruptedException {
        assertTrue(shown() instanceof AccountFragment);
        TextView name = shown().requireView().findViewById(R.id.account_name);
        // Polled because the name appears only after the account request returns.
        waitUntil(() -> "Alex Morgan".equals(name.getText().toString()));
    }

    @Test
    public void signingInThroughPreLoginAndThePageEndsSignedInWithTheAccountShown() throws Exception {
        click(activity, R.id.action_login);
        click(activity, R.id.sign_in);
        WebView page = page();
        // The page opens on the Google accounts sign-in.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://accounts.google.com/"));

        // Another page of the sign-in is not its end.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://accounts.google.com/next");
        assertFalse(AppUtils.isLoggedIn());

        signInOnThePage(page);
        assertTrue(AppUtils.isLoggedIn());
        // The account's name comes from the web API, which answers only the signed requests.
        waitForAccountName();

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof HomepageFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_avatar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.action_login).getVisibility());
    }

    @Test
    public void switchingAndLeavingThePageWithBackOrTheToolbar() throws Exception {
        AppUtils.saveCookies(webApi.accountCookies());
        click(activity, R.id.user_avatar);
        waitForAccountName();
        // Switched: back on the account screen, which shows the account.
        click(activity, R.id.switch_account);
        signInOnThePage(page());
        waitForAccountName();

        // The page signs out as it opens; leaving it with back leaves no account to show.
        click(activity, R.id.switch_account);
        // Called only for its assert that the switch-account page is now on top.
        page();
        assertFalse(AppUtils.isLoggedIn());
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof HomepageFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.action_login).getVisibility());

        // Leaving it with the toolbar, from the pre-login screen: still asked to sign in.
        click(activity, R.id.action_login);
        click(activity, R.id.sign_in);
        page();
        Toolbar toolbar = shown().requireView().findViewById(R.id.default_toolbar);
        // The toolbar's navigation button is an ImageButton child, so clicking each ImageButton
        // child presses the up button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof PreLoginFragment);
    }

    @Test
    public void signingOutLeavesTheAccountsScreensAskingToSignIn() throws Exception {
        AppUtils.saveCookies(webApi.accountCookies());
        click(activity, R.id.user_avatar);
        waitForAccountName();
        // Signing out returns to the home page at once, as the next asserts show without idling
        // the looper.
        click(activity, R.id.sign_out);
        assertFalse(AppUtils.isLoggedIn());
        assertTrue(shown() instanceof HomepageFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.user_avatar).getVisibility());

        click(activity, R.id.action_login);
        assertTrue(shown() instanceof PreLoginFragment);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        // Signed out, an account entry in the drawer leads to the pre-login screen instead of its
        // own.
        drawer.getMenu().performIdentifierAction(R.id.nav_watch_later, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof PreLoginFragment);
    }
}
