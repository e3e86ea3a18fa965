/*
 * Connects ShowsActivity's annotated fields to views in its layout and routes clicks from five
 * views to ShowsActivity.onClick, then undoes all of it in unbind. The constructor looks up each
 * view by id and fails at once if a required view is missing or has the wrong type. Views that
 * carry a click listener are also kept in private fields, so unbind can remove those listeners
 * later. A binding can be unbound only once.
 */
package com.pelrivo.humm.shows.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class ShowsActivity_ViewBinding implements Unbinder {
  private ShowsActivity target;

  private View imgArrowView;

  private View btnCallView;

  private View btnSongsView;

  private View btnRequestView;

  private View ivBackView;

  public ShowsActivity_ViewBinding(ShowsActivity target) {
    // Uses the window's decor view as the lookup root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public ShowsActivity_ViewBinding(final ShowsActivity target, View source) {
    this.target = target;

    View view;
    target.rv_shows = Utils.findRequiredViewAsType(source, R.id.rv_shows, "field 'rv_shows'", RecyclerView.class);
    // The message names both the field and the method, so a missing view reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.imgArrow, "field 'imgArrow' and method 'onClick'");
    target.imgArrow = Utils.castView(view, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    imgArrowView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtShowType = Utils.findRequiredViewAsType(source, R.id.txtShowType, "field 'txtShowType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onClick'");
    target.btnCall = Utils.castView(view, R.id.btnCall, "field 'btnCall'", Button.class);
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    // btnSongs, btnRequest and ivBack have no activity field. The view reference kept here is the
    // only way unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.btnSongs, "method 'onClick'");
    btnSongsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRequest, "method 'onClick'");
    btnRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShowsActivity target = this.target;
    // target is cleared first, so a second unbind fails loudly instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_shows = null;
    target.imgArrow = null;
    target.txtShowType = null;
    target.btnCall = null;
    target.progress_bar = null;

    // Removing the listeners drops their references to the activity, so these views no longer keep
    // it reachable.
    imgArrowView.setOnClickListener(null);
    imgArrowView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
    btnSongsView.setOnClickListener(null);
    btnSongsView = null;
    btnRequestView.setOnClickListener(null);
    btnRequestView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
