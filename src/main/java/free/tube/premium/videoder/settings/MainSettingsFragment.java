/*
 * Shows the app settings screen inflated from R.xml.app_settings and listens to the theme
 * preference, so that a newly picked theme takes effect at once by recreating the host activity.
 */
package free.tube.premium.videoder.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import butterknife.ButterKnife;

import free.tube.premium.videoder.R;

public class MainSettingsFragment extends PreferenceFragmentCompat {
    /**
     * Theme value read once when the fragment is created; each new choice is compared with it to
     * decide whether the activity must be recreated.
     */
    private String startThemeValue;
    private SharedPreferences defaultPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because it calls onCreatePreferences, which inflates the
        // preferences; before that findPreference returns null.
        super.onCreate(savedInstanceState);
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String themeKey = getString(R.string.theme_key);
        startThemeValue = defaultPreferences.getString(themeKey, getString(R.string.default_theme_value));
        findPreference(themeKey).setOnPreferenceChangeListener(themePreferenceChange);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.app_settings);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setDivider(null);
    }

    private final Preference.OnPreferenceChangeListener themePreferenceChange = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            defaultPreferences.edit().putBoolean("key_theme_change", true).apply();
            // Saved by hand because returning false below stops the preference from persisting
            // newValue itself.
            defaultPreferences.edit().putString(getString(R.string.theme_key), newValue.toString()).apply();
            // Example: if startThemeValue is "dark", choosing "dark" again only saves it, while
            // choosing any other value recreates the activity, and the new fragment then reads
            // that value as its start value.
            if (!newValue.equals(startThemeValue) && getActivity() != null) {
                getActivity().recreate();
            }
            // The value is already stored above
            return false;
        }
    };
}
