/*
 * Builds five tabs from TAB_TITLES and sends each tab selection to showTab. showTab finds each
 * tab's fragment by the tag "tab" plus its index, then adds, shows or hides fragments in one
 * transaction. createTab turns an index into a new fragment, so the order of TAB_TITLES and the
 * order of createTab's cases must agree. updatePlayPause reaches the Home fragment through the
 * same "tab0" tag. The options menu maps each item id to an activity class and starts that
 * activity.
 */
package com.pelrivo.humm.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.pelrivo.humm.R;
import com.pelrivo.humm.base.BaseActivity;
import com.pelrivo.humm.discuss.view.DiscussFragment;
import com.pelrivo.humm.engage.view.EngageFragment;
import com.pelrivo.humm.favouritesongs.view.FavouriteSongsActivity;
import com.pelrivo.humm.nz_top.view.NZTopActivity;
import com.pelrivo.humm.profile.editprofile.EditProfileActivity;
import com.pelrivo.humm.profile.stats.StatsFragment;
import com.pelrivo.humm.profile.stats.fullimage.FullImageActivity;
import com.pelrivo.humm.profile.wall.WallFragment;
import com.pelrivo.humm.profile.wall.comment.WriteCommentActivity;
import com.pelrivo.humm.profile.wall.postphoto.PhotoAndPostActivity;
import com.pelrivo.humm.settings.SettingsActivity;
import com.pelrivo.humm.song_details.view.SongsDetails;
import com.pelrivo.humm.terms.TermsActivity;

/**
 * The launcher: tabs for Home, Discuss, Engage, Stats and Wall, and a menu that opens the other
 * screens. Each tab's fragment is made on first selection and then kept, hidden while another
 * tab shows.
 */
public class DashboardActivity extends BaseActivity {

    /**
     * Order is the index contract: title i gets the tag "tab" + i and the fragment from
     * createTab(i), so a sixth title would fall to createTab's default and get a second
     * WallFragment.
     */
    private static final String[] TAB_TITLES = {"Home", "Discuss", "Engage", "Stats", "Wall"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // Tabs are added before the listener is registered, so TabLayout's automatic selection of
        // the first tab reaches no listener, and the explicit showTab(0) below has to show it.
        for (String tabTitle : TAB_TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // On recreation the fragment manager restores the tagged fragments itself, so the first
        // tab is forced only on a fresh start.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    /**
     * Any index other than 0 to 3 yields a WallFragment, so 4 and every larger value end there.
     */
    private Fragment createTab(int position) {
        switch (position) {
            case 0:
                return new HomeFragmentNew(this);
            case 1:
                return new DiscussFragment();
            case 2:
                return new EngageFragment();
            case 3:
                return new StatsFragment();
            default:
                return new WallFragment();
        }
    }

    /**
     * Fragments are only hidden, never removed, so each keeps its state. Example: Home exists and
     * tab 2 is picked for the first time; tab0 is hidden, a new EngageFragment is added as tab2,
     * and tabs 1, 3 and 4, not yet made, are skipped.
     */
    private void showTab(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < TAB_TITLES.length; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag("tab" + i);
            if (i == position) {
                if (fragment == null) {
                    transaction.add(R.id.container, createTab(i), "tab" + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commit is carried out later on the main thread, and it throws if the activity's state
        // has already been saved.
        transaction.commit();
    }

    /**
     * Passes the service's play state on to the Home tab's play button while its view exists.
     */
    @Override
    public void updatePlayPause(boolean isPlaying) {
        Fragment home = getSupportFragmentManager().findFragmentByTag("tab0");
        // Before the Home tab is first shown, or while its view does not exist, the call is
        // dropped.
        if (home instanceof HomeFragmentNew && home.getView() != null) {
            ((HomeFragmentNew) home).updatePlayPause(isPlaying);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Class<?> screen;
        switch (item.getItemId()) {
            case R.id.menu_favourite_songs:
                screen = FavouriteSongsActivity.class;
                break;
            case R.id.menu_nz_top:
                screen = NZTopActivity.class;
                break;
            case R.id.menu_settings:
                screen = SettingsActivity.class;
                break;
            case R.id.menu_terms:
                screen = TermsActivity.class;
                break;
            case R.id.menu_edit_profile:
                screen = EditProfileActivity.class;
                break;
            case R.id.menu_full_image:
                screen = FullImageActivity.class;
                break;
            case R.id.menu_photo_post:
                screen = PhotoAndPostActivity.class;
                break;
            case R.id.menu_write_comment:
                screen = WriteCommentActivity.class;
                break;
            case R.id.menu_songs_details:
                screen = SongsDetails.class;
                break;
            default:
                // Ids not listed above go to the base class and start nothing.
                return super.onOptionsItemSelected(item);
        }
        // Each pick starts a new activity instance with no extras.
        startActivity(new Intent(this, screen));
        return true;
    }
}
