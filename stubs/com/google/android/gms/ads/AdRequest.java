// Stand-in for the ads SDK's AdRequest with its builder.
package com.google.android.gms.ads;

public class AdRequest extends q3.d_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends q3.d_2.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
