// Stand-in for the ads SDK's click reporter: keeps what it reported.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class j1_2 {
    public final List<String> b = new ArrayList<>();
    public int c;

    public synchronized void a(List<String> urls, int mode) {
        b.addAll(urls);
        c = mode;
    }
}
