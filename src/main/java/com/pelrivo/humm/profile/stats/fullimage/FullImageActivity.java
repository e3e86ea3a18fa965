package com.pelrivo.humm.profile.stats.fullimage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrivo.humm.R;

/**
 * Only sets its layout; it reads no extras and binds no views.
 */
public class FullImageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
    }
}
