/*
 * Entry screen: on creation it inflates its layout, requests both storage read permissions in one
 * call under request code 1, and makes the start button open the play screen. The button works
 * whether or not the user grants them, since nothing here waits for the answer.
 */
package syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.R;

import unnamed.BaseActivity;

/**
 * Launcher screen. Its button opens PlayProjectorActivity.
 */
public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The projector scans external storage for videos. READ_MEDIA_VIDEO replaces
        // READ_EXTERNAL_STORAGE from Android 13 on.
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VIDEO}, 1);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No flags are added, which the launcher test relies on when it checks that
                // CLEAR_TOP is absent.
                startActivity(new Intent(getApplicationContext(), PlayProjectorActivity.class));
            }
        });
    }
}
