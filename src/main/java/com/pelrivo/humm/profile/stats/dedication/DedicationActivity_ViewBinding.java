/*
 * Binds DedicationActivity's title and its left and right image buttons to the window, and routes
 * left-button taps to onLeftButtonClick; unbind reverses this once. When only the activity is
 * given, lookup starts from its decor view. Every id is required, so a layout missing one fails
 * during binding.
 */
package com.pelrivo.humm.profile.stats.dedication;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class DedicationActivity_ViewBinding implements Unbinder {
  private DedicationActivity target;

  /**
   * Holds the clicked view separately from the target's field, so its listener can still be
   * removed after the target's fields are cleared.
   */
  private View imgButtonLeftView;

  public DedicationActivity_ViewBinding(DedicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DedicationActivity_ViewBinding(final DedicationActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
    // Copied to a local before the field is nulled, so the target's view fields can still be
    // cleared below.
    DedicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgButtonLeft = null;
    target.imgButtonRight = null;

    imgButtonLeftView.setOnClickListener(null);
    imgButtonLeftView = null;
  }
}
