// Stand-in for the ads SDK's target holder: its content m.
package com.google.android.gms.internal.ads;

import z4.t50;

public class u1_2 {
    public t50 m;
}
