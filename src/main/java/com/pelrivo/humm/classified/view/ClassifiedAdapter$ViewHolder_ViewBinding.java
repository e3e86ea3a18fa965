/*
 * Binds one list row's views to a ClassifiedAdapter.ViewHolder: two WebViews for the title and
 * summary and an ImageView for the photo. It is created by ButterKnife.bind(this, itemView) in the
 * ViewHolder constructor, with the row view as source.
 */
package com.pelrivo.humm.classified.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class ClassifiedAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ClassifiedAdapter.ViewHolder target;

    @UiThread
    public ClassifiedAdapter$ViewHolder_ViewBinding(ClassifiedAdapter.ViewHolder target, View source) {
        this.target = target;

        // Ids are looked up only inside this row's view, so each holder gets its own children; a
        // missing id or a wrong type throws IllegalStateException.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", WebView.class);
        target.txtSummery = Utils.findRequiredViewAsType(source, R.id.txtSummery, "field 'txtSummery'", WebView.class);
        target.imgTrend = Utils.findRequiredViewAsType(source, R.id.imgTrend, "field 'imgTrend'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifiedAdapter.ViewHolder target = this.target;
        // A second unbind throws. ViewHolder discards the Unbinder returned by bind, so this is
        // not called for rows.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtSummery = null;
        target.imgTrend = null;
    }
}
