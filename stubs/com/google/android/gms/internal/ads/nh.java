// Stand-in for the ads SDK's initializer: c reports completion on the main looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class nh {
    public static final nh instance = new nh();

    public static nh f() {
        return instance;
    }

    public void c(Context context, String appId, v3.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new v3.b_2()));
    }
}
