/*
 * Wires RequestActivity's annotated fields and its back-button click handler to the layout's
 * views, and undoes that in unbind. The constructor finds the title, the back button and the list
 * by id and casts each to its field type. It puts a debouncing listener on the back button that
 * forwards to onLeftButtonClick. target stays non-null while bound and is nulled on unbind.
 */
package com.pelrivo.humm.profile.stats.request;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class RequestActivity_ViewBinding implements Unbinder {
  private RequestActivity target;

  private View imgButtonLeftView;

  public RequestActivity_ViewBinding(RequestActivity target) {
    // The window's decor view is the lookup root, covering everything set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RequestActivity_ViewBinding(final RequestActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // Fails with an error naming the field and onLeftButtonClick if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.imgButtonLeft, "field 'imgButtonLeft' and method 'onLeftButtonClick'");
    target.imgButtonLeft = Utils.castView(view, R.id.imgButtonLeft, "field 'imgButtonLeft'", ImageView.class);
    imgButtonLeftView = view;
    // Repeated quick taps are ignored, so finish is triggered once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftButtonClick();
      }
    });
    target.recycleRequestList = Utils.findRequiredViewAsType(source, R.id.recycleRequestList, "field 'recycleRequestList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RequestActivity target = this.target;
    // Reading target into a local and nulling the field first makes any later unbind fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgButtonLeft = null;
    target.recycleRequestList = null;

    // Only the back button had a listener, so it is the only view kept for detaching here.
    imgButtonLeftView.setOnClickListener(null);
    imgButtonLeftView = null;
  }
}
