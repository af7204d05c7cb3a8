/*
 * Shows a full-screen splash while it loads ad unit ids and a splash interstitial, then hands off
 * to StartActivity. onCreate copies cached ids from the "AdLoad" prefs into AdConfig and then
 * either attaches a Firebase database listener or switches AdConfig to fallback. It then starts
 * two polling timers. adLoadTimer waits until an ad can be requested, calls LoadAd and sets
 * delayOver 10 s later; showAdTimer waits for delayOver, then shows the interstitial if it is
 * loaded or calls openStartActivity. delayOver is the only state the two timers share, so the
 * interstitial gets those 10 s to load before the splash moves on.
 */
package com.braritro.videoDownloader.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.braritro.videoDownloader.AppOpenManager;
import com.braritro.videoDownloader.R;

import app.ads.AdConfig;
import app.ads2.SplashAdListener;
import app.ads2.SplashConfigListener;

public class SplashActivitynew extends AppCompatActivity {

    /**
     * Set to true by the Handler posted in adLoadTimer, 10000 ms after LoadAd; showAdTimer acts on
     * the first tick that sees it true.
     */
    public boolean delayOver = false;
    public boolean adLoaded = false;
    public AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback;

    public AppOpenAd appOpenAd = null;

    /**
     * Default shared preferences; only its "flag" boolean is read here, defaulting to false.
     */
    public SharedPreferences defaultPrefs;
    /**
     * Private "AdLoad" store whose string entries hold the ad unit ids copied into AdConfig in
     * onCreate.
     */
    public SharedPreferences adPrefs;
    public SharedPreferences.Editor prefsEditor;



    /**
     * Created and loaded by LoadAd; stays null until adLoadTimer has called it.
     */
    public InterstitialAd interstitialAd;

    /**
     * With appOpenAd set, StartActivity is started only from the dismissed callback. The shown and
     * failed callbacks do not navigate.
     */
    public void openStartActivity() {
        if (appOpenAd != null) {

            appOpenAd.show(SplashActivitynew.this, new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError loadAdError) {

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    AppOpenManager.fromSplash = true;
                    startActivity(new Intent(SplashActivitynew.this, StartActivity.class));
                }
            });


        } else {
            AppOpenManager.fromSplash = true;
            startActivity(new Intent(SplashActivitynew.this, StartActivity.class));
        }
    }

    /**
     * Ticks every 10 ms, up to 30000 times in 300000 ms. Each tick re-reads AdConfig, so an id or
     * fallback flag set after onCreate is picked up on a later tick. If neither appears within 5
     * min, the timer finishes without loading an ad and delayOver stays false.
     */
    public CountDownTimer adLoadTimer = new CountDownTimer(300000, 10) {
        @Override
        public void onTick(long millisUntilFinished) {

            if (AdConfig.useFallback || !AdConfig.splashInterstitialAdId.equals("")) {
                LoadAd();
                new Handler(getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        delayOver = true;
                    }
                }, 10000);
                // Cancelling on the first qualifying tick keeps LoadAd and the delayed Handler to
                // a single run.
                adLoadTimer.cancel();
            }
        }

        @Override
        public void onFinish() {

        }


    };

    /**
     * Polls every 10 ms until delayOver is set, then acts once and cancels itself. If delayOver is
     * still unset after 300000 ms (5 min), it opens StartActivity when it finishes.
     */
    public CountDownTimer showAdTimer = new CountDownTimer(300000, 10) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (delayOver == true) {
                Log.e("admob......", AdConfig.splashInterstitialAdId + "");
                // The ad is shown only when the lifecycle state is at least STARTED. Otherwise the
                // splash skips straight to StartActivity.
                if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    // interstitialAd is null if LoadAd never ran. isLoaded() false means it is not ready
                    // yet, and then no ad is shown.
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();

                    } else {
                        Log.e("admob", "onAdDismissedFullScreenContent: 3" + delayOver);

                        openStartActivity();
                    }
                } else {
                    Log.e("admob", "onAdDismissedFullScreenContent: 3" + delayOver);

                    openStartActivity();
                }
                showAdTimer.cancel();
            }
        }

        @Override
        public void onFinish() {
            // Reached when delayOver never became true, for instance because adLoadTimer ran out
            // without loading an ad.
            openStartActivity();
        }


    };


    @SuppressLint("CommitPrefEdits")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before content is added, which is why this precedes
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        adPrefs = getSharedPreferences("AdLoad", MODE_PRIVATE);
        prefsEditor = adPrefs.edit();
        AppOpenManager.fromSplash = true;
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this/* Activity context */);
        defaultPrefs.edit();
        boolean flag = defaultPrefs.getBoolean("flag",false);
        // Missing keys yield "", so an id that was never cached stays empty here.
        AdConfig.nativeSmallAdId = adPrefs.getString("NATIVE_SMALL_ADMOB", "");
        AdConfig.interstitialAdId = adPrefs.getString("INTERSTIAL_ADMOB", "");
        AdConfig.splashInterstitialAdId = adPrefs.getString("INTERSTIAL_SPLASH_ADMOB", "");
        AdConfig.bannerAdId = adPrefs.getString("BANNER_ADMOB", "");
        AdConfig.nativeAdId = adPrefs.getString("NATIVE_ADMOB", "");
        AdConfig.appOpenAdId = adPrefs.getString("APP_OPEN_ADMOB", "");
        AdConfig.fbOrAdmob = adPrefs.getString("FBORADMOB", "");
        Log.e("admob", "NATIVE_SMALL_ADMOB:1 "+ AdConfig.nativeSmallAdId);
        Log.e("admob", "INTERSTIAL_ADMOB:1 "+ AdConfig.interstitialAdId);
        Log.e("admob", "INTERSTIAL_SPLASH_ADMOB:1 "+ AdConfig.splashInterstitialAdId);
        Log.e("admob", "BANNER_ADMOB:1 "+ AdConfig.bannerAdId);
        Log.e("admob", "NATIVE_ADMOB:1 "+ AdConfig.nativeAdId);
        Log.e("admob", "APP_OPEN_ADMOB "+ AdConfig.appOpenAdId);
        Log.e("admob", "FBORADMOB "+ AdConfig.fbOrAdmob);
        // With remote config, SplashConfigListener is attached to the "Video_Downloader_SM"/"0"
        // node; addValueEventListener calls it for the current value and again on each change
        // while it stays attached.
        if (AdConfig.isRemoteConfigured(SplashActivitynew.this)) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(SplashActivitynew.this);
            FirebaseDatabase firebaseRemoteConfig = FirebaseDatabase.getInstance();
            firebaseRemoteConfig.getReference().child("Video_Downloader_SM").child("0").addValueEventListener(new SplashConfigListener(SplashActivitynew.this));
        } else {
            AdConfig.nativeSmallAdId = adPrefs.getString("NATIVE_SMALL_ADMOB", "");
            AdConfig.interstitialAdId = adPrefs.getString("INTERSTIAL_ADMOB", "");
            AdConfig.splashInterstitialAdId = adPrefs.getString("INTERSTIAL_SPLASH_ADMOB", "");
            AdConfig.bannerAdId = adPrefs.getString("BANNER_ADMOB", "");
            AdConfig.nativeAdId = adPrefs.getString("NATIVE_ADMOB", "");
            AdConfig.appOpenAdId = adPrefs.getString("APP_OPEN_ADMOB", "");
            AdConfig.fbOrAdmob = adPrefs.getString("FBORADMOB", "");
            AdConfig.interstitialAdId.equals("");
            // useFallback lets adLoadTimer go on to LoadAd even when splashInterstitialAdId is
            // empty.
            AdConfig.useFallback = true;
        }



        // Both timers start together; showAdTimer idles until the Runnable posted by adLoadTimer
        // sets delayOver.
        adLoadTimer.start();
        showAdTimer.start();
    }

    private void LoadAd() {
        Log.e("aaaa", AdConfig.nativeAdId);

        // The unit id is whatever AdConfig.splashInterstitialAdId holds on this tick, which may be
        // "" in fallback mode.
        interstitialAd = new InterstitialAd(SplashActivitynew.this);
        interstitialAd.setAdUnitId(AdConfig.splashInterstitialAdId);
        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener(new SplashAdListener(SplashActivitynew.this));

    }
    @Override
    public void onPause() {
        super.onPause();
        // Any pause finishes the splash, so it leaves the back stack and Back from a later screen
        // does not return to it.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both timers so no tick calls LoadAd or opens StartActivity after the activity is
        // gone.
        adLoadTimer.cancel();
        showAdTimer.cancel();
    }
}
