/*
 * Loads the ad configuration for the splash screen. The Firebase Realtime Database snapshot is
 * turned into a JSONObject, and seven ad IDs are read into static AdConfig fields. Then
 * configLoaded is set, and the values are written to the splash activity's shared preferences
 * editor under the database key names and logged. The activity's prefsEditor must exist before the
 * first callback. Any failure is logged, and configLoaded and the stored preferences are then left
 * untouched.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdConfig;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.braritro.videoDownloader.activity.SplashActivitynew;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashConfigListener implements ValueEventListener {
    public final SplashActivitynew activity;

    public SplashConfigListener(SplashActivitynew splashActivitynew) {
        this.activity = splashActivitynew;
    }

    /**
     * An empty node (NullPointerException) and a non-map value (ClassCastException) are caught
     * like a missing key: nothing is loaded or saved.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        try {
            Object data = dataSnapshot.getValue();
            Objects.requireNonNull(data);
            Map<String, Object> jsonDataMap = (Map<String, Object>) data;

            JSONObject jsonData = new JSONObject(jsonDataMap);

            // getString throws JSONException when a key is absent, so the IDs read before it stay
            // updated and the rest keep their old values; for example, a node lacking
            // APP_OPEN_ADMOB leaves the first five IDs new and appOpenAdId and fbOrAdmob old.
            AdConfig.bannerAdId = jsonData.getString("BANNER_ADMOB");
            AdConfig.nativeAdId = jsonData.getString("NATIVE_ADMOB");
            AdConfig.nativeSmallAdId = jsonData.getString("NATIVE_SMALL_ADMOB");
            AdConfig.interstitialAdId = jsonData.getString("INTERSTIAL_ADMOB");
            AdConfig.splashInterstitialAdId = jsonData.getString("INTERSTIAL_SPLASH_ADMOB");
            AdConfig.appOpenAdId = jsonData.getString("APP_OPEN_ADMOB");
            AdConfig.fbOrAdmob = jsonData.getString("FBORADMOB");

            // Only reached when every key was present, so configLoaded and the saved preferences
            // always match a full read.
            AdConfig.configLoaded = true;
            activity.prefsEditor.putString("NATIVE_SMALL_ADMOB", AdConfig.nativeSmallAdId);
            activity.prefsEditor.putString("INTERSTIAL_ADMOB", AdConfig.interstitialAdId);
            activity.prefsEditor.putString("INTERSTIAL_SPLASH_ADMOB", AdConfig.splashInterstitialAdId);
            activity.prefsEditor.putString("BANNER_ADMOB", AdConfig.bannerAdId);
            activity.prefsEditor.putString("NATIVE_ADMOB", AdConfig.nativeAdId);
            activity.prefsEditor.putString("APP_OPEN_ADMOB", AdConfig.appOpenAdId);
            activity.prefsEditor.putString("FBORADMOB", AdConfig.fbOrAdmob);
            activity.prefsEditor.commit();
            activity.prefsEditor.apply();
            Log.e("admob", "NATIVE_SMALL_ADMOB: " + AdConfig.nativeSmallAdId);
            Log.e("admob", "INTERSTIAL_ADMOB: " + AdConfig.interstitialAdId);
            Log.e("admob", "INTERSTIAL_SPLASH_ADMOB: " + AdConfig.splashInterstitialAdId);
            Log.e("admob", "BANNER_ADMOB: " + AdConfig.bannerAdId);
            Log.e("admob", "NATIVE_ADMOB: " + AdConfig.nativeAdId);
            Log.e("admob", "Google_Ad_OPEN: " + AdConfig.appOpenAdId);
            Log.e("admob", "FBORADMOB: " + AdConfig.fbOrAdmob);
        } catch (JSONException | NullPointerException | ClassCastException e) {
            Log.e("admob", "JSONException: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Cancellation only logs; earlier AdConfig values and preferences stay in place.
        Log.e("admob", "DatabaseError: " + databaseError.getMessage());
    }
}
