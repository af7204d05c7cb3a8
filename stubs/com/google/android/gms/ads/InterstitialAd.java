// Stand-in for the ads SDK's InterstitialAd: show opens the ad now and closes it posted.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public String adUnitId;
    public AdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * No check that the ad unit id is set; the SDK throws IllegalStateException then.
     */
    public void loadAd(AdRequest request) {
        AdRequest.load(adUnitId, () -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }, error -> {
            if (listener != null) {
                listener.onAdFailedToLoad(error);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdOpened();
            new Handler(Looper.getMainLooper()).post(listener::onAdClosed);
        }
    }
}
