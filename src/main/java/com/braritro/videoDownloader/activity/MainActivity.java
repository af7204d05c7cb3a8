/*
 * Main screen. Its search field's Go action turns typed text into a URL and opens it in the
 * BrowserView, a settings button shows SettingsFragment over the page, and an adaptive banner sits
 * at the bottom, with an optional remote config listener. openLink also records each link for
 * HistoryActivity. onRestart asks the app-wide reload listener to reload, and the back key closes
 * the settings before anything else.
 */
package com.braritro.videoDownloader.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.braritro.videoDownloader.R;
import com.braritro.videoDownloader.VDApp;

import app.ads.AdConfig;
import app.ads2.ClearButtonWatcher;
import app.ads2.MainBannerAdListener;
import app.ads2.MainConfigListener;

public class MainActivity extends AppCompatActivity {
    public interface ReloadListener {
        void reloadFragment();
    }

    public EditText searchField;
    public View clearButton;
    public BrowserView mainContent;
    public SharedPreferences.Editor prefsEditor;
    public final SettingsFragment settingsFragment = new SettingsFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The editor for the AdLoad preferences is created once here and kept in a field, so other
        // code can write to that file through the activity.
        prefsEditor = getSharedPreferences("AdLoad", MODE_PRIVATE).edit();
        mainContent = findViewById(R.id.main_content);
        clearButton = findViewById(R.id.clear_button);
        searchField = findViewById(R.id.search_field);
        searchField.addTextChangedListener(new ClearButtonWatcher(this));
        clearButton.setOnClickListener(v -> searchField.setText(""));
        // Only the Go action is handled; returning false for any other action leaves it to the
        // default handling. URLUtil.guessUrl builds a URL from the trimmed text before it is
        // opened.
        searchField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_GO) {
                return false;
            }
            openLink(URLUtil.guessUrl(searchField.getText().toString().trim()));
            return true;
        });
        findViewById(R.id.settings).setOnClickListener(v -> {
            // The same fragment instance is reused, and adding an already added fragment throws.
            // The isAdded check makes a second tap while the settings are shown do nothing.
            if (!settingsFragment.isAdded()) {
                getFragmentManager().beginTransaction().add(R.id.settings_container, settingsFragment).commit();
            }
        });

        AdView banner = new AdView(this);
        banner.setAdUnitId(AdConfig.bannerAdId);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The adaptive banner width is given in dp, for example 1080 pixels at density 3.0 gives
        // 360.
        banner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
        ((RelativeLayout) findViewById(R.id.relative_bottom)).addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
        banner.setAdListener(new MainBannerAdListener(this));

        if (AdConfig.isRemoteConfigured(this)) {
            // addValueEventListener stays attached, so MainConfigListener receives the current
            // value at this path and every later change to it.
            FirebaseDatabase.getInstance().getReference().child("Video_Downloader_SM").child("0").addValueEventListener(new MainConfigListener(this));
        }
    }

    /**
     * Opens the link in the page area and keeps it, newest first, for HistoryActivity.
     */
    public void openLink(String url) {
        mainContent.loadUrl(url);
        SharedPreferences history = getSharedPreferences(HistoryActivity.PREFS, MODE_PRIVATE);
        String links = history.getString(HistoryActivity.LINKS, "");
        // Each new link goes in front, separated by a newline. For example, with history "b",
        // opening "a" stores "a\nb". Duplicates are kept, and the list is never trimmed.
        history.edit().putString(HistoryActivity.LINKS, links.isEmpty() ? url : url + "\n" + links).apply();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (VDApp.instance.reloadListener != null) {
            VDApp.instance.reloadListener.reloadFragment();
        }
    }

    @Override
    public void onBackPressed() {
        // While the settings are shown, back only removes them; the next back press gets the
        // default behavior.
        if (settingsFragment.isAdded()) {
            getFragmentManager().beginTransaction().remove(settingsFragment).commit();
        } else {
            super.onBackPressed();
        }
    }
}
