/*
 * ButterKnife binding for RjsActivity. It assigns the list, title and progress views from the
 * window's decor view, wires the back button to onclick, and undoes all of this in unbind.
 */
package com.pelrivo.humm.rjs.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class RjsActivity_ViewBinding implements Unbinder {
  private RjsActivity target;

  private View imgButtonLeftView;

  public RjsActivity_ViewBinding(RjsActivity target) {
    // The one-argument form searches the whole window, so the views must exist once setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public RjsActivity_ViewBinding(final RjsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, naming the field in
    // the message.
    target.rv_rjs = Utils.findRequiredViewAsType(source, R.id.rv_rjs, "field 'rv_rjs'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    view = Utils.findRequiredView(source, R.id.imgButtonLeft, "method 'onclick'");
    imgButtonLeftView = view;
    // The debouncing listener ignores clicks that arrive before the current one has been handled,
    // so finish is not triggered twice by fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  public void unbind() {
    RjsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_rjs = null;
    target.title = null;
    target.progress_bar = null;

    // The click listener is removed before the reference is dropped, so the view no longer calls
    // back into the activity.
    imgButtonLeftView.setOnClickListener(null);
    imgButtonLeftView = null;
  }
}
