/*
 * Each run starts the local web API server before the activity exists and stops it afterward, and
 * the server's address reaches the app through a system property. The single test waits on the
 * main looper for the list to fill, then renders the window into a bitmap. Robolectric's native
 * graphics mode makes that drawing produce real pixels rather than an empty image.
 */
package free.tube.premium.videoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import free.tube.premium.videoder.fragments.home.HomepageFragment;
import free.tube.premium.videoder.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import webapi.WebApiServer;

/**
 * The start: launches the web API stand-in on loopback and points the app at it, then launches
 * MainActivity as the launcher does, checks that it shows the home screen with the first
 * category's videos, and writes a picture of its screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private WebApiServer webApi;

    @Before
    public void startWebApi() throws IOException {
        webApi = WebApiServer.start();
        // Set before MainActivity is built so that its first requests already go to the local
        // server.
        System.setProperty(Constants.API_URL_PROPERTY, webApi.url());
    }

    @After
    public void stopWebApi() {
        webApi.stop();
        // Cleared after each test so no later test in the same JVM inherits the address of a
        // stopped server.
        System.clearProperty(Constants.API_URL_PROPERTY);
    }

    @Test
    public void startsOnMainActivity() throws Exception {
        // setup drives the activity through create, start, resume and becoming visible, as a
        // launch does.
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The home screen, on its first category, whose videos come from the web API.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder)
                instanceof HomepageFragment);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("Music", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        RecyclerView videos = activity.findViewById(R.id.recycler_view);
        // Polls at most 1000 times, 5 ms apart, for about five seconds. Each pass runs the work
        // posted to the main thread so that network results reach the adapter. If no row ever
        // appears, getChildAt(0) returns null and the next line fails.
        for (int i = 0; videos.getChildCount() == 0 && i < 1000; i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        TextView title = videos.getChildAt(0).findViewById(R.id.itemVideoTitleView);
        assertEquals("A soup for every season", title.getText().toString());

        View root = activity.getWindow().getDecorView();
        assertTrue(activity.findViewById(R.id.fragment_holder).isShown());

        // The bitmap takes the decor view's laid-out size, so the picture covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File picture = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(picture.length() > 0);
    }
}
