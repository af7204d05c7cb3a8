package listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.braritro.videoDownloader.activity.VideoPlayer;

/**
 * Once the media scanner has the file, offers it to any app that takes a video.
 */
public class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoPlayer activity;
    public final String title;

    public ShareScanListener(VideoPlayer activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        // The content Uri returned by the scan is what gets shared; the path argument goes unused.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(shareIntent, title));
    }
}
