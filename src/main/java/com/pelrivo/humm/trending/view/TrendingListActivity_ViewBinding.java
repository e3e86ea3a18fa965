/*
 * Binds TrendingListActivity's list, progress bar, title and back button. The constructor writes
 * the views into the activity's fields and routes back-button clicks to onclick. unbind nulls them
 * all and detaches the click listener, once only.
 */
package com.pelrivo.humm.trending.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class TrendingListActivity_ViewBinding implements Unbinder {
  private TrendingListActivity target;

  private View imgButtonLeft;

  public TrendingListActivity_ViewBinding(TrendingListActivity target) {
    // Falls back to the decor view as the search root, covering the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public TrendingListActivity_ViewBinding(final TrendingListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_trending = Utils.findRequiredViewAsType(source, R.id.rv_trending, "field 'rv_trending'", RecyclerView.class);
    // progress_bar is stored as a plain View, so no type cast is performed.
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The back button is kept in a field only so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.imgButtonLeft, "method 'onclick'");
    imgButtonLeft = view;
    // Debouncing suppresses repeated taps, so finish is not triggered repeatedly in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  public void unbind() {
    TrendingListActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_trending = null;
    target.progress_bar = null;
    target.title = null;

    imgButtonLeft.setOnClickListener(null);
    imgButtonLeft = null;
  }
}
