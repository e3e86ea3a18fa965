/*
 * Binds FavouritsActivity's title, two image buttons and favourites list to its layout, and sends
 * left-button taps to onLeftButtonClick. Built from the activity alone, it searches the window
 * decor view; the two-argument form takes any root view. unbind nulls all four fields and removes
 * the listener, and a second call throws IllegalStateException.
 */
package com.pelrivo.humm.profile.stats.favourits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class FavouritsActivity_ViewBinding implements Unbinder {
  private FavouritsActivity target;

  private View imgButtonLeftView;

  public FavouritsActivity_ViewBinding(FavouritsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavouritsActivity_ViewBinding(final FavouritsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgButtonLeft, "field 'imgButtonLeft' and method 'onLeftButtonClick'");
    target.imgButtonLeft = Utils.castView(view, R.id.imgButtonLeft, "field 'imgButtonLeft'", ImageView.class);
    // Kept so unbind can detach the listener even though the activity's field is nulled first.
    imgButtonLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftButtonClick();
      }
    });
    target.imgButtonRight = Utils.findRequiredViewAsType(source, R.id.imgButtonRightOne, "field 'imgButtonRight'", ImageView.class);
    // The list is looked up with its RecyclerView type checked, so a layout where this id names
    // another kind of view fails at bind time.
    target.recycleFavList = Utils.findRequiredViewAsType(source, R.id.recycleFavList, "field 'recycleFavList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavouritsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgButtonLeft = null;
    target.imgButtonRight = null;
    target.recycleFavList = null;

    imgButtonLeftView.setOnClickListener(null);
    imgButtonLeftView = null;
  }
}
