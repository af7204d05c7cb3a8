// Stand-in for the ads SDK's AdLoader: its context and the built loader.
package com.google.android.gms.ads;

import android.content.Context;

import z4.n01;

public class AdLoader {
    public final Context context;
    public final n01 loader;

    public AdLoader(Context context, n01 loader) {
        this.context = context;
        this.loader = loader;
    }
}
