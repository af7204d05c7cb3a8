// Stand-in for the ads SDK's URL helpers.
package com.google.android.gms.ads.internal.util;

public class h_2 {
    public static boolean t(String url) {
        return url != null && url.startsWith("https:");
    }
}
