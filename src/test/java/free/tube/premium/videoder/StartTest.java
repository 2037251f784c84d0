package free.tube.premium.videoder;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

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
 * MainActivity as the launcher does and writes a picture of its screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private WebApiServer webApi;

    @Before
    public void startWebApi() throws IOException {
        webApi = WebApiServer.start();
        System.setProperty(Constants.API_URL_PROPERTY, webApi.url());
    }

    @After
    public void stopWebApi() {
        webApi.stop();
        System.clearProperty(Constants.API_URL_PROPERTY);
    }

    @Test
    public void startsOnMainActivity() throws Exception {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        assertTrue(activity.findViewById(R.id.fragment_holder).isShown());

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File picture = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(picture.length() > 0);
    }
}
