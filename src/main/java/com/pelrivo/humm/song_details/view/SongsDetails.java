/*
 * Shows the song details screen by inflating its layout, with no further logic.
 */
package com.pelrivo.humm.song_details.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrivo.humm.R;

public class SongsDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_songs_details);
    }
}
