/*
 * Wires InviteActivity's annotated fields and click handlers to the views of its layout, and
 * undoes that in unbind. The constructor finds all five views by id and casts them to their field
 * types. Only the back button and the first right button get debouncing click listeners,
 * forwarding to onLeftButtonClick and onRightOneButtonClick. Those two views are kept here so
 * unbind can remove their listeners. target is non-null exactly while bound.
 */
package com.pelrivo.humm.profile.stats.friends.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class InviteActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also checks it to reject a repeat call.
   */
  private InviteActivity target;

  private View imgButtonLeftView;

  private View imgButtonRightOneView;

  public InviteActivity_ViewBinding(InviteActivity target) {
    // The decor view roots the lookups, so the whole content set by setContentView is searched.
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails here with an error naming both the field and the click method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.imgButtonLeft, "field 'imgButtonLeft' and method 'onLeftButtonClick'");
    target.imgButtonLeft = Utils.castView(view, R.id.imgButtonLeft, "field 'imgButtonLeft'", ImageView.class);
    imgButtonLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgButtonRightOne, "field 'imgButtonRightOne' and method 'onRightOneButtonClick'");
    target.imgButtonRightOne = Utils.castView(view, R.id.imgButtonRightOne, "field 'imgButtonRightOne'", ImageView.class);
    imgButtonRightOneView = view;
    // Drops clicks that come too quickly after the previous one, so one double tap starts one
    // share, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightOneButtonClick();
      }
    });
    // These two buttons are bound as fields only, with no listener, so unbind has nothing to
    // detach for them.
    target.imgButtonRightTwo = Utils.findRequiredViewAsType(source, R.id.imgButtonRightTwo, "field 'imgButtonRightTwo'", ImageView.class);
    target.imgButtonRightThree = Utils.findRequiredViewAsType(source, R.id.imgButtonRightThree, "field 'imgButtonRightThree'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // Reading target into a local and nulling the field first makes any later unbind fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgButtonLeft = null;
    target.imgButtonRightOne = null;
    target.imgButtonRightTwo = null;
    target.imgButtonRightThree = null;
    target.title = null;

    // Detaching the listeners means the views no longer reach the activity through the anonymous
    // listener classes.
    imgButtonLeftView.setOnClickListener(null);
    imgButtonLeftView = null;
    imgButtonRightOneView.setOnClickListener(null);
    imgButtonRightOneView = null;
  }
}
