/*
 * Sets up process-wide state when the application starts: it keeps the application context in a
 * static field for code that has no context of its own, gives the NewPipe extractor its
 * downloader, and installs a global RxJava error handler. That handler drops interrupted and I/O
 * failures and passes every other error to the current thread's uncaught-exception handler.
 */
package free.tube.premium.videoder;

import android.app.Application;
import android.content.Context;

import free.tube.premium.videoder.retrofit.DownloaderImpl;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

import org.schabi.newpipe.extractor.NewPipe;

public class App extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        NewPipe.init(new DownloaderImpl());
        // A request disposed while in flight ends in an interrupted or I/O error nobody waits for.
        RxJavaPlugins.setErrorHandler(error -> {
            Throwable cause = error instanceof UndeliverableException ? error.getCause() : error;
            if (cause instanceof IOException || cause instanceof InterruptedException) {
                return;
            }
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
        });
    }
}
