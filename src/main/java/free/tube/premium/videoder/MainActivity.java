/*
 * Hosts the app's screens in a single container next to a start-side navigation drawer. onCreate
 * applies the theme before the view is built and adds the home screen only on a fresh start,
 * because after recreation the fragment manager restores the shown screens itself. A drawer tap
 * opens settings, sends a signed-out user to the pre-login screen, or opens one of the account's
 * lists. onResume recreates the activity once after a theme change. A back press goes first to the
 * drawer, then to the shown screen, then to the default handling.
 */
package free.tube.premium.videoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;

import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.fragments.home.HomepageFragment;
import free.tube.premium.videoder.fragments.library.history.WatchHistoryFragment;
import free.tube.premium.videoder.fragments.library.playlists.LibraryPlaylistsFragment;
import free.tube.premium.videoder.fragments.library.watchlater.WatchLaterFragment;
import free.tube.premium.videoder.fragments.subscription.feeds.FeedsFragment;
import free.tube.premium.videoder.settings.SettingsActivity;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.NavigationHelper;
import free.tube.premium.videoder.util.ThemeHelper;

/**
 * Holds the screens in fragment_holder, starting on the home screen, and the navigation drawer.
 */
public class MainActivity extends AppCompatActivity {
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView, or the inflated views
        // take the theme declared in the manifest.
        ThemeHelper.setTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
        // A non-null state means the fragment manager has already restored the screens, and adding
        // home again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_holder, HomepageFragment.getInstance())
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set by a theme choice in the settings; recreating takes the stored theme.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("key_theme_change", false)) {
            // The flag is cleared before recreate so that the new instance's onResume does not
            // recreate again in a loop.
            prefs.edit().putBoolean("key_theme_change", false).apply();
            recreate();
        }
    }

    private boolean onDrawerItemSelected(MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            // Returning false leaves no drawer item marked as selected.
            return false;
        }
        // The other entries are the account's own lists.
        if (!AppUtils.isLoggedIn()) {
            NavigationHelper.openPreLoginFragment(getSupportFragmentManager());
            return false;
        }
        Fragment fragment;
        if (id == R.id.nav_subscriptions) {
            fragment = FeedsFragment.getInstance();
        } else if (id == R.id.nav_library_playlists) {
            fragment = LibraryPlaylistsFragment.getInstance();
        } else if (id == R.id.nav_watch_history) {
            fragment = WatchHistoryFragment.getInstance();
        } else {
            fragment = WatchLaterFragment.getInstance();
        }
        NavigationHelper.open(getSupportFragmentManager(), fragment);
        return false;
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        // The screen shown in the container handles the press first.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        if (fragment instanceof BackPressable && ((BackPressable) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
