/*
 * Builds the settings screen. It inflates the layout once and reuses it, and attaches a banner
 * AdView held in a static field of BackPressAdManager so the same banner is shared across screen
 * rebuilds. It also starts a native ad load that fills the ad views when an ad arrives. Three
 * switches read and write boolean flags in the "settings" SharedPreferences file, and the app-wide
 * reload listener is pointed at this fragment so reloadFragment can refresh the main content and
 * remove the fragment.
 */
package com.braritro.videoDownloader.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.braritro.videoDownloader.R;
import com.braritro.videoDownloader.VDApp;

import java.util.Objects;

import app.ads2.ActivityBannerAdListener;
import app.ads.AdConfig;
import app.ads.BackPressAdManager;
import base.BaseFragment;

import z4.b01;
import z4.bz0;
import z4.iz0;
import z4.j21;
import z4.m21;
import z4.mm;
import z4.n01;
import z4.pb;
import z4.rb;
import z4.w8_2;
import z4.yz0;

/**
 * Set as VDApp's reload listener during onCreateView, and as the click listener for the back,
 * rate, share, more and privacy rows.
 */
public class SettingsFragment extends BaseFragment implements MainActivity.ReloadListener, View.OnClickListener {

    public static final int INITIAL_STATE = 0;

    /**
     * Cached inflated view. After the first onCreateView it is non-null, so later calls return it
     * without repeating the ad setup or the listener wiring.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached view is returned at once, so everything below runs only on the
        // first inflation.
        if (rootView == null) rootView = inflater.inflate(R.layout.settings, container, false);
        else return rootView;

        // Must follow inflation, because loadNativeAd looks up its views inside rootView.
        loadNativeAd(requireActivity());

        final RelativeLayout relativeLayout = rootView.findViewById(R.id.relative_bottom);
        // The banner lives in a static field, so it is created and loaded at most once while that
        // field stays null; later screens reuse the existing banner.
        if (BackPressAdManager.adConfig == null) {
            BackPressAdManager.adConfig = new AdView(requireActivity());
            BackPressAdManager.adConfig.setAdUnitId(AdConfig.bannerAdId);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();

            AdView adView = BackPressAdManager.adConfig;
            Display display = requireActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            // getMetrics fills outMetrics so the width in dp can be derived below; for example,
            // 1080 px at density 2.625 gives (int) 411.4 = 411 dp.
            display.getMetrics(outMetrics);
            // Adaptive banner sized to the screen width in dp
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), (int) (outMetrics.widthPixels / outMetrics.density)));


            relativeLayout.addView(BackPressAdManager.adConfig);
            BackPressAdManager.adConfig.loadAd(adRequest);
            BackPressAdManager.adConfig.setAdListener(new ActivityBannerAdListener(this));
            Log.e("sssss", "loadAdaptiveBanner:onload ");
        } else {
            Log.e("sssss", "loadAdaptiveBanner:onloaded ");
            // A view can have only one parent, so the shared banner is detached from its previous
            // container before being added here; otherwise addView would throw
            // IllegalStateException.
            if (Objects.requireNonNull(BackPressAdManager.adConfig).getParent() != null) {
                ((ViewGroup) BackPressAdManager.adConfig.getParent()).removeView(BackPressAdManager.adConfig);
            }
            relativeLayout.addView(BackPressAdManager.adConfig);
        }


        // Throws NullPointerException when getMainActivity returns null, before any listener is
        // wired.
        Objects.requireNonNull(getMainActivity());
        // Makes this fragment the target of reload calls, replacing whatever listener was stored
        // before.
        VDApp.instance.reloadListener = this;
        SharedPreferences prefs = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);

        rootView.findViewById(R.id.btn_settings_back).setOnClickListener(this);
        Switch vibrateSwitch = rootView.findViewById(R.id.vibrateSwitch);
        // A missing key reads as true, so each switch starts on by default; commit writes
        // synchronously on every toggle.
        vibrateSwitch.setChecked(prefs.getBoolean(getString(R.string.vibrateON), true));
        vibrateSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> prefs.edit().putBoolean(getString(R.string.vibrateON), isChecked).commit());

        Switch soundSwitch = rootView.findViewById(R.id.soundSwitch);
        soundSwitch.setChecked(prefs.getBoolean(getString(R.string.soundON), true));
        soundSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> prefs.edit().putBoolean(getString(R.string.soundON), isChecked).commit());

        Switch adBlockerSwitch = rootView.findViewById(R.id.adBlockerSwitch);
        adBlockerSwitch.setChecked(prefs.getBoolean(getString(R.string.adBlockON), true));
        adBlockerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> prefs.edit().putBoolean(getString(R.string.adBlockON), isChecked).commit());
        rootView.findViewById(R.id.history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMainActivity(), HistoryActivity.class);
                startActivity(intent);
            }
        });
        rootView.findViewById(R.id.rateApp).setOnClickListener(this);
        rootView.findViewById(R.id.shareApp).setOnClickListener(this);
        rootView.findViewById(R.id.moreApp).setOnClickListener(this);
        rootView.findViewById(R.id.privacyPolicy).setOnClickListener(this);
        return rootView;
    }

    /**
     * Refreshes MainActivity's main content, then removes this fragment through a new transaction
     * on mFragmentManager.
     */
    @Override
    public void reloadFragment() {
        getMainActivity().mainContent.refresh();

        FragmentManager fragmentManager = mFragmentManager;
        BackStackRecord ft = new BackStackRecord(fragmentManager);

        ft.remove(this);
        // commit is asynchronous, so the removal runs when the manager executes its pending
        // operations. It throws IllegalStateException if state has already been saved.
        ft.commit();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The history row has its own listener, and ids not listed here
        // fall through with no action.
        switch (v.getId()) {
            case R.id.btn_settings_back:
                requireActivity().onBackPressed();
                break;
            // Tries the market scheme first. If no app handles it, ActivityNotFoundException
            // switches to the web store URL.
            case R.id.rateApp:
                try {
                    startActivity(buildStoreIntent("market://details"));
                } catch (ActivityNotFoundException ex) {
                    startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
                }
                break;
            case R.id.shareApp:
                String shareMsg = getString(R.string.share_msg);
                // The store link uses the running package name and is placed after a newline
                // following the share message.
                String link = "https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMsg + "\n" + link);
                // The text/plain type lets any app that accepts plain text receive the message.
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                break;
            case R.id.moreApp:
                Toast.makeText(getContext(), "Nothing yet", Toast.LENGTH_SHORT).show();
                break;
            case R.id.privacyPolicy:
                Toast.makeText(getContext(), "Nothing yet", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * Builds a native ad loader for AdConfig.nativeAdId, registers a callback that binds the ad's
     * assets to the views under ad_view_backpress, adds a listener for failures and clicks, then
     * sends one request. Every RemoteException step is logged, and only a failure to build the
     * loader returns early.
     */
    public final void loadNativeAd(Activity activity) {
        ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container_backpress);
        LinearLayout linearLayout = rootView.findViewById(R.id.linear_ads_shows_backpress);
        shimmerViewContainer.setVisibility(View.GONE);
        // The ad layout is shown from the start, with the shimmer container hidden.
        linearLayout.setVisibility(View.VISIBLE);
        shimmerViewContainer.startShimmer();

        // Native ad loader built through the ads SDK's internal client
        String adUnitId = AdConfig.nativeAdId;
        // Throws if activity is null, before any loader state is created.
        Preconditions.checkNotNull(activity, "context cannot be null");
        mm client = b01.j.b;
        w8_2 adapterCreator = new w8_2();
        Objects.requireNonNull(client);
        // The builder is tied to the activity and the configured native unit id. Listeners are
        // attached to it before a2 produces the loader, so this order must stay.
        n01 loaderBuilder = (n01) new yz0(client, activity, adUnitId, adapterCreator).b(activity, false);

        // Runs when an ad arrives: stops the shimmer, assigns each asset view, fills the text and
        // icon, and registers the ad with the view last.
        NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = unifiedNativeAd -> {
            Log.e("admob.....", "Loading: ");
            shimmerViewContainer.stopShimmer();
            shimmerViewContainer.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            NativeAdView adView = rootView.findViewById(R.id.ad_view_backpress);
            MediaView mediaView = adView.findViewById(R.id.ad_media_backpress);
            adView.setMediaView(mediaView);
            if (adView.getMediaView() != null) {
                mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
            }
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline_backpress));
            adView.setBodyView(adView.findViewById(R.id.ad_body_backpress));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_backpress));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon_backpress));

            pb nativeAdImpl = (pb) unifiedNativeAd;
            String headline;
            // Each text read can throw RemoteException. The error is then logged and the view gets
            // null text, which TextView shows as empty.
            try {
                headline = nativeAdImpl.a.e();
            } catch (RemoteException e) {
                o.b_2.j("", e);
                headline = null;
            }
            ((TextView) adView.getHeadlineView()).setText(headline);
            String body;
            try {
                body = nativeAdImpl.a.f();
            } catch (RemoteException e) {
                o.b_2.j("", e);
                body = null;
            }
            ((TextView) adView.getBodyView()).setText(body);
            // Starts as null because the catch block below does not assign it.
            String callToAction = null;
            try {
                callToAction = nativeAdImpl.a.g();
            } catch (RemoteException e) {
                o.b_2.j("", e);
            }
            ((TextView) adView.getCallToActionView()).setText(callToAction);
            // With no icon object the icon view is hidden. Otherwise its drawable is shown and the
            // view made visible, which undoes a hide left by an earlier ad bound to the same
            // views.
            if (nativeAdImpl.c == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            adView.setNativeAd(unifiedNativeAd);

        };
        try {
            // If registering the loaded callback fails, it is only logged and the request below is
            // still sent.
            loaderBuilder.T1(new rb(onNativeAdLoadedListener));
        } catch (RemoteException e) {
            o.b_2.k("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            // On failure the ad layout stays visible and the error is logged; no retry is made
            // here.
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                shimmerViewContainer.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                Log.e("admob.....", "onAdFailedToLoad: " + errorCode);
            }

            // A click calls loadNativeAd again with the same activity, so the views are rebound
            // when the next ad arrives.
            @Override
            public void onAdClicked() {
                shimmerViewContainer.startShimmer();
                shimmerViewContainer.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                int state = SettingsFragment.INITIAL_STATE;
                loadNativeAd(activity);
                Log.e("admob.....", "onAdClicked: ");
            }

        };
        try {
            loaderBuilder.G2(new bz0(adListener));
        } catch (RemoteException e) {
            o.b_2.k("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            // If building the loader fails, the method returns before any request is sent.
            adLoader = new AdLoader(activity, loaderBuilder.a2());
        } catch (RemoteException e) {
            o.b_2.j("Failed to build AdLoader.", e);
            return;
        }
        m21 requestParams = new m21();
        // Adds a fixed identifier string to the request parameters' list before the request object
        // is built from them.
        requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        j21 adRequest = new j21(requestParams);
        try {
            // Sends the single request through the built loader; a failure is only logged.
            adLoader.loader.N0(iz0.a(adLoader.context, adRequest));
        } catch (RemoteException e) {
            o.b_2.j("Failed to load ad.", e);
        }
    }

    public final Intent buildStoreIntent(String str) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", str, requireContext().getPackageName())));
        // Opens the store page as a separate document task that is kept out of history, so
        // returning to the app does not leave that page on its back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }

}
