package free.tube.premium.videoder.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.util.TypedValue;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import free.tube.premium.videoder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The theme setting: picked in the list dialog, stored, and the activity recreated in it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void themeChangeIsStoredAndRecreatesTheActivity() {
        ActivityController<SettingsActivity> controller =
                Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        assertTrue(isLightTheme(activity));

        // The theme already in use: stored, no recreate.
        pickTheme(activity, 0);
        assertSame(activity, controller.get());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertTrue(prefs.getBoolean("key_theme_change", false));

        pickTheme(activity, 1);
        assertEquals("dark_theme", prefs.getString(activity.getString(R.string.theme_key), null));
        SettingsActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        assertFalse(isLightTheme(recreated));
        assertTrue(recreated.getSupportFragmentManager().findFragmentById(R.id.fragment_holder)
                instanceof MainSettingsFragment);
    }

    private static void pickTheme(SettingsActivity activity, int index) {
        MainSettingsFragment fragment = (MainSettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_holder);
        fragment.findPreference(activity.getString(R.string.theme_key)).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) fragment.getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        ListView list = ((AlertDialog) dialog.getDialog()).getListView();
        list.performItemClick(list.getChildAt(index), index, index);
        ShadowLooper.idleMainLooper();
    }

    private static boolean isLightTheme(SettingsActivity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.isLightTheme, value, true);
        return value.data != 0;
    }
}
