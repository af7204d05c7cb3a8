// Stand-in for the ads SDK's result owner.
package com.google.android.gms.internal.ads;

public class r_2 {
    public int h;
}
