/*
 * Acts as the hub screen after the splash: start, creation and the back button each open their
 * target only through BackPressAdManager.showInterstitial, the rate button opens the store
 * listing, and system Back goes to ExitApp. onResume shows a bottom banner held in the static
 * BackPressAdManager.adConfig. One AdView is therefore built on the first resume and then
 * re-attached to this screen's layout on each later resume.
 */
package com.braritro.videoDownloader.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.braritro.videoDownloader.R;

import app.ads.AdConfig;
import app.ads.BackPressAdManager;
import app.ads.InterstitialCallback;
import app.ads2.StartBannerAdListener;

public class StartActivity extends AppCompatActivity {
    /**
     * Each tap on start, creation or back goes through showInterstitial. Navigation happens only
     * inside onComplete, so it depends on that callback being invoked.
     */
    public BackPressAdManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Each StartActivity instance builds its own manager; the banner AdView is the only ad
        // object shared across instances.
        adManager = new BackPressAdManager();
        adManager.loadNativeAd(this);
        adManager.initAds(this);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.showInterstitial(new InterstitialCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                    }
                });


            }
        });

        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.showInterstitial(new InterstitialCallback() {
                    @Override
                    public void onComplete() {
                        // Calls the overridden onBackPressed, so this button also leads to ExitApp
                        // rather than finishing this activity.
                        onBackPressed();
                    }
                });

            }
        });

        findViewById(R.id.creation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.showInterstitial(new InterstitialCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(StartActivity.this, CreationActivity.class));
                    }
                });
            }
        });

        findViewById(R.id.rateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this package's store listing through the market: scheme, or on the web when
                // no store app handles it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        RelativeLayout relative_bottom = (RelativeLayout) findViewById(R.id.relative_bottom);
        // Null only before the first banner is built; afterwards the static field keeps the AdView
        // beyond this activity's lifetime.
        if (BackPressAdManager.adConfig == null) {

            BackPressAdManager.adConfig = new AdView(StartActivity.this);
            // The unit id comes from AdConfig.bannerAdId, which the splash copies from the
            // "AdLoad" prefs, so it can be "".
            BackPressAdManager.adConfig.setAdUnitId(AdConfig.bannerAdId);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Unit id and size are both set before loadAd, as an AdView requires.
            BackPressAdManager.adConfig.setAdSize(getAdSize(StartActivity.this));
            relative_bottom.addView(BackPressAdManager.adConfig);
            BackPressAdManager.adConfig.loadAd(adRequest);
            BackPressAdManager.adConfig.setAdListener(new StartBannerAdListener(StartActivity.this));

            Log.e("sssss", "loadAdaptiveBanner:onload ");
        } else {
            Log.e("sssss", "loadAdaptiveBanner:onloaded ");

            // A View can have only one parent and addView throws if it already has one, so the
            // banner is detached from whatever layout last held it before being added here.
            if (BackPressAdManager.adConfig.getParent() != null) {
                ((ViewGroup) BackPressAdManager.adConfig.getParent()).removeView(BackPressAdManager.adConfig);
            }
            relative_bottom.addView(BackPressAdManager.adConfig);
        }


    }

    /**
     * Converts the window width from pixels to dp for the adaptive banner: 1080 px at density 2.75
     * gives 392.7, truncated to 392 dp. The mainActivity argument only serves as the context for
     * the size lookup.
     */
    private AdSize getAdSize(StartActivity mainActivity) {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Adaptive banner size for the screen width in dp
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity, adWidth);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so Back never finishes this screen directly; it always opens
        // ExitApp on top.
        startActivity(new Intent(StartActivity.this, ExitApp.class));
    }
}
