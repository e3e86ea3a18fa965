/*
 * Binds a trending row's six views into a TrendingListAdapter.ViewHolder. The constructor looks up
 * each id under the row view and casts it to the field's type. The lookup fails with the field's
 * name in the error when an id is missing from the row layout. No click handlers are bound here,
 * so unbind only nulls the holder's fields. Like the other binders, it can run once only.
 */
package com.pelrivo.humm.trending.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class TrendingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrendingListAdapter.ViewHolder target;

  /**
   * source is the row view handed to ButterKnife.bind, so the lookups are limited to that row's
   * layout.
   */
  public TrendingListAdapter$ViewHolder_ViewBinding(TrendingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", WebView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", WebView.class);
    target.txtSummery = Utils.findRequiredViewAsType(source, R.id.txtSummery, "field 'txtSummery'", WebView.class);
    target.imgTrend = Utils.findRequiredViewAsType(source, R.id.imgTrend, "field 'imgTrend'", ImageView.class);
    // btnViewMore is typed as a TextView, so the layout view only needs to be a TextView or a
    // subclass of it.
    target.btnViewMore = Utils.findRequiredViewAsType(source, R.id.btnViewMore, "field 'btnViewMore'", TextView.class);
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrendingListAdapter.ViewHolder target = this.target;
    // The cleared target marks the bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDetail = null;
    target.txtSummery = null;
    target.imgTrend = null;
    target.btnViewMore = null;
    target.imgMenu = null;
  }
}
