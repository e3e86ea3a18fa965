/*
 * Wires NZTopActivity to its layout. The constructor looks up rv_nz, title and progress_bar in the
 * given root view and routes clicks on imgButtonLeft to onclick, and unbind reverses all of it.
 * The one-argument constructor uses the activity's decor view as the root.
 */
package com.pelrivo.humm.nz_top.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class NZTopActivity_ViewBinding implements Unbinder {
  private NZTopActivity target;

  private View imgButtonLeft;

  @UiThread
  public NZTopActivity_ViewBinding(NZTopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NZTopActivity_ViewBinding(final NZTopActivity target, View source) {
    this.target = target;

    View view;
    target.rv_nz = Utils.findRequiredViewAsType(source, R.id.rv_nz, "field 'rv_nz'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    view = Utils.findRequiredView(source, R.id.imgButtonLeft, "method 'onclick'");
    imgButtonLeft = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so rapid taps do not call onclick repeatedly.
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
    NZTopActivity target = this.target;
    // Because target is cleared just below, a second unbind call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_nz = null;
    target.title = null;
    target.progress_bar = null;

    imgButtonLeft.setOnClickListener(null);
    imgButtonLeft = null;
  }
}
