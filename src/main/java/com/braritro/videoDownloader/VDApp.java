/*
 * Publishes the application through the static instance, which MainActivity.onRestart uses to
 * reach reloadListener. It creates AppOpenManager in onCreate, before any activity starts, so
 * every activity start is counted.
 */
package com.braritro.videoDownloader;

import android.app.Application;

import com.braritro.videoDownloader.activity.MainActivity;

public class VDApp extends Application {
    public static VDApp instance;

    public MainActivity.ReloadListener reloadListener;
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appOpenManager = new AppOpenManager(this);
    }
}
