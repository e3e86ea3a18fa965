/*
 * Wires the six clickable entries of StatsFragment's view to its click methods and later detaches
 * them. The constructor finds each required view in the given source by id, stores it in its own
 * field and sets a DebouncingOnClickListener that forwards to the matching fragment method. unbind
 * throws if it has already been called. Otherwise it clears the target and removes every listener,
 * dropping the view references so that the binding holds nothing afterwards.
 */
package com.pelrivo.humm.profile.stats;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivo.humm.R;

public class StatsFragment_ViewBinding implements Unbinder {
  /**
   * After construction, target is used only as a marker: unbind checks it for null and then clears
   * it, which marks the binding as spent.
   */
  private StatsFragment target;

  /**
   * There is one field per clicked view, each kept only so unbind can remove its listener.
   */
  private View friendView;

  private View userPointsView;

  private View shareView;

  private View favouritesView;

  private View requestView;

  private View dedicationView;

  public StatsFragment_ViewBinding(final StatsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source, and its description names the
    // method the view was wanted for. A layout missing any of these ids therefore fails at bind
    // time rather than on click.
    view = Utils.findRequiredView(source, R.id.tvFriend, "method 'onFriendClick'");
    friendView = view;
    // DebouncingOnClickListener forwards to doClick and suppresses rapid repeat clicks, so a quick
    // double tap does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserPoints, "method 'onUserPointsClick'");
    userPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserPointsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onShareClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFavourites, "method 'onFavouritesClick'");
    favouritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavouritesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRequest, "method 'onRequestClick'");
    requestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDedication, "method 'onDedicationClick'");
    dedicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDedicationClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the activity bindings, no fragment fields are cleared here, because none were bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    friendView.setOnClickListener(null);
    friendView = null;
    userPointsView.setOnClickListener(null);
    userPointsView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    favouritesView.setOnClickListener(null);
    favouritesView = null;
    requestView.setOnClickListener(null);
    requestView = null;
    dedicationView.setOnClickListener(null);
    dedicationView = null;
  }
}
