/*
 * Binds only progress_bar, the one field RequestActivity marks with @BindView; its other views are
 * found with findViewById instead. unbind nulls the field and throws on a second call.
 */
package com.pelrivo.humm.request.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class RequestActivity_ViewBinding implements Unbinder {
  private RequestActivity target;

  @UiThread
  public RequestActivity_ViewBinding(RequestActivity target) {
    // Searches the activity's whole window, so this constructor works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestActivity_ViewBinding(RequestActivity target, View source) {
    this.target = target;

    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_bar = null;
  }
}
