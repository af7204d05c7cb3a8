// Stand-in for an ads SDK object that AdResponseHandler holds as its payload.
package com.google.android.gms.internal.ads;

public class v0_2 {
}
