/*
 * Fills the four view fields of a HummTopAdapter row holder from its item view by id, throwing if
 * a required view is missing or has the wrong type; unbind sets the fields back to null.
 */
package com.pelrivo.humm.humm_top.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class HummTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HummTopAdapter.ViewHolder target;

  @UiThread
  public HummTopAdapter$ViewHolder_ViewBinding(HummTopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtSongName = Utils.findRequiredViewAsType(source, R.id.txtSongName, "field 'txtSongName'", TextView.class);
    target.txtArtist = Utils.findRequiredViewAsType(source, R.id.txtArtist, "field 'txtArtist'", TextView.class);
    target.txtAlbum = Utils.findRequiredViewAsType(source, R.id.txtAlbum, "field 'txtAlbum'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HummTopAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSongName = null;
    target.txtArtist = null;
    target.txtAlbum = null;
    target.imgBanner = null;
  }
}
