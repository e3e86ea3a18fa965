/*
 * Connects EditProfileActivity's view fields and left-button click to its layout, and later undoes
 * that. The one-argument constructor searches the activity's window decor view. The two-argument
 * one fills title, imgButtonLeft and imgButtonRight and attaches a click listener that calls
 * onLeftButtonClick. unbind clears those fields and the listener, and can run only once.
 */
package com.pelrivo.humm.profile.editprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  /**
   * Kept so unbind can detach the listener from this view after the activity's own field has been
   * nulled.
   */
  private View imgButtonLeftView;

  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view is looked up once and used both for the field and as the click source, so the cast
    // field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.imgButtonLeft, "field 'imgButtonLeft' and method 'onLeftButtonClick'");
    target.imgButtonLeft = Utils.castView(view, R.id.imgButtonLeft, "field 'imgButtonLeft'", ImageView.class);
    imgButtonLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftButtonClick();
      }
    });
    target.imgButtonRight = Utils.findRequiredViewAsType(source, R.id.imgButtonRightOne, "field 'imgButtonRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgButtonLeft = null;
    target.imgButtonRight = null;

    imgButtonLeftView.setOnClickListener(null);
    imgButtonLeftView = null;
  }
}
