package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import z4.e2_2;

@ParametersAreNonnullByDefault
public class e_2 extends a_2 {
    /**
     * Forwards context through secondText to a_2 in the same order; parameters default to
     * non-null.
     */
    public e_2(Context context, String text, Bundle bundle, Bundle extraBundle, boolean enabled, Location location, int firstValue, int secondValue, String firstText, String secondText, e2_2 options) {
        super(context, text, bundle, extraBundle, enabled, location, firstValue, secondValue, firstText, secondText);

    }
}
