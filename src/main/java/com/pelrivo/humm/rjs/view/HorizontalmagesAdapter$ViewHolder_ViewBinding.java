/*
 * ButterKnife binding for HorizontalmagesAdapter.ViewHolder: it looks up imgBanner in the row view
 * and clears it again on unbind.
 */
package com.pelrivo.humm.rjs.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class HorizontalmagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HorizontalmagesAdapter.ViewHolder target;

  public HorizontalmagesAdapter$ViewHolder_ViewBinding(HorizontalmagesAdapter.ViewHolder target,
                                                       View source) {
    this.target = target;

    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    HorizontalmagesAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBanner = null;
  }
}
