/*
 * Counts started activities through lifecycle callbacks registered in the constructor, and calls
 * onForeground each time the count moves from zero to one. onForeground either consumes the
 * one-shot fromSplash flag, or shows the loaded AppOpenAd on the activity that just started. When
 * no ad is loaded yet, it starts a load so that a later foreground can show one.
 */
package com.braritro.videoDownloader;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdConfig;
import app.ads.AppOpenCallback;

/**
 * Shows an app-open ad each time the app comes back to the foreground, that is when its first
 * activity starts after all were stopped.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    /**
     * Set by the splash before the start it makes, so that start shows no ad.
     */
    public static boolean fromSplash = false;

    public final Application application;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    /**
     * Incremented on every start and decremented on every stop. For example, A starts (0 to 1,
     * foreground), B starts (1 to 2, no ad), both stop (back to 0), and the next start counts as a
     * foreground again.
     */
    public int startedActivities = 0;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void fetchAd() {
        AppOpenAd.load(application, AdConfig.appOpenAdId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }

    public void onForeground() {
        if (fromSplash) {
            fromSplash = false;
        } else if (!isShowingAd) {
            if (appOpenAd != null) {
                appOpenAd.show(currentActivity, new AppOpenCallback(this));
            } else {
                fetchAd();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // currentActivity is set before onForeground runs, so the ad is shown on the activity that
        // is being started.
        currentActivity = activity;
        if (startedActivities++ == 0) {
            onForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
