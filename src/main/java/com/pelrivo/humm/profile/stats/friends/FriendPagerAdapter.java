/*
 * Supplies two pages: position 0 is a FriendTabFragment and any other position a
 * RequestTabFragment, titled from the friend and request strings. The pager calls getItem only
 * when it holds no fragment for a position, so a new instance is returned each time.
 */
package com.pelrivo.humm.profile.stats.friends;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelrivo.humm.R;
import com.pelrivo.humm.profile.stats.friends.friendstab.FriendTabFragment;
import com.pelrivo.humm.profile.stats.friends.requesttab.RequestTabFragment;

/**
 * The two pages of FriendActivity: friends, then friend requests.
 */
public class FriendPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    public FriendPagerAdapter(FragmentManager fm, Context context) {
        // Only the visible page is resumed; the other page stays at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new FriendTabFragment() : new RequestTabFragment();
    }

    @Override
    public int getCount() {
        // Must stay in step with getItem, which treats every position but 0 as requests.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.friend : R.string.request);
    }
}
