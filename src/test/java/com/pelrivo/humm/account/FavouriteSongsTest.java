/*
 * Tests the favourite-songs screen under Robolectric, against the shared StationServer stub and
 * the app's Room table of liked songs. Each test signs in with the inherited signIn helper, opens
 * the screen from the dashboard menu through openFromDashboard, and waits until the list is bound
 * before tapping a heart. Results are read from the RecyclerView rows, from the server's liked set
 * for user 2 and from the local rows that localRows observes. awaitOffMainLooper polls without
 * running main looper tasks, and the heart tests use it between two taps.
 */
package com.pelrivo.humm.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrivo.humm.HummTestCase;
import com.pelrivo.humm.R;
import com.pelrivo.humm.favouritesongs.view.FavouriteSongsActivity;
import com.pelrivo.humm.home.view.DashboardActivity;
import com.pelrivo.humm.room.DatabaseClient;
import com.pelrivo.humm.room.favsong.FavSongDao;
import com.pelrivo.humm.room.favsong.FavSongs;
import com.pelrivo.humm.stubserver.StationServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

public class FavouriteSongsTest extends HummTestCase {

    /**
     * Room's LiveData only queries while it has an active observer, so the empty observeForever
     * keeps it live and lets getValue fill in; the observer is never removed, so the LiveData
     * stays active for the rest of the test.
     */
    private LiveData<List<FavSongs>> localRows() {
        LiveData<List<FavSongs>> rows = DatabaseClient.getInstance(app).getAppDatabase().favSongDao().getAllFav();
        rows.observeForever(value -> {
        });
        return rows;
    }

    private static boolean hasRow(LiveData<List<FavSongs>> rows, int songId, boolean fav) {
        // Returns false while no query result has arrived yet (getValue is null), so a waitFor on
        // it keeps polling instead of throwing.
        return rows.getValue() != null && rows.getValue().stream().anyMatch(r -> r.getSongId() == songId && r.getFav() == fav);
    }

    private static String title(RecyclerView list, int position) {
        // Indexes attached child views, not adapter positions; the two match here because the
        // lists are short and the tests never scroll them.
        return ((TextView) list.getChildAt(position).findViewById(R.id.txtSongName)).getText().toString();
    }

    private static void awaitOffMainLooper(BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline with a 10 ms sleep per check, so about a thousand checks at most
        // before the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    private FavouriteSongsActivity openFromDashboard() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.menu_favourite_songs));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(FavouriteSongsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FavouriteSongsActivity.class, intent).setup().get();
    }

    @Test
    public void favouritesListTheServersLikedSongsAndTheHeartUnlikesOne() throws Exception {
        signIn("presenter@example.com", "onair456");
        FavSongDao dao = DatabaseClient.getInstance(app).getAppDatabase().favSongDao();
        FavSongs liked = new FavSongs();
        liked.setSongId(103);
        liked.setFav(true);
        // The insert runs on its own thread and join blocks until it is done, so the liked row for
        // song 103 exists before the screen loads.
        Thread seed = new Thread(() -> dao.insert(liked));
        seed.start();
        seed.join();
        LiveData<List<FavSongs>> rows = localRows();
        waitFor(() -> hasRow(rows, 103, true));

        FavouriteSongsActivity favourites = openFromDashboard();
        RecyclerView list = favourites.findViewById(R.id.rl_fav_songs);
        // Both rows are the server's liked songs for user 2; after the unlike only 107 remains, so
        // the first row, Paper Aeroplanes, is song 103.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Paper Aeroplanes", title(list, 0));
        assertEquals("Golden Hour", title(list, 1));

        View heart = list.getChildAt(0).findViewById(R.id.imgSongFav);
        // The heart's background switches to the ic_heart bitmap at once, without waiting for the
        // server; sameAs compares pixels because the two bitmaps are distinct objects.
        heart.performClick();
        assertTrue(((BitmapDrawable) heart.getBackground()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(app.getResources(), R.drawable.ic_heart)));
        waitFor(() -> list.getChildCount() == 1 && favourites.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals("Golden Hour", title(list, 0));
        assertEquals(Set.of(107), StationServer.shared().likedSongIds(2));
        // The unlike also removes the local row seeded above, so the table ends empty.
        waitFor(() -> rows.getValue().isEmpty());
    }

    @Test
    public void favouritesShowTheNoDataTextWithoutLikedSongsOrWithoutASession() {
        FavouriteSongsActivity signedOut = openFromDashboard();
        waitFor(() -> signedOut.findViewById(R.id.txtNodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, signedOut.findViewById(R.id.rl_fav_songs).getVisibility());

        signIn("listener@example.com", "secret123");
        FavouriteSongsActivity empty = openFromDashboard();
        waitFor(() -> empty.findViewById(R.id.txtNodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.rl_fav_songs).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void aSecondTapOnTheHeartLikesTheSongAgainAndStoresItLocally() throws Exception {
        signIn("presenter@example.com", "onair456");
        LiveData<List<FavSongs>> rows = localRows();
        FavouriteSongsActivity favourites = openFromDashboard();
        RecyclerView list = favourites.findViewById(R.id.rl_fav_songs);
        waitFor(() -> list.getChildCount() == 2);

        View heart = list.getChildAt(0).findViewById(R.id.imgSongFav);
        heart.performClick();
        // Waits on server state without running main looper tasks, so the second tap reaches the
        // same bound row before any refresh posted there can replace it.
        awaitOffMainLooper(() -> !StationServer.shared().likedSongIds(2).contains(103));
        heart.performClick();
        awaitOffMainLooper(() -> StationServer.shared().likedSongIds(2).contains(103));

        waitFor(() -> hasRow(rows, 103, true));
        waitFor(() -> list.getChildCount() == 2 && favourites.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // After the re-like the refreshed list again has two rows, with the re-liked song now
        // second.
        assertEquals("Paper Aeroplanes", title(list, 1));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aRowReusedForAnotherLikedSongUnlikesItOnTheFirstTap() throws Exception {
        signIn("presenter@example.com", "onair456");
        FavouriteSongsActivity favourites = openFromDashboard();
        RecyclerView list = favourites.findViewById(R.id.rl_fav_songs);
        waitFor(() -> list.getChildCount() == 2);

        RecyclerView.ViewHolder reused = list.findViewHolderForAdapterPosition(0);
        reused.itemView.findViewById(R.id.imgSongFav).performClick();
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(reused, 1);
        reused.itemView.findViewById(R.id.imgSongFav).performClick();
        awaitOffMainLooper(() -> StationServer.shared().likedSongIds(2).isEmpty());
    }
}
