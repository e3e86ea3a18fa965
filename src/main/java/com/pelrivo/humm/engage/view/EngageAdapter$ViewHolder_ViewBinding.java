/*
 * Fills a row holder's two text fields from the row view by id and clears them in unbind. The
 * title field is bound to the view with id txtEngageTitle, although the field is named txtEngage.
 * A missing or wrongly typed view throws during binding, and unbind throws if called a second
 * time.
 */
package com.pelrivo.humm.engage.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class EngageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EngageAdapter.ViewHolder target;

  public EngageAdapter$ViewHolder_ViewBinding(EngageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtEngage = Utils.findRequiredViewAsType(source, R.id.txtEngageTitle, "field 'txtEngage'", TextView.class);
    target.txtEngageDescription = Utils.findRequiredViewAsType(source, R.id.txtEngageDescription, "field 'txtEngageDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    EngageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEngage = null;
    target.txtEngageDescription = null;
  }
}
