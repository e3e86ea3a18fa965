/*
 * Finds the profile form's progress view, title, name fields, picture and back images and update
 * button, and assigns them to the activity's fields; unbind clears them. UpdateProfileActivity
 * creates this through ButterKnife.bind in onCreate and calls unbind in onDestroy.
 */
package com.pelrivo.humm.settings.updateprofile.view;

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

public class UpdateProfileActivity_ViewBinding implements Unbinder {
  private UpdateProfileActivity target;

  @UiThread
  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target) {
    // Using the decor view as root needs setContentView to have run already, as onCreate ensures.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type; progress_bar is taken as a plain View.
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.imgPickImg = Utils.findRequiredViewAsType(source, R.id.imgPickImg, "field 'imgPickImg'", ImageView.class);
    target.imgButtonLeft = Utils.findRequiredViewAsType(source, R.id.imgButtonLeft, "field 'imgButtonLeft'", ImageView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateProfileActivity target = this.target;
    // Nulling target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_bar = null;
    target.title = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.imgPickImg = null;
    target.imgButtonLeft = null;
    target.btnUpdate = null;
  }
}
