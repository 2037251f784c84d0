/*
 * Base class for Robolectric screen tests. Before each test it starts a local web API server,
 * points the app at it through a system property, and builds a fully set-up MainActivity. After
 * each test it stops the server and clears the property. Subclasses open screens in the activity,
 * use waitUntil to run the main looper while background loads finish, and use shown to read
 * whichever fragment sits in the fragment holder.
 */
package free.tube.premium.videoder.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import free.tube.premium.videoder.MainActivity;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.util.Constants;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import webapi.WebApiServer;

/**
 * Screens under test run in MainActivity's container against the web API stand-in.
 */
public abstract class ScreenTest {
    /** An address where nothing answers, for loads that fail. */
    protected static final String UNREACHABLE = "http://127.0.0.1:9/";

    protected WebApiServer webApi;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startWebApiAndApp() throws IOException {
        webApi = WebApiServer.start();
        // The property is set before the activity is built, so the app's first requests already go
        // to the local server. Tests that switch it to UNREACHABLE are reset by the After method
        // clearing it.
        System.setProperty(Constants.API_URL_PROPERTY, webApi.url());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stopWebApi() {
        webApi.stop();
        System.clearProperty(Constants.API_URL_PROPERTY);
    }

    /** Runs the main thread's work until the condition holds, for up to ten seconds. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 2000 rounds of a 5 ms sleep, about ten seconds in total. The sleep
        // gives background threads time to work, and the idle delivers whatever they posted to the
        // main thread.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked again after the loop, so a timeout fails the test instead of
        // returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }
}
