package free.tube.premium.videoder.adsmanager.applovin;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import free.tube.premium.videoder.R;

import java.util.concurrent.TimeUnit;

/**
 * Single shared instance. Each load and show goes through the one MaxInterstitialAd it holds.
 */
public class ApplovinInterstitialAdDownload implements MaxAdListener {

    private static ApplovinInterstitialAdDownload mInstance = null;
    private MaxInterstitialAd interstitialAd;
    private int retryAttempt;
    private AdClosedListener mAdClosedListener;

    public static ApplovinInterstitialAdDownload getInstance() {
        if (mInstance == null) {
            mInstance = new ApplovinInterstitialAdDownload();
        }
        return mInstance;
    }

    public ApplovinInterstitialAdDownload() {

    }

    public void init(Activity activity) {
        loadInterstitialAd(activity);
    }

    private void loadInterstitialAd(Activity activity) {

        // Builds a new ad object on every call; the previous one is destroyed first. The ad unit id
        // comes from a string resource.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new MaxInterstitialAd(activity.getString(R.string.applovin_interstitial_ad_download), activity);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'

        // Reset retry attempt
        retryAttempt = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        if (mAdClosedListener != null) {
            mAdClosedListener.onAdClosed();
        }
        // Starts loading the next ad at once, so a later showAd can find one ready.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {

        // Retry with exponential backoff, capped at 2^6 seconds
        retryAttempt++;
        // The wait doubles per failure: attempt 1 waits 2 s, attempt 3 waits 8 s, and attempt 6 or
        // later waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
        // The Handler posts to the looper of the thread this callback runs on.
        new Handler().postDelayed(() -> interstitialAd.loadAd(), delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Interstitial ad failed to display; release the caller as a hidden ad does and load the
        // next ad
        if (mAdClosedListener != null) {
            mAdClosedListener.onAdClosed();
        }
        interstitialAd.loadAd();
    }

    public void showAd(Activity activity, AdClosedListener adClosedListener) {
        if (interstitialAd != null && interstitialAd.isReady()) {
            // The listener is stored only when an ad is actually shown; onAdHidden calls it later.
            this.mAdClosedListener = adClosedListener;
            interstitialAd.showAd();
        } else {
            // With no ad ready, loading restarts and the caller is released immediately instead of
            // waiting.
            loadInterstitialAd(activity);
            adClosedListener.onAdClosed();
        }
    }

    public interface AdClosedListener {
        void onAdClosed();
    }

}
