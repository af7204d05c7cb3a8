/*
 * Takes the ad configuration node delivered by a Firebase Realtime Database listener and copies
 * seven string IDs into the static AdConfig fields. It then marks the config as loaded and saves
 * the same values into the main activity's shared preferences editor under the database key names.
 * The activity's prefsEditor must exist before data arrives. Read or cast failures are logged, and
 * configLoaded and the saved preferences are then left as they were.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdConfig;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.braritro.videoDownloader.activity.MainActivity;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MainConfigListener implements ValueEventListener {

    public final MainActivity activity;
    public MainConfigListener(MainActivity activity) {

        this.activity =activity;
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

            // Each getString throws JSONException for a missing key, so fields assigned before it
            // keep their new values while later ones stay as they were; for example, without
            // NATIVE_SMALL_ADMOB, bannerAdId and nativeAdId are already updated but configLoaded
            // is not set.
            AdConfig.bannerAdId = jsonData.getString("BANNER_ADMOB");
            AdConfig.nativeAdId = jsonData.getString("NATIVE_ADMOB");
            AdConfig.nativeSmallAdId = jsonData.getString("NATIVE_SMALL_ADMOB");
            AdConfig.interstitialAdId = jsonData.getString("INTERSTIAL_ADMOB");
            AdConfig.splashInterstitialAdId = jsonData.getString("INTERSTIAL_SPLASH_ADMOB");
            AdConfig.appOpenAdId = jsonData.getString("APP_OPEN_ADMOB");
            AdConfig.fbOrAdmob = jsonData.getString("FBORADMOB");

            // Reached only after all seven reads succeed, so the flag and the preference writes
            // below never follow a partial read.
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
            Log.e("aaaa", "NATIVE_SMALL_ADMOB: " + AdConfig.nativeSmallAdId);
            Log.e("aaaa", "INTERSTIAL_ADMOB: " + AdConfig.interstitialAdId);
            Log.e("aaaa", "INTERSTIAL_SPLASH_ADMOB: " + AdConfig.splashInterstitialAdId);
            Log.e("aaaa", "BANNER_ADMOB: " + AdConfig.bannerAdId);
            Log.e("aaaa", "NATIVE_ADMOB: " + AdConfig.nativeAdId);
            Log.e("aaaa", "Google_Ad_OPEN: " + AdConfig.appOpenAdId);
            Log.e("aaaa", "FBORADMOB: " + AdConfig.fbOrAdmob);
        } catch (JSONException | NullPointerException | ClassCastException e) {
            Log.e("aaaa", "JSONException: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A cancelled read only logs; AdConfig and the preferences keep whatever values they had.
        Log.e("aaaa", "DatabaseError: " + databaseError.getMessage());
    }
}
