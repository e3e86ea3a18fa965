/*
 * Robolectric checks that the launcher dashboard opens on its Home tab, the fragment tagged tab0,
 * with eight tiles and bound views. A second test checks that the tiles become visible and the
 * progress bar hides once the server's backgrounds have loaded.
 */
package com.pelrivo.humm.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelrivo.humm.HummTestCase;
import com.pelrivo.humm.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DashboardActivityTest extends HummTestCase {

    @Test
    public void launcherStartsOnTheHomeTabWithItsEightTiles() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        // The home fragment is found by the tag tab0 and must be visible, with its rv_home and
        // imgPlayButton fields set after setup().
        HomeFragmentNew home = (HomeFragmentNew) activity.getSupportFragmentManager().findFragmentByTag("tab0");
        assertNotNull(home);
        assertTrue(home.isVisible());
        assertNotNull(home.rv_home);
        assertNotNull(home.imgPlayButton);
        RecyclerView.Adapter<?> tiles = ((RecyclerView) activity.findViewById(R.id.rv_home)).getAdapter();
        assertEquals(8, tiles.getItemCount());
        assertEquals("Home", ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(0).getText());
    }

    @Test
    public void homeTabShowsTheTilesOnceTheServersBackgroundsArrive() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View tiles = activity.findViewById(R.id.rv_home);
        // The tiles stay hidden until the backgrounds arrive, so the progress bar is checked only
        // after they show.
        waitFor(() -> tiles.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    }
}
