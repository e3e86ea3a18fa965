/*
 * Shows the stats panel and opens a separate screen for each of its entries. onCreateView inflates
 * fragment_stats, binds click handlers to it with ButterKnife and keeps the Unbinder, which
 * onDestroy releases. Each handler builds an explicit Intent from the hosting activity to the
 * Friend, Share, Favourits, Request or Dedication activity. The user-points entry has a handler
 * that does nothing.
 */
package com.pelrivo.humm.profile.stats;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrivo.humm.R;
import com.pelrivo.humm.profile.stats.dedication.DedicationActivity;
import com.pelrivo.humm.profile.stats.favourits.FavouritsActivity;
import com.pelrivo.humm.profile.stats.friends.FriendActivity;
import com.pelrivo.humm.profile.stats.request.RequestActivity;
import com.pelrivo.humm.profile.stats.shares.ShareActivity;

public class StatsFragment extends Fragment {

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stats, container, false);

        // Binding takes the inflated view as its root, because a fragment has no content view of
        // its own. Only click handlers are bound here, not fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.tvFriend)
    void onFriendClick() {
        // getActivity supplies the Context for the Intent, so these handlers rely on the fragment
        // being attached when the click arrives.
        startActivity(new Intent(getActivity(), FriendActivity.class));
    }

    @OnClick(R.id.tvUserPoints)
    void onUserPointsClick() {
    }

    @OnClick(R.id.tvShare)
    void onShareClick() {
        startActivity(new Intent(getActivity(), ShareActivity.class));
    }

    @OnClick(R.id.tvFavourites)
    void onFavouritesClick() {
        startActivity(new Intent(getActivity(), FavouritsActivity.class));
    }

    @OnClick(R.id.tvRequest)
    void onRequestClick() {
        startActivity(new Intent(getActivity(), RequestActivity.class));
    }

    @OnClick(R.id.tvDedication)
    void onDedicationClick() {
        startActivity(new Intent(getActivity(), DedicationActivity.class));
    }
}
