// Stand-in for the ads SDK's click: its reporter, URL builder, response, ad and landing URL.
package com.google.android.gms.internal.ads;

public class i1_2 {
    public j1_2 r;
    public k1_2 q;
    public Object o_3;
    public Object p;
    public String l;
}
