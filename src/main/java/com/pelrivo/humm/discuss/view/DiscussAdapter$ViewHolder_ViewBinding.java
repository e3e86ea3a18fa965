/*
 * ButterKnife binding for a DiscussAdapter row. The constructor looks up each required view in the
 * row layout by id and stores it in the matching ViewHolder field. unbind clears the same fields,
 * so the holder no longer keeps references to the views.
 */
package com.pelrivo.humm.discuss.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class DiscussAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscussAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has another type, and the
   * error message names the field.
   */
  public DiscussAdapter$ViewHolder_ViewBinding(DiscussAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtSender = Utils.findRequiredViewAsType(source, R.id.txtSender, "field 'txtSender'", TextView.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txtMsg, "field 'txtMsg'", TextView.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txtLikeCount, "field 'txtLikeCount'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.ivMsg, "field 'ivMsg'", ImageView.class);
    target.ivLikeUnLike = Utils.findRequiredViewAsType(source, R.id.ivLikeUnLike, "field 'ivLikeUnLike'", ImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rlVideo, "field 'rlVideo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DiscussAdapter.ViewHolder target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSender = null;
    target.txtMsg = null;
    target.txtLikeCount = null;
    target.imgProfile = null;
    target.ivMsg = null;
    target.ivLikeUnLike = null;
    target.rlVideo = null;
  }
}
