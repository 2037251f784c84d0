/*
 * Reads and writes single values in the app's default SharedPreferences. A missing boolean reads
 * as false and a missing string as null. Writes use apply, which updates memory at once and saves
 * to disk in the background.
 */
package free.tube.premium.videoder.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's small saved values, kept in the default shared preferences under the names of Key.
 */
public final class SharedPrefsHelper {

    /**
     * The getters and setters take a plain String key, not this enum.
     */
    public enum Key {
        SUBSCRIBE_DIALOG_ASKED,
        VISITOR_DATA,
        WATCH_HISTORY_FEEDBACK_TOKEN,
        COOKIES
    }

    private SharedPrefsHelper() {
    }

    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBooleanPrefs(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    public static void setBooleanPrefs(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getStringPrefs(Context context, String key) {
        return getPrefs(context).getString(key, null);
    }

    public static void setStringPrefs(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }
}
