/*
 * Connects DiscussFragment's view fields to the views found by id under the given root, wires two
 * click handlers, and undoes all of it in unbind. The constructor looks up each required view and
 * casts it where a type is given, so a missing id or a wrong view type fails at bind time rather
 * than at first use. Clicks on the send text and on the attach icon go through debouncing
 * listeners to setTxtSend and onAttachClick. unbind may run only once: it clears the target fields
 * and both listeners, and a second call throws.
 */
package com.pelrivo.humm.discuss.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.pelrivo.humm.R;

public class DiscussFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private DiscussFragment target;

  /**
   * Kept so that unbind can remove the send listener after the target's txtSend field has already
   * been nulled.
   */
  private View txtSendView;

  private View ivAttachView;

  public DiscussFragment_ViewBinding(final DiscussFragment target, View source) {
    this.target = target;

    View view;
    target.rv_msg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rv_msg'", RecyclerView.class);
    target.edtMsg = Utils.findRequiredViewAsType(source, R.id.edtMsg, "field 'edtMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtSend, "field 'txtSend' and method 'setTxtSend'");
    target.txtSend = Utils.castView(view, R.id.txtSend, "field 'txtSend'", TextView.class);
    txtSendView = view;
    // The debouncing listener ignores rapid repeat clicks, so a fast double tap reaches setTxtSend
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTxtSend();
      }
    });
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.adsImage = Utils.findRequiredViewAsType(source, R.id.adsImage, "field 'adsImage'", ImageView.class);
    target.imgCallAd = Utils.findRequiredViewAsType(source, R.id.imgCallAd, "field 'imgCallAd'", ImageView.class);
    target.txtAdsName = Utils.findRequiredViewAsType(source, R.id.txtAdsName, "field 'txtAdsName'", TextView.class);
    target.txtAdsSummary = Utils.findRequiredViewAsType(source, R.id.txtAdsSummary, "field 'txtAdsSummary'", WebView.class);
    target.ll_ads = Utils.findRequiredViewAsType(source, R.id.ll_ads, "field 'll_ads'", RelativeLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    // ivAttach has only a click handler and no field, so ivAttachView is the sole reference used
    // to detach it later.
    view = Utils.findRequiredView(source, R.id.ivAttach, "method 'onAttachClick'");
    ivAttachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAttachClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiscussFragment target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_msg = null;
    target.edtMsg = null;
    target.txtSend = null;
    target.progress_bar = null;
    target.adsImage = null;
    target.imgCallAd = null;
    target.txtAdsName = null;
    target.txtAdsSummary = null;
    target.ll_ads = null;
    target.adView = null;

    // Listeners are removed as well as fields, because each anonymous listener captures the
    // fragment and would keep it reachable from the views.
    txtSendView.setOnClickListener(null);
    txtSendView = null;
    ivAttachView.setOnClickListener(null);
    ivAttachView = null;
  }
}
