package free.tube.premium.videoder.fragments.login;

import static free.tube.premium.videoder.fragments.home.HomeScreensTest.click;
import static free.tube.premium.videoder.fragments.home.HomeScreensTest.shown;
import static free.tube.premium.videoder.fragments.home.HomeScreensTest.waitFor;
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

import free.tube.premium.videoder.MainActivity;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.account.AccountFragment;
import free.tube.premium.videoder.fragments.home.HomepageFragment;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import webapi.WebApiServer;

/** Signing in through the pre-login screen and the site's page, switching, and signing out. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private WebApiServer webApi;

    @Before
    public void startWebApi() throws Exception {
        webApi = WebApiServer.start();
        System.setProperty(Constants.API_URL_PROPERTY, webApi.url());
    }

    @After
    public void stopWebApi() {
        webApi.stop();
        System.clearProperty(Constants.API_URL_PROPERTY);
    }

    private static WebView page(MainActivity activity) {
        assertTrue(shown(activity) instanceof SwitchAccountFragment);
        return shown(activity).requireView().findViewById(R.id.webView);
    }

    /** The page's part: the site's cookies set, then the page finished at the mobile home page. */
    private void signInOnThePage(WebView page) {
        for (String cookie : webApi.accountCookies().split("; ")) {
            CookieManager.getInstance().setCookie("https://www.youtube.com", cookie);
        }
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://m.youtube.com/");
        ShadowLooper.idleMainLooper();
    }

    private static void waitForAccountName(MainActivity activity) throws InterruptedException {
        assertTrue(shown(activity) instanceof AccountFragment);
        TextView name = shown(activity).requireView().findViewById(R.id.account_name);
        waitFor(() -> "Alex Morgan".equals(name.getText().toString()));
    }

    @Test
    public void signingInThroughPreLoginAndThePageEndsSignedInWithTheAccountShown() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.action_login);
        click(activity, R.id.sign_in);
        WebView page = page(activity);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://accounts.google.com/"));

        // Another page of the sign-in is not its end.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://accounts.google.com/next");
        assertFalse(AppUtils.isLoggedIn());

        signInOnThePage(page);
        assertTrue(AppUtils.isLoggedIn());
        // The account's name comes from the web API, which answers only the signed requests.
        waitForAccountName(activity);

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof HomepageFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_avatar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.action_login).getVisibility());
    }

    @Test
    public void switchingAndLeavingThePageWithBackOrTheToolbar() throws Exception {
        AppUtils.saveCookies(webApi.accountCookies());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.user_avatar);
        waitForAccountName(activity);
        // Switched: back on the account screen, which shows the account.
        click(activity, R.id.switch_account);
        signInOnThePage(page(activity));
        waitForAccountName(activity);

        // The page signs out as it opens; leaving it with back leaves no account to show.
        click(activity, R.id.switch_account);
        page(activity);
        assertFalse(AppUtils.isLoggedIn());
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof HomepageFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.action_login).getVisibility());

        // Leaving it with the toolbar, from the pre-login screen: still asked to sign in.
        click(activity, R.id.action_login);
        click(activity, R.id.sign_in);
        page(activity);
        Toolbar toolbar = shown(activity).requireView().findViewById(R.id.default_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof PreLoginFragment);
    }

    @Test
    public void signingOutLeavesTheAccountsScreensAskingToSignIn() throws Exception {
        AppUtils.saveCookies(webApi.accountCookies());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.user_avatar);
        waitForAccountName(activity);
        click(activity, R.id.sign_out);
        assertFalse(AppUtils.isLoggedIn());
        assertTrue(shown(activity) instanceof HomepageFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.user_avatar).getVisibility());

        click(activity, R.id.action_login);
        assertTrue(shown(activity) instanceof PreLoginFragment);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_watch_later, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof PreLoginFragment);
    }
}
