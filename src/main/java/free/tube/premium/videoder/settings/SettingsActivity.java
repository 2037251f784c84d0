package free.tube.premium.videoder.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.databinding.ActivitySettingsBinding;
import free.tube.premium.videoder.util.ThemeHelper;

/**
 * Shows MainSettingsFragment. The fragment recreates this activity when the theme changes, and
 * the new instance takes the stored theme.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.setTheme(this);
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After a recreate the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder, new MainSettingsFragment())
                    .commit();
        }
    }
}
