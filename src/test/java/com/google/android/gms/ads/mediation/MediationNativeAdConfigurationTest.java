/*
 * Checks that the MediationNativeAdConfiguration constructor puts its first ten arguments into the
 * matching public fields. Objects are compared by identity, and strings and ints by value. The
 * eleventh argument is passed, but no field is checked for it.
 */
package com.google.android.gms.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediationNativeAdConfigurationTest {
    @Test
    public void keepsFirstTenArgumentsInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        Bundle extra = new Bundle();
        Location location = new Location("gps");
        // The values 1 and 2 differ, so swapping the two tag fields would fail the test.
        MediationNativeAdConfiguration config = new MediationNativeAdConfiguration(context, "server", bundle, extra, true, location, 1, 2, "max", "watermark", new z4.e2_2());
        assertSame(context, config.context);
        assertEquals("server", config.bidResponse);
        assertSame(bundle, config.serverParameters);
        assertSame(extra, config.mediationExtras);
        assertTrue(config.isTesting);
        assertSame(location, config.location);
        assertEquals(1, config.taggedForChildDirectedTreatment);
        assertEquals(2, config.taggedForUnderAgeTreatment);
        assertEquals("max", config.maxAdContentRating);
        assertEquals("watermark", config.watermark);
    }
}
