// Stand-in for the ads SDK's mediation ad configuration: keeps the values an adapter is given.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class a_2 {
    public final Context a;
    public final String b;
    public final Bundle c;
    public final Bundle d;
    public final boolean e;
    public final Location f;
    public final int g;
    public final int h;
    public final String i;
    public final String j;

    public a_2(Context context, String text, Bundle bundle, Bundle extraBundle, boolean enabled, Location location, int firstValue, int secondValue, String firstText, String secondText) {
        a = context;
        b = text;
        c = bundle;
        d = extraBundle;
        e = enabled;
        f = location;
        g = firstValue;
        h = secondValue;
        i = firstText;
        j = secondText;
    }
}
