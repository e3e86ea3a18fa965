/*
 * Fills a row holder's four views from the row's root view: the song name, artist and album text
 * views and the banner image. unbind clears them again, and a second unbind throws
 * IllegalStateException because target is nulled on the first call.
 */
package com.pelrivo.humm.nz_top.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class NZTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NZTopAdapter.ViewHolder target;

  @UiThread
  public NZTopAdapter$ViewHolder_ViewBinding(NZTopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup also checks the view's type, so the row layout must hold these ids with these
    // view classes.
    target.txtSongName = Utils.findRequiredViewAsType(source, R.id.txtSongName, "field 'txtSongName'", TextView.class);
    target.txtArtist = Utils.findRequiredViewAsType(source, R.id.txtArtist, "field 'txtArtist'", TextView.class);
    target.txtAlbum = Utils.findRequiredViewAsType(source, R.id.txtAlbum, "field 'txtAlbum'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NZTopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSongName = null;
    target.txtArtist = null;
    target.txtAlbum = null;
    target.imgBanner = null;
  }
}
