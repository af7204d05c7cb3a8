// Stand-in for the ads SDK's LoadAdError.
package com.google.android.gms.ads;

public class LoadAdError extends q3.l_2 {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
