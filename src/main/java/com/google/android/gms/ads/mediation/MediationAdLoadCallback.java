/*
 * Callback through which a mediation adapter reports a failed ad load, as an AdError.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters default to non-null, so onFailure expects a non-null error.
 */
@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onFailure(AdError adError);
}
