/*
 * Supplies a pager page whose view is the fragment_frient_tab layout, with no further setup or
 * state.
 */
package com.pelrivo.humm.profile.stats.friends.friendstab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelrivo.humm.R;

public class FriendTabFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_frient_tab,container,false);
    }
}
