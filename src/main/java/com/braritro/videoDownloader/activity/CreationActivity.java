/*
 * Lists the .mp4 files from the app-specific Movies folder in sorted order and shows their names.
 * A tap starts VideoPlayer with the tapped file's absolute path in the vidpath extra.
 */
package com.braritro.videoDownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.braritro.videoDownloader.R;

import java.io.File;
import java.util.Arrays;

/**
 * Lists the videos in the app's video folder; a tap plays one.
 */
public class CreationActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        // String.endsWith is case-sensitive, so a file named CLIP.MP4 is not listed.
        File[] videos = getExternalFilesDir(Environment.DIRECTORY_MOVIES).listFiles((dir, name) -> name.endsWith(".mp4"));
        // listFiles returns null when the folder cannot be listed; substituting an empty array
        // lets the empty view show instead of failing.
        if (videos == null) {
            videos = new File[0];
        }
        Arrays.sort(videos);
        String[] names = new String[videos.length];
        for (int i = 0; i < videos.length; i++) {
            names[i] = videos[i].getName();
        }
        // names and files share the same sorted order, so the clicked position picks the matching
        // file.
        final File[] files = videos;
        ListView list = findViewById(R.id.video_list);
        list.setEmptyView(findViewById(R.id.video_empty));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, VideoPlayer.class).putExtra("vidpath", files[position].getAbsolutePath())));
    }
}
