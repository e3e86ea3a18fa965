/*
 * Finds the five views UpdateMobileActivity declares with @BindView, starting from the view it is
 * given, and stores them in its fields; unbind nulls them. A missing view makes the constructor
 * throw, and a second unbind throws IllegalStateException because the first clears target.
 */
package com.pelrivo.humm.settings.updateprofile.updatemobile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class UpdateMobileActivity_ViewBinding implements Unbinder {
    private UpdateMobileActivity target;


    @UiThread
    public UpdateMobileActivity_ViewBinding(UpdateMobileActivity target) {
        // The decor view is the root searched, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateMobileActivity_ViewBinding(UpdateMobileActivity target, View source) {
        this.target = target;

        target.title= Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.imgButtonLeft= Utils.findRequiredViewAsType(source, R.id.imgButtonLeft, "field 'imgButtonLeft'", ImageView.class);
        target.edtMob = Utils.findRequiredViewAsType(source, R.id.edtMob, "field 'edtMob'", EditText.class);
        target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
        // progress_bar is kept as a plain View because only its visibility is changed.
        target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");

    }

    @Override
    public void unbind() {
        UpdateMobileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeat call hits the check above.
        this.target = null;

        target.title = null;
        target.imgButtonLeft = null;
        target.edtMob = null;
        target.btnUpdate = null;
        target.progress_bar = null;
    }
}
