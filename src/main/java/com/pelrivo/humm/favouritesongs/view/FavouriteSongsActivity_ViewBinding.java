/*
 * Binds the views and the back-button click of FavouriteSongsActivity, and releases them again in
 * unbind. The constructor looks up each view by id and stores it in the activity's fields. It
 * keeps the back-button view so that unbind can detach its listener as well as null out the
 * fields.
 */
package com.pelrivo.humm.favouritesongs.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class FavouriteSongsActivity_ViewBinding implements Unbinder {
  private FavouriteSongsActivity target;

  private View imgButtonLeft;

  public FavouriteSongsActivity_ViewBinding(FavouriteSongsActivity target) {
    // With no root given, views are looked up from the window's decor view, which holds the whole
    // content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public FavouriteSongsActivity_ViewBinding(final FavouriteSongsActivity target, View source) {
    this.target = target;

    View view;
    target.rl_fav_songs = Utils.findRequiredViewAsType(source, R.id.rl_fav_songs, "field 'rl_fav_songs'", RecyclerView.class);
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.txtNodata = Utils.findRequiredViewAsType(source, R.id.txtNodata, "field 'txtNodata'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgButtonLeft, "method 'onclick'");
    // Kept in a field so unbind can remove the click listener later.
    imgButtonLeft = view;
    // DebouncingOnClickListener drops clicks that come right after another click, so a double tap
    // calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  public void unbind() {
    FavouriteSongsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_fav_songs = null;
    target.progress_bar = null;
    target.txtNodata = null;
    target.title = null;

    // The listener holds the activity, so it is removed here as well as the fields being cleared.
    imgButtonLeft.setOnClickListener(null);
    imgButtonLeft = null;
  }
}
