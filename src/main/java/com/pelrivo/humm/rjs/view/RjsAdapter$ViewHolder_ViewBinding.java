/*
 * ButterKnife binding for RjsAdapter.ViewHolder. It assigns the name, detail WebView, banner and
 * image-strip views from the row layout, and unbind sets them back to null.
 */
package com.pelrivo.humm.rjs.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class RjsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RjsAdapter.ViewHolder target;

  public RjsAdapter$ViewHolder_ViewBinding(RjsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from row_rjs or has a different view type, and the
    // quoted field name appears in the error.
    target.txtRjName = Utils.findRequiredViewAsType(source, R.id.txtRjName, "field 'txtRjName'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", WebView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RjsAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind, which throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRjName = null;
    target.txtDetail = null;
    target.imgBanner = null;
    target.rvImages = null;
  }
}
