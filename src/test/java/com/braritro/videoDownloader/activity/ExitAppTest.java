/*
 * Checks ExitApp's two buttons. "No" finishes only the exit screen, leaving an earlier
 * StartActivity open and starting nothing, while "yes" on a fresh ExitApp finishes it as well.
 */
package com.braritro.videoDownloader.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.braritro.videoDownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExitAppTest {
    @Test
    public void yesLeavesTheAppAndNoReturnsToTheStartScreen() {
        // StartActivity is built first so that the test can show "no" doesn't finish it.
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        ExitApp exit = Robolectric.buildActivity(ExitApp.class).setup().get();
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(start.get().isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());

        // A fresh ExitApp is needed because the first one is already finishing.
        exit = Robolectric.buildActivity(ExitApp.class).setup().get();
        exit.findViewById(R.id.yes).performClick();
        assertTrue(exit.isFinishing());
    }
}
