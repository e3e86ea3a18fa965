/*
 * Connects HummTopActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, assigns rv_humm, title and progress_bar, and
 * routes taps on imgButtonLeft to onclick; unbind reverses all of this. The one-argument
 * constructor uses the activity's decor view as the root of the search.
 */
package com.pelrivo.humm.humm_top.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class HummTopActivity_ViewBinding implements Unbinder {
  private HummTopActivity target;

  private View imgButtonLeftView;

  @UiThread
  public HummTopActivity_ViewBinding(HummTopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HummTopActivity_ViewBinding(final HummTopActivity target, View source) {
    this.target = target;

    View view;
    target.rv_humm = Utils.findRequiredViewAsType(source, R.id.rv_humm, "field 'rv_humm'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    // Found as a plain View, since only a click listener is attached to it. A missing id throws
    // with the "method 'onclick'" description.
    view = Utils.findRequiredView(source, R.id.imgButtonLeft, "method 'onclick'");
    imgButtonLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HummTopActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_humm = null;
    target.title = null;
    target.progress_bar = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps the
    // activity reachable.
    imgButtonLeftView.setOnClickListener(null);
    imgButtonLeftView = null;
  }
}
