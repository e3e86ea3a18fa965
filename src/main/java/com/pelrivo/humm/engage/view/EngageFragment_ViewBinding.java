/*
 * Assigns EngageFragment's list, progress and no-data views from the root by id, and nulls them
 * again in unbind. Each lookup is required, so a layout missing one of these ids fails during
 * binding instead of at first use. The progress view is kept as a plain View with no cast. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.pelrivo.humm.engage.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class EngageFragment_ViewBinding implements Unbinder {
  private EngageFragment target;

  public EngageFragment_ViewBinding(EngageFragment target, View source) {
    this.target = target;

    target.rv_engage = Utils.findRequiredViewAsType(source, R.id.rv_engage, "field 'rv_engage'", RecyclerView.class);
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.txtNodata = Utils.findRequiredViewAsType(source, R.id.txtNodata, "field 'txtNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    EngageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_engage = null;
    target.progress_bar = null;
    target.txtNodata = null;
  }
}
