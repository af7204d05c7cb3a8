package com.google.android.gms.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters default to non-null, so k expects a non-null error.
 */
@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
    void k(com.google.android.gms.ads.AdError adError);
}
