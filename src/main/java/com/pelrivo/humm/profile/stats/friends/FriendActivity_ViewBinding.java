/*
 * Wires FriendActivity's annotated fields and click handlers to the views of its layout, and
 * undoes that in unbind. The constructor finds each view by id, casts it to the field's type and
 * stores it in the target. It puts debouncing click listeners on the two buttons, which forward to
 * onLeftButtonClick and onRightButtonOneClick. Those two views are also kept here so unbind can
 * remove their listeners. While bound, target is non-null.
 */
package com.pelrivo.humm.profile.stats.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelrivo.humm.R;

public class FriendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to refuse a second call.
   */
  private FriendActivity target;

  private View imgButtonLeftView;

  private View imgButtonRightOneView;

  public FriendActivity_ViewBinding(FriendActivity target) {
    // The window's decor view is the root of the lookups, so every view set by setContentView can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public FriendActivity_ViewBinding(final FriendActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not of the given class. The quoted
    // text names the field in that error.
    target.friendTabLayout = Utils.findRequiredViewAsType(source, R.id.friendTabLayout, "field 'friendTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgButtonLeft, "field 'imgButtonLeft' and method 'onLeftButtonClick'");
    target.imgButtonLeft = Utils.castView(view, R.id.imgButtonLeft, "field 'imgButtonLeft'", ImageView.class);
    imgButtonLeftView = view;
    // Ignores clicks arriving in quick succession, so a double tap does not call finish or start
    // InviteActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgButtonRightOne, "field 'imgButtonRight' and method 'onRightButtonOneClick'");
    target.imgButtonRight = Utils.castView(view, R.id.imgButtonRightOne, "field 'imgButtonRight'", ImageView.class);
    imgButtonRightOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightButtonOneClick();
      }
    });
  }

  @Override
  public void unbind() {
    FriendActivity target = this.target;
    // Reading target into a local and nulling the field first makes any later unbind fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendTabLayout = null;
    target.viewPager = null;
    target.title = null;
    target.imgButtonLeft = null;
    target.imgButtonRight = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    imgButtonLeftView.setOnClickListener(null);
    imgButtonLeftView = null;
    imgButtonRightOneView.setOnClickListener(null);
    imgButtonRightOneView = null;
  }
}
