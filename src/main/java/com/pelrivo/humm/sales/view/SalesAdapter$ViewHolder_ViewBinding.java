/*
 * Finds a row's WebView and ImageView inside the row's item view and stores them in the
 * ViewHolder; unbind nulls both again. A missing view makes the constructor throw, and a second
 * unbind throws IllegalStateException because the first one clears target.
 */
package com.pelrivo.humm.sales.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class SalesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesAdapter.ViewHolder target;

  @UiThread
  public SalesAdapter$ViewHolder_ViewBinding(SalesAdapter.ViewHolder target, View source) {
    // Kept only so unbind knows which holder to clear.
    this.target = target;

    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", WebView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    SalesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDetail = null;
    target.imgBanner = null;
  }
}
