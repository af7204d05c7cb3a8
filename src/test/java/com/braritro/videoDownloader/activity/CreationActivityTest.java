/*
 * Tests the creations list and the VideoPlayer screen that it opens. setUp builds CreationActivity
 * once only to learn its movies folder, writes a 3-byte clip.mp4 and a notes.txt there, and then
 * builds a second CreationActivity so its list reads the folder. It checks that only the clip is
 * listed, taps it and opens the started VideoPlayer through Screens.open. Every test then works on
 * that player.
 */
package com.braritro.videoDownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.braritro.videoDownloader.R;
import com.braritro.videoDownloader.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import listeners.ShareScanListener;

@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {
    /**
     * The VideoPlayer that setUp opened from the list tap.
     */
    private VideoPlayer player;
    /**
     * The 3-byte clip written by setUp, whose absolute path the tests expect to reach the player
     * and the share intents.
     */
    private File video;

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        // This first activity's list was filled before the files below existed; it only supplies
        // the external movies directory.
        ActivityController<CreationActivity> creations = Robolectric.buildActivity(CreationActivity.class).setup();
        video = new File(creations.get().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "clip.mp4");
        // Three bytes, so the file-provider test can tell this exact file by its length.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // The list count of one below shows that this non-video file is left out of the list.
        new File(video.getParentFile(), "notes.txt").createNewFile();
        // The list is read when the activity is created, so a fresh build is needed to see the new
        // files.
        creations = Robolectric.buildActivity(CreationActivity.class).setup();
        ListView list = creations.get().findViewById(R.id.video_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("clip.mp4", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        // The item tap starts VideoPlayer; open takes that intent and pauses and stops the list
        // screen.
        player = (VideoPlayer) Screens.open(Screens.next(), creations).get();
    }

    @Test
    public void tappingAVideoPlaysItsPath() {
        ShadowVideoView view = shadowOf((VideoView) player.findViewById(R.id.vidview));
        assertEquals(video.getAbsolutePath(), view.getVideoPath());
        // START shows that playback was started, not just that a path was set.
        assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
    }

    @Test
    public void aMissingAppShowsInstallAppFirst() {
        // No package has been installed here, so every share button must fall back to the toast.
        for (int id : new int[]{R.id.whatsapp, R.id.insta, R.id.fb}) {
            // Clearing the toasts makes the latest toast come from this tap only.
            ShadowToast.reset();
            player.findViewById(id).performClick();
            // The toast uses a custom view, so its text is read from the toast_txtMessage view
            // inside it.
            TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_txtMessage);
            assertEquals(player.getString(R.string.install_app_first), message.getText().toString());
        }
    }

    @Test
    public void anInstalledAppGetsTheVideoThroughTheFileProvider() throws Exception {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(player.getPackageManager()).installPackage(whatsapp);
        ComponentName receiver = new ComponentName("com.whatsapp", "com.whatsapp.Share");
        shadowOf(player.getPackageManager()).addActivityIfNotPresent(receiver);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("video/*");
        shadowOf(player.getPackageManager()).addIntentFilterForActivity(receiver, filter);

        player.findViewById(R.id.whatsapp).performClick();
        Intent sent = Screens.next();
        // The second call returns null, which proves the tap started exactly one intent.
        assertNull(Screens.next());
        assertEquals("com.whatsapp", sent.getPackage());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The uri must use the app's own provider authority, as FileProvider.getUriForFile builds
        // it.
        assertEquals("com.braritro.videoDownloader.provider", uri.getAuthority());
        // Reading through the content resolver goes to FileProvider.openFile; getting 3 bytes back
        // shows the uri points at the clip.
        try (InputStream in = player.getContentResolver().openInputStream(uri)) {
            assertEquals(3, in.readAllBytes().length);
        }
    }

    @Test
    public void shareScansTheFileThenOpensTheChooser() {
        // Share only hands the path to the media scanner; the chooser waits for the scan callback.
        player.findViewById(R.id.share).performClick();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.getAbsolutePath()));
        Uri scanned = Uri.parse("content://media/external/video/media/1");
        // Robolectric's scanner never calls back, so the test calls a listener itself with a
        // made-up media uri and a "Share" title.
        new ShareScanListener(player, "Share").onScanCompleted(video.getAbsolutePath(), scanned);
        Intent chooser = Screens.next();
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the send intent; its type and stream must come from the scanned uri,
        // not from the file path.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        assertEquals(scanned, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
