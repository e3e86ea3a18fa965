/*
 * Binds ClassifiedActivity's view fields: the constructor looks up each id under the source view
 * and assigns the field, and unbind sets them back to null. ButterKnife.bind(activity) returns an
 * object of this class, and the activity calls its unbind in onDestroy.
 */
package com.pelrivo.humm.classified.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class ClassifiedActivity_ViewBinding implements Unbinder {
    private ClassifiedActivity target;

    @UiThread
    public ClassifiedActivity_ViewBinding(ClassifiedActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifiedActivity_ViewBinding(ClassifiedActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
        // another type; the quoted string names the field in that message.
        target.rv_classified = Utils.findRequiredViewAsType(source, R.id.rv_classified, "field 'rv_classified'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // progress_bar is declared as a plain View, so only its presence is checked, not its type.
        target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
        target.imgButtonLeft = Utils.findRequiredViewAsType(source, R.id.imgButtonLeft, "field 'imgButtonLeft'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifiedActivity target = this.target;
        // target is cleared before the fields, so a second unbind fails instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_classified = null;
        target.title = null;
        target.progress_bar = null;
        target.imgButtonLeft = null;
    }
}
