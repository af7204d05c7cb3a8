package app.ads;

import com.braritro.videoDownloader.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Dismissal discards the used ad and fetches a new one; isShowingAd stays true from the ad's
 * showing until its dismissal.
 */
public class AppOpenCallback extends FullScreenContentCallback {

    public final AppOpenManager appOpenManager;

    @Override
    public void onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenCallback(AppOpenManager appOpenManager1) {
        appOpenManager = appOpenManager1;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError loadAdError) {
    }

}
