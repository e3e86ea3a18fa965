/*
 * Connects HomeFragmentNew's annotated fields and its two click methods to views in the inflated
 * layout; ButterKnife.bind(fragment, root) finds and builds this class. The constructor looks up
 * each required view, and the quoted description names the field in the error thrown when an id is
 * missing. unbind clears the fields and listeners and can run only once.
 */
package com.pelrivo.humm.home.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class HomeFragmentNew_ViewBinding implements Unbinder {
  private HomeFragmentNew target;

  /**
   * Both click views are kept here so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View imgPlayButtonView;

  private View imgSongFavView;

  public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
    this.target = target;

    View view;
    target.rv_home = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_home'", RecyclerView.class);
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.txtSongName = Utils.findRequiredViewAsType(source, R.id.txtSongName, "field 'txtSongName'", TextView.class);
    target.txtAlbumName = Utils.findRequiredViewAsType(source, R.id.txtAlbumName, "field 'txtAlbumName'", TextView.class);
    target.txtSingerName = Utils.findRequiredViewAsType(source, R.id.txtSingerName, "field 'txtSingerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgPlayButton, "field 'imgPlayButton' and method 'pausePlayClick'");
    target.imgPlayButton = Utils.castView(view, R.id.imgPlayButton, "field 'imgPlayButton'", CheckBox.class);
    imgPlayButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls pausePlayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.pausePlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSongFav, "field 'imgSongFav' and method 'likeUnlikeSong'");
    target.imgSongFav = Utils.castView(view, R.id.imgSongFav, "field 'imgSongFav'", CheckBox.class);
    imgSongFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.likeUnlikeSong();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragmentNew target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_home = null;
    target.progress_bar = null;
    target.txtSongName = null;
    target.txtAlbumName = null;
    target.txtSingerName = null;
    target.imgPlayButton = null;
    target.imgSongFav = null;

    imgPlayButtonView.setOnClickListener(null);
    imgPlayButtonView = null;
    imgSongFavView.setOnClickListener(null);
    imgSongFavView = null;
  }
}
