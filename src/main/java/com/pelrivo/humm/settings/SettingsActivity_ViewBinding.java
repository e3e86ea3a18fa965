/*
 * Fills SettingsActivity's two row layouts, its title and its left header image from the
 * activity's layout, and unbind nulls them again. Each lookup throws if its view is absent, and a
 * second unbind throws IllegalStateException because the first one clears target.
 */
package com.pelrivo.humm.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // Searches from the decor view, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        target.ll_update_profile = Utils.findRequiredViewAsType(source, R.id.ll_update_profile, "field 'll_update_profile'", LinearLayout.class);
        target.ll_update_mobile = Utils.findRequiredViewAsType(source, R.id.ll_update_mobile, "field 'll_update_mobile'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.imgButtonLeft =  Utils.findRequiredViewAsType(source, R.id.imgButtonLeft, "field 'imgButtonLeft'", ImageView.class);
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes the repeat check above fire.
        this.target = null;

        target.ll_update_profile = null;
        target.ll_update_mobile = null;
        target.title = null;
        target.imgButtonLeft = null;
    }
}
