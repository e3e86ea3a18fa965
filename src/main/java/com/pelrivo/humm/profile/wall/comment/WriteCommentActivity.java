/*
 * Shows the write-comment layout and nothing else; it has no view lookups, bindings or listeners.
 */
package com.pelrivo.humm.profile.wall.comment;

import android.app.Activity;
import android.os.Bundle;

import com.pelrivo.humm.R;

public class WriteCommentActivity  extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment);
    }
}
