/*
 * Banner ad listener for the settings screen that only writes a log line when a banner load
 * succeeds or fails; close, click and open events do nothing.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.braritro.videoDownloader.activity.SettingsFragment;

public class ActivityBannerAdListener extends AdListener {

    /**
     * The fragment argument is accepted but not stored.
     */
    public ActivityBannerAdListener(SettingsFragment fragment) {
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e("aaaaa", "banner onAdLoaded Fail: ");
    }

    @Override
    public void onAdLoaded() {
        Log.e("aaaaa", "banner onAdLoaded: ");
    }

    @Override
    public void onAdOpened() {

    }
}
