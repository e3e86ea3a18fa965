/*
 * Looks up the wall list by id in the fragment's inflated view and stores it in the fragment's
 * field. unbind nulls that field and throws if it is called a second time.
 */
package com.pelrivo.humm.profile.wall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class WallFragment_ViewBinding implements Unbinder {
  private WallFragment target;

  @UiThread
  public WallFragment_ViewBinding(WallFragment target, View source) {
    this.target = target;

    target.recycleWallList = Utils
        .findRequiredViewAsType(source, R.id.recycleWallList, "field 'recycleWallList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallFragment target = this.target;
    // target is cleared just below, so this guard is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleWallList = null;
  }
}
