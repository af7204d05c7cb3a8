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
public class e_2Test {
    @Test
    public void keepsFirstTenArgumentsInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        Bundle extra = new Bundle();
        Location location = new Location("gps");
        e_2 config = new e_2(context, "server", bundle, extra, true, location, 1, 2, "max", "watermark", new z4.e2_2());
        assertSame(context, config.a);
        assertEquals("server", config.b);
        assertSame(bundle, config.c);
        assertSame(extra, config.d);
        assertTrue(config.e);
        assertSame(location, config.f);
        assertEquals(1, config.g);
        assertEquals(2, config.h);
        assertEquals("max", config.i);
        assertEquals("watermark", config.j);
    }
}
