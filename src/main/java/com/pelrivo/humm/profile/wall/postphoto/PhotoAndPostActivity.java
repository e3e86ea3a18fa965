/*
 * Shows the photo-and-post layout when created; unlike WriteCommentActivity it extends
 * AppCompatActivity, and it wires no views.
 */
package com.pelrivo.humm.profile.wall.postphoto;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrivo.humm.R;

public class PhotoAndPostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_and_post);
    }

}
