// Stand-in for the ads SDK's NativeAdView.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import z4.ko;

public class NativeAdView extends FrameLayout {
    public final ko m = new ko();

    public NativeAdView(Context context) {
        super(context);
    }
}
