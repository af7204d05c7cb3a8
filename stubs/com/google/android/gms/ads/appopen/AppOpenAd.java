// Stand-in for the ads SDK's AppOpenAd: loads like the other ads; showing calls shown now and dismissed posted.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import e2.p_2;

public class AppOpenAd extends r3.a_2 {
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, r3.a_2.a_3 loadCallback) {
        AppOpenAdLoadCallback callback = (AppOpenAdLoadCallback) loadCallback;
        q3.d_2.load(adUnitId, () -> callback.onAdLoaded(new AppOpenAd()), callback::onAdFailedToLoad);
    }

    @Override
    public void b(Activity activity, p_2 callback) {
        callback.e();
        new Handler(Looper.getMainLooper()).post(callback::b);
    }

    public abstract static class AppOpenAdLoadCallback extends r3.a_2.a_3 {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
