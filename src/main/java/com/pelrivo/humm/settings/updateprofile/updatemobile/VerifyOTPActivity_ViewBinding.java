/*
 * Looks up the OTP screen's title, back image, OTP input, submit button and progress view and
 * stores them in the activity's fields; unbind later clears them. Lookup happens once, in the
 * constructor, and unbind may run only once after it.
 */
package com.pelrivo.humm.settings.updateprofile.updatemobile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class VerifyOTPActivity_ViewBinding implements Unbinder {
  private VerifyOTPActivity target;

  @UiThread
  public VerifyOTPActivity_ViewBinding(VerifyOTPActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyOTPActivity_ViewBinding(VerifyOTPActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgButtonLeft = Utils.findRequiredViewAsType(source, R.id.imgButtonLeft, "field 'imgButtonLeft'", ImageView.class);
    target.edtOTP = Utils.findRequiredViewAsType(source, R.id.edtOTP, "field 'edtOTP'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    // The progress view is kept as a plain View, so no type check applies to it.
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOTPActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgButtonLeft = null;
    target.edtOTP = null;
    target.btnSubmit = null;
    target.progress_bar = null;
  }
}
