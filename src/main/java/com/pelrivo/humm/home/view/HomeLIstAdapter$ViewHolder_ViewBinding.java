/*
 * Fills the adapter ViewHolder's three fields from a row view and nulls them again in unbind. Each
 * lookup throws if the row lacks the id or the view is not of the stated type, and a second unbind
 * throws IllegalStateException.
 */
package com.pelrivo.humm.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class HomeLIstAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeLIstAdapter.ViewHolder target;

  public HomeLIstAdapter$ViewHolder_ViewBinding(HomeLIstAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rl_radio = Utils.findRequiredViewAsType(source, R.id.rl_radio, "field 'rl_radio'", ImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeLIstAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_radio = null;
    target.imgIcon = null;
    target.txtTitle = null;
  }
}
