/*
 * Runs the app from SplashActivitynew and follows it screen by screen until a StartActivity is
 * current. Each round advances the main looper one second at a time, for at most 60 seconds, until
 * Screens.next yields a started intent. It then opens that intent with Screens.open, which pauses
 * and stops the current screen, and idles one more second so posted work settles. Finally it
 * prints the visible texts of the new screen.
 */
package com.braritro.videoDownloader;

import android.app.Activity;
import android.content.Intent;

import com.braritro.videoDownloader.activity.SplashActivitynew;
import com.braritro.videoDownloader.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric (not a test: the README's start command runs it). From the
 * launcher activity it runs the main looper and follows each activity started, printing each
 * screen, and stops at StartActivity, the first that waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Only an unset property is filled in, so a database file given on the command line wins
        // over the bundled one.
        if (System.getProperty("firebase.database.file") == null) {
            System.setProperty("firebase.database.file", "stubs/video_downloader_db.json");
        }
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(SplashActivitynew.class).setup();
        print(screen.get());
        while (!(screen.get() instanceof StartActivity)) {
            Intent next = null;
            // The loop ends on whichever comes first, an intent or 60 one-second steps, so a
            // screen gets up to a minute of looper time to move on.
            for (int second = 0; second < 60 && next == null; second++) {
                Screens.idle(1);
                next = Screens.next();
            }
            // A screen that starts nothing within the minute ends the run with its class name
            // instead of looping forever.
            if (next == null) {
                throw new IllegalStateException(screen.get().getLocalClassName() + " opened no other screen");
            }
            screen = Screens.open(next, screen);
            Screens.idle(1);
            print(screen.get());
        }
    }

    /**
     * Prints the simple class name followed by the list of shown, non-empty texts gathered
     * depth-first from the window's root view.
     */
    private static void print(Activity activity) {
        System.out.println("Screen " + activity.getClass().getSimpleName() + ": "
                + Screens.texts(activity.getWindow().getDecorView()));
    }
}
