/*
 * Wires the views of one FavSongsAdapter row into the fields of its ViewHolder and later clears
 * them again. The constructor looks up each view by id and stores it in the holder; unbind drops
 * the target and sets every one of those fields back to null.
 */
package com.pelrivo.humm.favouritesongs.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class FavSongsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavSongsAdapter.ViewHolder target;

  public FavSongsAdapter$ViewHolder_ViewBinding(FavSongsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // a layout change fails at bind time.
    target.txtSongName = Utils.findRequiredViewAsType(source, R.id.txtSongName, "field 'txtSongName'", TextView.class);
    target.txtAlbum = Utils.findRequiredViewAsType(source, R.id.txtAlbum, "field 'txtAlbum'", TextView.class);
    target.txtSingerName = Utils.findRequiredViewAsType(source, R.id.txtSingerName, "field 'txtSingerName'", TextView.class);
    target.txtSongStatus = Utils.findRequiredViewAsType(source, R.id.txtSongStatus, "field 'txtSongStatus'", TextView.class);
    target.imgMusic = Utils.findRequiredViewAsType(source, R.id.imgMusic, "field 'imgMusic'", ImageView.class);
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    target.imgSongFav = Utils.findRequiredViewAsType(source, R.id.imgSongFav, "field 'imgSongFav'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FavSongsAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSongName = null;
    target.txtAlbum = null;
    target.txtSingerName = null;
    target.txtSongStatus = null;
    target.imgMusic = null;
    target.imgMenu = null;
    target.imgSongFav = null;
  }
}
