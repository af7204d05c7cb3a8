/*
 * Drives the splash screen's ad flow. A loaded ad sets the activity's adLoaded flag, and a failed
 * load falls back to requesting a portrait app-open ad through SplashAppOpenAdCallback. Open and
 * close events keep the shared AppOpenManager.isShowingAd flag in step, and closing the ad moves
 * the user on to StartActivity.
 */
package app.ads2;

import android.content.Intent;
import android.util.Log;

import app.ads.AdConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.braritro.videoDownloader.AppOpenManager;
import com.braritro.videoDownloader.activity.SplashActivitynew;
import com.braritro.videoDownloader.activity.StartActivity;

public class SplashAdListener extends AdListener {
    public final SplashActivitynew activity;

    public SplashAdListener(SplashActivitynew splashActivitynew) {
        this.activity = splashActivitynew;
    }



    /**
     * Clears the showing flag and opens StartActivity; the splash activity is not finished here.
     */
    @Override
    public void onAdClosed() {
        Log.e("admob", "onAdDismissedFullScreenContent: 3"+activity.adLoaded);
        AppOpenManager.isShowingAd = false;
        activity.startActivity(new Intent(activity, StartActivity.class));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // The callback is kept on the activity and delivers the app-open ad into
        // activity.appOpenAd; the ID used is whatever AdConfig.appOpenAdId holds at this moment.
        activity.appOpenLoadCallback = new SplashAppOpenAdCallback(activity);
        AppOpenAd.load(activity, AdConfig.appOpenAdId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, activity.appOpenLoadCallback);
        Log.e("aaaa", "onAdFailedToLoad: ");
    }

    @Override
    public void onAdLoaded() {
        activity.adLoaded = true;
        Log.e("aaaa", "onAdLoad: ");
    }

    /**
     * Marks a full-screen ad as showing; onAdClosed clears this flag, and so does
     * SplashAppOpenAdCallback when its ad loads.
     */
    @Override
    public void onAdOpened() {
        AppOpenManager.isShowingAd = true;
    }
}
