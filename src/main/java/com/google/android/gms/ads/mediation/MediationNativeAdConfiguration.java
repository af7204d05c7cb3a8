/*
 * Configuration handed to a mediation adapter when it loads a native ad. It adds no fields or
 * behavior here and relies on MediationAdConfiguration for the context, bid response, server
 * parameters, extras, testing flag, location, treatment tags, content rating and watermark.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import z4.e2_2;

@ParametersAreNonnullByDefault
public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    /**
     * Forwards context through watermark to MediationAdConfiguration in the same order;
     * parameters default to non-null.
     */
    public MediationNativeAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras, boolean isTesting, Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark, e2_2 options) {
        super(context, bidResponse, serverParameters, mediationExtras, isTesting, location, taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);

    }
}
