/*
 * Connects ShareActivity's annotated fields to views found by id, and sends clicks on the left
 * header button to onLeftButtonClick; unbind undoes each of these steps.
 */
package com.pelrivo.humm.profile.stats.shares;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Keeps the left button view so that unbind can still remove its click listener after the
   * activity's field has been nulled.
   */
  private View imgButtonLeftView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // The one-argument form searches the activity's whole window, so it works only after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils
        .findRequiredView(source, R.id.imgButtonLeft, "field 'imgButtonLeft' and method 'onLeftButtonClick'");
    target.imgButtonLeft = Utils.castView(view, R.id.imgButtonLeft, "field 'imgButtonLeft'", ImageView.class);
    imgButtonLeftView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftButtonClick();
      }
    });
    target.imgButtonRight = Utils
        .findRequiredViewAsType(source, R.id.imgButtonRightOne, "field 'imgButtonRight'", ImageView.class);
    target.recycleShareList = Utils
        .findRequiredViewAsType(source, R.id.recycleShareList, "field 'recycleShareList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // target is nulled just below, so a second unbind fails here; ShareActivity therefore calls it
    // exactly once, in onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgButtonLeft = null;
    target.imgButtonRight = null;
    target.recycleShareList = null;

    imgButtonLeftView.setOnClickListener(null);
    imgButtonLeftView = null;
  }
}
