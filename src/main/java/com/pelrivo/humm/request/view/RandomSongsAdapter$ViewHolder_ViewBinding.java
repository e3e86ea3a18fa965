/*
 * Finds the four views of a random-song row by id in the row view and stores them in the
 * ViewHolder's fields, each cast to TextView. unbind nulls them and refuses a second call. The
 * ViewHolder constructor creates this binding through ButterKnife.bind.
 */
package com.pelrivo.humm.request.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class RandomSongsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RandomSongsAdapter.ViewHolder target;

  @UiThread
  public RandomSongsAdapter$ViewHolder_ViewBinding(RandomSongsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtSongName = Utils.findRequiredViewAsType(source, R.id.txtSongName, "field 'txtSongName'", TextView.class);
    target.txtSingerName = Utils.findRequiredViewAsType(source, R.id.txtSingerName, "field 'txtSingerName'", TextView.class);
    target.txtAlbum = Utils.findRequiredViewAsType(source, R.id.txtAlbum, "field 'txtAlbum'", TextView.class);
    // btnRequest is typed TextView, so the view with that id in the row layout must be a TextView
    // or a subclass; otherwise the cast fails here when the row is created.
    target.btnRequest = Utils.findRequiredViewAsType(source, R.id.btnRequest, "field 'btnRequest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomSongsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSongName = null;
    target.txtSingerName = null;
    target.txtAlbum = null;
    target.btnRequest = null;
  }
}
