/*
 * Checks navigation on the profile and menu screens under Robolectric: which activity each stats
 * entry, toolbar button and options-menu item starts, that back buttons finish their screen, and
 * that each screen shows its rows, its title or the views of its layout. Helpers click a view and
 * drain the main looper, take the next recorded start intent and check its class, and render a
 * view tree as nested class names. Robolectric only records started intents, so screens reached
 * from the menu are built separately from the recorded intent and then compared with a fresh
 * inflation of their layout resource.
 */
package com.pelrivo.humm.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelrivo.humm.HummTestCase;
import com.pelrivo.humm.R;
import com.pelrivo.humm.favouritesongs.view.FavouriteSongsActivity;
import com.pelrivo.humm.home.view.DashboardActivity;
import com.pelrivo.humm.nz_top.view.NZTopActivity;
import com.pelrivo.humm.profile.editprofile.EditProfileActivity;
import com.pelrivo.humm.profile.stats.dedication.DedicationActivity;
import com.pelrivo.humm.profile.stats.favourits.FavouritsActivity;
import com.pelrivo.humm.profile.stats.friends.FriendActivity;
import com.pelrivo.humm.profile.stats.friends.friendstab.FriendTabFragment;
import com.pelrivo.humm.profile.stats.friends.invite.InviteActivity;
import com.pelrivo.humm.profile.stats.friends.requesttab.RequestTabFragment;
import com.pelrivo.humm.profile.stats.fullimage.FullImageActivity;
import com.pelrivo.humm.profile.stats.request.RequestActivity;
import com.pelrivo.humm.profile.stats.shares.ShareActivity;
import com.pelrivo.humm.profile.wall.comment.WriteCommentActivity;
import com.pelrivo.humm.profile.wall.postphoto.PhotoAndPostActivity;
import com.pelrivo.humm.settings.SettingsActivity;
import com.pelrivo.humm.song_details.view.SongsDetails;
import com.pelrivo.humm.terms.TermsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class ProfileScreensTest extends HummTestCase {

    private static void click(Activity activity, int id) {
        // Click handlers may post work, so the main looper is drained before the caller inspects
        // started intents or finishing state.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Renders a view as its class name followed by each child's tree in parentheses. For example,
     * a LinearLayout holding a TextView and a Button gives
     * "android.widget.LinearLayout(android.widget.TextView)(android.widget.Button)".
     */
    private static String tree(View view) {
        StringBuilder tree = new StringBuilder(view.getClass().getName());
        // RecyclerView children are skipped because they come from an adapter, not from the
        // layout, so they would differ between a built screen and a bare inflation.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tree.append('(').append(tree(((ViewGroup) view).getChildAt(i))).append(')');
            }
        }
        return tree.toString();
    }

    private static Intent assertStarted(Activity from, Class<?> expected) {
        // Each call consumes one recorded intent, so consecutive calls check consecutive starts.
        // The simple name is the failure message when nothing was started.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(expected.getSimpleName(), started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void statsTabOpensFriendShareFavouritesRequestAndDedication() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((TabLayout) dashboard.findViewById(R.id.tabLayout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();

        Object[][] entries = {
                {R.id.tvFriend, FriendActivity.class}, {R.id.tvShare, ShareActivity.class},
                {R.id.tvFavourites, FavouritsActivity.class}, {R.id.tvRequest, RequestActivity.class},
                {R.id.tvDedication, DedicationActivity.class}};
        // Each click must start exactly the paired activity, and the intent is consumed before the
        // next entry is clicked.
        for (Object[] entry : entries) {
            click(dashboard, (Integer) entry[0]);
            assertStarted(dashboard, (Class<?>) entry[1]);
        }
        // The points entry is expected to start nothing, so no intent is left after its click.
        click(dashboard, R.id.tvUserPoints);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void friendScreenShowsTwoTabsOpensInviteAndGoesBack() {
        FriendActivity friend = Robolectric.buildActivity(FriendActivity.class).setup().get();
        // Drains work posted during setup, such as adding the tab fragments, before the tabs and
        // fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = friend.findViewById(R.id.friendTabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(app.getString(R.string.friend), tabs.getTabAt(0).getText());
        assertEquals(app.getString(R.string.request), tabs.getTabAt(1).getText());
        // The fragment order is expected to match the tab order: friends first, then requests.
        assertTrue(friend.getSupportFragmentManager().getFragments().get(0) instanceof FriendTabFragment);
        assertTrue(friend.getSupportFragmentManager().getFragments().get(1) instanceof RequestTabFragment);

        // The right toolbar button opens the invite screen, and the left one acts as back by
        // finishing the activity.
        click(friend, R.id.imgButtonRightOne);
        assertStarted(friend, InviteActivity.class);
        click(friend, R.id.imgButtonLeft);
        assertTrue(friend.isFinishing());
    }

    @Test
    public void inviteSharesHummAsPlainTextAndGoesBack() {
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();

        // The share intent is only recorded, so its action, MIME type and text can be read without
        // a chooser appearing.
        click(invite, R.id.imgButtonRightOne);
        Intent share = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Humm", share.getStringExtra(Intent.EXTRA_TEXT));
        click(invite, R.id.imgButtonLeft);
        assertTrue(invite.isFinishing());
    }

    /**
     * The taller h800dp screen gives the lists room to lay out rows. RecyclerView's getChildCount
     * counts only attached row views, so the expected count of five depends on the screen height.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void statsScreensShowTheirRowsOrTitleAndGoBack() {
        Object[][] screens = {
                {ShareActivity.class, R.id.recycleShareList}, {FavouritsActivity.class, R.id.recycleFavList},
                {RequestActivity.class, R.id.recycleRequestList},
                {DedicationActivity.class, R.id.title}, {EditProfileActivity.class, R.id.title}};
        for (Object[] screen : screens) {
            // The table holds plain Objects, so the cast to an Activity class cannot be checked
            // and is suppressed.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            String name = activity.getClass().getSimpleName();
            View shown = activity.findViewById((Integer) screen[1]);
            // List screens are expected to show five rows. Both non-list screens,
            // DedicationActivity and EditProfileActivity, are expected to title themselves with
            // the dedication string.
            if (shown instanceof RecyclerView) {
                assertEquals(name, 5, ((RecyclerView) shown).getChildCount());
            } else {
                assertEquals(name, app.getString(R.string.dedication), ((TextView) shown).getText().toString());
            }
            click(activity, R.id.imgButtonLeft);
            assertTrue(name, activity.isFinishing());
        }
    }

    @Test
    public void dashboardMenuOpensEachScreenShowingItsLayout() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        Object[][] items = {
                {R.id.menu_terms, TermsActivity.class, R.layout.activity_terms},
                {R.id.menu_edit_profile, EditProfileActivity.class, R.layout.activity_edit_profile},
                {R.id.menu_full_image, FullImageActivity.class, R.layout.activity_full_image},
                {R.id.menu_photo_post, PhotoAndPostActivity.class, R.layout.activity_photo_and_post},
                {R.id.menu_write_comment, WriteCommentActivity.class, R.layout.activity_write_comment},
                {R.id.menu_songs_details, SongsDetails.class, R.layout.activity_songs_details},
                {R.id.menu_nz_top, NZTopActivity.class, R.layout.activity_nztop},
                {R.id.menu_favourite_songs, FavouriteSongsActivity.class, R.layout.activity_favourite_songs},
                {R.id.menu_settings, SettingsActivity.class, R.layout.activity_settings}};
        for (Object[] item : items) {
            // clickMenuItem returns whether the activity handled the item, so false means the menu
            // has no handler for that id.
            assertTrue(shadowOf(dashboard).clickMenuItem((Integer) item[0]));
            Intent started = assertStarted(dashboard, (Class<?>) item[1]);
            // The screen is built from the recorded intent so that it gets the same extras the
            // dashboard sent; the cast is unchecked for the same reason as above.
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) item[1], started).setup().get();
            // The first child of android.R.id.content is the root of the layout the activity set
            // as its content.
            View content = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            // The built screen's view tree must match a fresh inflation of the expected layout, so
            // a screen that sets the wrong layout fails here under its own name.
            assertEquals(screen.getClass().getSimpleName(),
                    tree(screen.getLayoutInflater().inflate((Integer) item[2], null)), tree(content));
            // Only the terms screen loads a page, and its WebView is expected to have loaded that
            // terms address.
            if (screen instanceof TermsActivity) {
                assertEquals("https://www.radio.example/terms",
                        shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
            }
        }
    }
}
