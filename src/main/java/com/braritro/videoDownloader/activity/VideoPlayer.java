/*
 * Plays the video file named by the "vidpath" intent extra in a VideoView with standard media
 * controls and offers ways to share it. Each of the three app buttons first checks that its target
 * package is installed; shareVideo then sends the file to that package alone through a
 * FileProvider content URI. The generic share button instead has MediaScannerConnection scan the
 * path and leaves the rest to ShareScanListener.
 */
package com.braritro.videoDownloader.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import app.ads.BackPressAdManager;
import app.ads.CustomToast;

import com.braritro.videoDownloader.R;

import listeners.ShareScanListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class VideoPlayer extends AppCompatActivity {
    /**
     * Asks the PackageManager for the package's ApplicationInfo; the NameNotFoundException thrown
     * for an unknown package maps to false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer);
        // Only loadNativeAd is used here, and the manager is not kept in a field.
        BackPressAdManager adManager = new BackPressAdManager();
        adManager.loadNativeAd(this);
        VideoView vidview = (VideoView) findViewById(R.id.vidview);
        Intent videofile = getIntent();
        // Final so the click listeners can capture it; getStringExtra returns null when the extra
        // is absent.
        final String videoPath = videofile.getStringExtra("vidpath");
        Log.e("aaaaa", "onCreate: " + videoPath);


        MediaController mMediacontroller = new MediaController(VideoPlayer.this);
        mMediacontroller.setAnchorView(vidview);
        vidview.setMediaController(mMediacontroller);
        vidview.setVideoPath(videoPath);
        vidview.requestFocus();
        vidview.start();

        findViewById(R.id.whatsapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAppInstalled(getApplicationContext(), "com.whatsapp")) {
                    showToast(getString(R.string.install_app_first));
                } else {
                    shareVideo(VideoPlayer.this, "com.whatsapp", "Whats App", videoPath);
                }
            }
        });
        findViewById(R.id.insta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAppInstalled(getApplicationContext(), "com.instagram.android")) {
                    showToast(getString(R.string.install_app_first));
                } else {
                    shareVideo(VideoPlayer.this, "com.instagram.android", "Instagram", videoPath);
                }
            }
        });
        findViewById(R.id.fb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAppInstalled(getApplicationContext(), "com.facebook.katana")) {
                    showToast(getString(R.string.install_app_first));
                } else {
                    shareVideo(VideoPlayer.this, "com.facebook.katana", "Facebook", videoPath);
                }

            }
        });



        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null MIME types let the scanner infer the type from the file extension;
                // ShareScanListener is given the "Share" label and is called when the scan
                // completes.
                MediaScannerConnection.scanFile(VideoPlayer.this, new String[]{videoPath}, null, new ShareScanListener(VideoPlayer.this, "Share"));
            }
        });


    }

   public static void shareVideo(VideoPlayer videoPlayer,String pkg, String Title, String videoPath) {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("video/*");
        // The authority is the package name plus ".provider"; getUriForFile throws
        // IllegalArgumentException if the path lies outside the provider's configured roots.
        Uri uri = FileProvider.getUriForFile(videoPlayer, videoPlayer.getPackageName() + ".provider", new File(videoPath));
        shareIntent.setPackage(pkg);
        shareIntent.putExtra("android.intent.extra.STREAM", uri);
        // Grants the receiving app read access to the content URI, which it could not open
        // otherwise.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Checks that the package-restricted intent has a handler before starting it, otherwise
        // shows an "Install <Title>!" toast.
        if (shareIntent.resolveActivity(videoPlayer.getPackageManager()) != null) {
            videoPlayer.startActivity(shareIntent);
        } else {
            Toast.makeText(videoPlayer, "Install " + Title + "!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Shows message through CustomToast for Toast.LENGTH_SHORT.
     */
    public void showToast(String message) {
        CustomToast toast = new CustomToast(VideoPlayer.this);
        toast.showMessage(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
