/*
 * WebView subclass inflated from layout XML through the two-argument constructor. refresh does
 * nothing beyond calling WebView.reload on the current page.
 */
package com.braritro.videoDownloader.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The main screen's page area.
 */
public class BrowserView extends WebView {
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        reload();
    }
}
