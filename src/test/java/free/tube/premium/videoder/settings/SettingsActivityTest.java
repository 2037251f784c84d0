/*
 * Robolectric tests of the theme setting. pickTheme opens the theme list dialog from
 * MainSettingsFragment and clicks one row, and isLightTheme reads the activity theme's
 * isLightTheme attribute. The first test checks what is stored and whether SettingsActivity is
 * recreated for an unchanged and for a changed theme. The second opens settings from
 * MainActivity's drawer, changes the theme, goes back with the up arrow, and checks that
 * MainActivity is dark once it restarts.
 */
package free.tube.premium.videoder.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;

import free.tube.premium.videoder.MainActivity;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.util.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The theme setting: picked in the list dialog, stored, and the activity recreated in it; the main
 * screen takes it when shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @After
    public void clearApiUrl() {
        // The second test points the API at a closed local port; clearing it keeps that address
        // from reaching later tests.
        System.clearProperty(Constants.API_URL_PROPERTY);
    }

    @Test
    public void themeChangeIsStoredAndRecreatesTheActivity() {
        ActivityController<SettingsActivity> controller =
                Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        // The default theme is light.
        assertTrue(isLightTheme(activity));

        // The theme already in use: stored, no recreate.
        pickTheme(activity, 0);
        assertSame(activity, controller.get());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Even with no recreate, the theme-change flag is stored.
        assertTrue(prefs.getBoolean("key_theme_change", false));

        // Row 1 stores "dark_theme" under the theme key and recreates the activity.
        pickTheme(activity, 1);
        assertEquals("dark_theme", prefs.getString(activity.getString(R.string.theme_key), null));
        // After recreation the controller hands out the new activity instance, which must hold the
        // settings fragment again.
        SettingsActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        assertFalse(isLightTheme(recreated));
        assertTrue(recreated.getSupportFragmentManager().findFragmentById(R.id.fragment_holder)
                instanceof MainSettingsFragment);
    }

    @Test
    public void mainScreenTakesTheThemeChosenInSettings() {
        // Offline: the home screen's load fails at once.
        System.setProperty(Constants.API_URL_PROPERTY, "http://127.0.0.1:9/");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        NavigationView drawer = main.get().findViewById(R.id.navigation_view);
        // The drawer's settings item starts SettingsActivity; the started intent is captured and
        // used to build it by hand.
        drawer.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Paused and stopped as if settings were on top, so restart and resume can follow later.
        main.pause().stop();
        ActivityController<SettingsActivity> settings =
                Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        pickTheme(settings.get(), 1);

        // Back with the app bar's up arrow.
        Toolbar toolbar = settings.get().findViewById(R.id.default_toolbar);
        assertEquals(settings.get().getString(R.string.settings), toolbar.getTitle().toString());
        // The up arrow is the toolbar's ImageButton child; every such child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settings.get().isFinishing());
        main.restart().resume();
        // Lets the work posted on resume run before the theme is read.
        ShadowLooper.idleMainLooper();
        assertFalse(isLightTheme(main.get()));
    }

    private static void pickTheme(SettingsActivity activity, int index) {
        MainSettingsFragment fragment = (MainSettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_holder);
        // Clicking the preference shows its dialog asynchronously, so the looper is idled before
        // the dialog is looked up.
        fragment.findPreference(activity.getString(R.string.theme_key)).performClick();
        ShadowLooper.idleMainLooper();
        // The tag the androidx preference library gives the dialog fragment it shows.
        DialogFragment dialog = (DialogFragment) fragment.getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        ListView list = ((AlertDialog) dialog.getDialog()).getListView();
        // getChildAt needs the row to be laid out; the row's position and id are both the index.
        list.performItemClick(list.getChildAt(index), index, index);
        ShadowLooper.idleMainLooper();
    }

    private static boolean isLightTheme(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.isLightTheme, value, true);
        // The attribute resolves to a nonzero value for a light theme.
        return value.data != 0;
    }
}
