/*
 * Connects SalesActivity's annotated fields to views found in its layout and sends clicks on the
 * left header button to onclick; unbind reverses this. Each lookup throws if its view is missing,
 * and unbind works once: a second call throws IllegalStateException.
 */
package com.pelrivo.humm.sales.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class SalesActivity_ViewBinding implements Unbinder {
    private SalesActivity target;

    private View imgButtonLeftView;

    @UiThread
    public SalesActivity_ViewBinding(SalesActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesActivity_ViewBinding(final SalesActivity target, View source) {
        this.target = target;

        View view;
        target.rv_sales = Utils.findRequiredViewAsType(source, R.id.rv_sales, "field 'rv_sales'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.btnEnquiry = Utils.findRequiredViewAsType(source, R.id.btnEnquiry, "field 'btnEnquiry'", TextView.class);
        target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
        view= Utils.findRequiredView(source,R.id.imgButtonLeft, "method 'onclick'");
        imgButtonLeftView = view;
        // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so
        // a quick double tap calls onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick();
            }
        });
    }

    @Override
    public void unbind() {
        SalesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a repeat call hits the check above and never
        // nulls the fields twice.
        this.target = null;

        target.rv_sales = null;
        target.title = null;
        target.btnEnquiry = null;
        target.progress_bar = null;

        // The listener holds the activity, so it is removed before the view reference is dropped.
        imgButtonLeftView.setOnClickListener(null);
        imgButtonLeftView = null;
    }
}
