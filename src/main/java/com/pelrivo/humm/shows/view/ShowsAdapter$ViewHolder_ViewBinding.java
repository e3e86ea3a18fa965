/*
 * Fills ShowsAdapter.ViewHolder's eight view fields from a row view and clears them again on
 * unbind. Each lookup fails immediately, with a message naming the field, if the id is missing
 * from the row or the view has another type.
 */
package com.pelrivo.humm.shows.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class ShowsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowsAdapter.ViewHolder target;

  /**
   * source is the inflated row that the holder passes when it binds itself.
   */
  public ShowsAdapter$ViewHolder_ViewBinding(ShowsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtViewMore = Utils.findRequiredViewAsType(source, R.id.txtViewMore, "field 'txtViewMore'", TextView.class);
    target.txtShowName = Utils.findRequiredViewAsType(source, R.id.txtShowName, "field 'txtShowName'", TextView.class);
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.txtDay, "field 'txtDay'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtShowReminderOnOff = Utils.findRequiredViewAsType(source, R.id.txtShowReminderOnOff, "field 'txtShowReminderOnOff'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", WebView.class);
    target.imgReminder = Utils.findRequiredViewAsType(source, R.id.imgReminder, "field 'imgReminder'", ImageView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowsAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views, including the
    // WebView.
    target.txtViewMore = null;
    target.txtShowName = null;
    target.txtDay = null;
    target.txtTime = null;
    target.txtShowReminderOnOff = null;
    target.txtDetail = null;
    target.imgReminder = null;
    target.rvImages = null;
  }
}
