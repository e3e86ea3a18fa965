/*
 * Binds TermsActivity's views. The constructor stores the WebView in the activity and routes the
 * back button's clicks to onclick. unbind reverses both steps once.
 */
package com.pelrivo.humm.terms;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class TermsActivity_ViewBinding implements Unbinder {
  private TermsActivity target;

  private View imgButtonLeft;

  public TermsActivity_ViewBinding(TermsActivity target) {
    // With no explicit root, views are searched under the window's decor view, i.e. the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TermsActivity_ViewBinding(final TermsActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // findRequiredView fails with an error naming the method when the id is absent from the
    // layout, rather than returning null.
    view = Utils.findRequiredView(source, R.id.imgButtonLeft, "method 'onclick'");
    imgButtonLeft = view;
    // The debouncing listener drops rapid repeat taps, so onclick does not run twice from one
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  public void unbind() {
    TermsActivity target = this.target;
    // target doubles as the "still bound" flag, so unbind is allowed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;

    imgButtonLeft.setOnClickListener(null);
    imgButtonLeft = null;
  }
}
