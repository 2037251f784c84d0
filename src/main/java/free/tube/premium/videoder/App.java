package free.tube.premium.videoder;

import android.app.Application;
import android.content.Context;

import free.tube.premium.videoder.retrofit.DownloaderImpl;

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
    }
}
