/*
 * Receives the result of the splash screen's fallback app-open ad request: a loaded ad is handed
 * to the activity and marked ready, while a failed load is only logged and leaves adLoaded
 * unchanged.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.braritro.videoDownloader.AppOpenManager;
import com.braritro.videoDownloader.activity.SplashActivitynew;

public class SplashAppOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashActivitynew activity;

    public SplashAppOpenAdCallback(SplashActivitynew splashActivitynew) {
        this.activity = splashActivitynew;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        Log.e("admob", "onAppOpenAdLoaded: ");
        activity.appOpenAd = appOpenAd;
        activity.adLoaded = true;
        AppOpenManager.isShowingAd = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError available) {
        Log.e("admob", "faild: ");
    }
}
