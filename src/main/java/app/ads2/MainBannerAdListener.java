/*
 * Banner ad listener for the main screen that logs successful and failed loads and ignores close,
 * click and open events.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.braritro.videoDownloader.activity.MainActivity;

public class MainBannerAdListener extends AdListener {
    /**
     * The activity argument is accepted but not kept.
     */
    public MainBannerAdListener(MainActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e("aaaaa", "banner onAdLoaded Fail: ");
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdLoaded() {
        Log.e("aaaaa", "banner onAdLoaded: ");
    }

    @Override
    public void onAdOpened() {

    }
}
