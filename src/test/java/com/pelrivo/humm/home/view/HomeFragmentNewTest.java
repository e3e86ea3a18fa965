/*
 * Robolectric tests for the dashboard's home tab: tiles opening screens, the radio tile starting
 * the stream and ads, the play button and now-playing bar following the shared music service and
 * stub server, and likes stored both on the server and in Room. startDashboard waits until rv_home
 * is visible, which each tile read needs. tile idles the looper and returns a tile's clickable
 * rl_radio view. nextScreen consumes the next started intent and returns its class name, or null
 * if none was started.
 */
package com.pelrivo.humm.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.pelrivo.humm.HummTestCase;
import com.pelrivo.humm.R;
import com.pelrivo.humm.ads.AdsSplashActivity;
import com.pelrivo.humm.auth.login.view.LoginActivity;
import com.pelrivo.humm.classified.view.ClassifiedActivity;
import com.pelrivo.humm.fm_home.view.FMHomeActivity;
import com.pelrivo.humm.humm_top.view.HummTopActivity;
import com.pelrivo.humm.music.service.MusicService;
import com.pelrivo.humm.podcasts.view.PodcastActivity;
import com.pelrivo.humm.rjs.view.RjsActivity;
import com.pelrivo.humm.room.DatabaseClient;
import com.pelrivo.humm.sales.view.SalesActivity;
import com.pelrivo.humm.shows.view.ShowsActivity;
import com.pelrivo.humm.stubserver.StationServer;
import com.pelrivo.humm.trending.view.TrendingListActivity;
import com.pelrivo.humm.utils.SharedPreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class HomeFragmentNewTest extends HummTestCase {

    private DashboardActivity startDashboard() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.rv_home).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static View tile(DashboardActivity activity, int position) {
        RecyclerView tiles = activity.findViewById(R.id.rv_home);
        // Idling first runs any pending layout, so the holder at this position exists.
        shadowOf(Looper.getMainLooper()).idle();
        return tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_radio);
    }

    private static String nextScreen(DashboardActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void eachContentTileOpensItsScreen() {
        DashboardActivity activity = startDashboard();
        Class<?>[] screens = {TrendingListActivity.class, RjsActivity.class, PodcastActivity.class,
                ClassifiedActivity.class, ShowsActivity.class, HummTopActivity.class, SalesActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tile(activity, i + 1).performClick();
            assertEquals(screens[i].getName(), nextScreen(activity));
        }

        // The icon sits beside rl_radio in the same tile. Once loaded, its bitmap must equal the
        // ic_sales resource pixel for pixel.
        ImageView salesIcon = ((View) tile(activity, 7).getParent()).findViewById(R.id.imgIcon);
        waitFor(() -> salesIcon.getDrawable() != null);
        assertTrue(((BitmapDrawable) salesIcon.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(app.getResources(), R.drawable.ic_sales)));
    }

    @Test
    public void withFewerThanEightBackgroundsTheTilesStillShow() {
        // Only one background instead of eight: loading must still end, and the tile count stays
        // 8.
        StationServer.shared().put("mobileAppbackgrounds", JsonParser.parseString("[{\"photoPath\": \"images/red.png\", \"sortOrder\": 1}]"));
        DashboardActivity activity = startDashboard();
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.rv_home)).getAdapter().getItemCount());
    }

    @Test
    public void aHomeTheSystemRebuiltStillReachesTheServiceAndTheLogin() {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        // recreate destroys the activity and builds a new one. The rebuilt dashboard must still
        // send a signed-out heart tap to login and reach the music service through play.
        controller.recreate();
        DashboardActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.rv_home).getVisibility() == View.VISIBLE);

        ((CheckBox) activity.findViewById(R.id.imgSongFav)).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(activity));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.imgPlayButton).performClick();
        waitFor(() -> musicService.isPlaying());
    }

    @Test
    public void aRebuiltHomeViewOpensTheAdScreenOnlyOnce() {
        DashboardActivity activity = startDashboard();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment home = fragments.findFragmentByTag("tab0");
        // Detaching and attaching the same fragment rebuilds its view. One radio tap must then
        // start the ad screen once, so the later nextScreen returns null.
        fragments.beginTransaction().detach(home).commitNow();
        fragments.beginTransaction().attach(home).commitNow();
        waitFor(() -> activity.findViewById(R.id.rv_home).getVisibility() == View.VISIBLE);

        tile(activity, 0).performClick();
        waitFor(() -> AdsSplashActivity.class.getName().equals(nextScreen(activity)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextScreen(activity));
    }

    @Test
    public void radioTileStartsTheStreamAndShowsTheHighAdFirst() {
        DashboardActivity activity = startDashboard();
        // With high ads served, the tap starts playback, checks the play button and opens
        // AdsSplashActivity.
        tile(activity, 0).performClick();

        waitFor(() -> musicService.isPlaying());
        waitFor(() -> AdsSplashActivity.class.getName().equals(nextScreen(activity)));
        assertTrue(((CheckBox) activity.findViewById(R.id.imgPlayButton)).isChecked());
    }

    @Test
    public void radioTileWithoutHighAdsOpensThePlayerOnceTheInterstitialFails() {
        // With highAdvers emptied, the tap leads to FMHomeActivity instead.
        StationServer.shared().clearList("highAdvers");
        DashboardActivity activity = startDashboard();
        tile(activity, 0).performClick();

        waitFor(() -> FMHomeActivity.class.getName().equals(nextScreen(activity)));
    }

    @Test
    public void playButtonPausesAndResumesTheServiceAndFollowsItsState() {
        DashboardActivity activity = startDashboard();
        CheckBox play = activity.findViewById(R.id.imgPlayButton);

        play.performClick();
        waitFor(() -> musicService.isPlaying());
        assertTrue(play.isChecked());

        shadowOf(Looper.getMainLooper()).idle();
        play.performClick();
        assertFalse(musicService.isPlaying());
        assertFalse(play.isChecked());

        // Resuming on the service directly must re-check the button, so the button follows service
        // state and not only its own clicks.
        musicService.resumeMusic();
        waitFor(play::isChecked);
    }

    @Test
    public void playButtonWithoutTheServiceAsksToWait() {
        // Making MusicService unbindable leaves the home tab without a service, so play stays
        // unchecked and shows a wait toast.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, MusicService.class));
        DashboardActivity activity = startDashboard();
        CheckBox play = activity.findViewById(R.id.imgPlayButton);

        play.performClick();
        assertFalse(play.isChecked());
        assertEquals("Please Wait while we loading", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nowPlayingBarFollowsTheServersSongs() {
        DashboardActivity activity = startDashboard();
        TextView song = activity.findViewById(R.id.txtSongName);
        waitFor(() -> song.getText().toString().equals("Harbour Lights"));
        assertEquals("Southern Tides | The Kauri Trio", ((TextView) activity.findViewById(R.id.txtAlbumName)).getText().toString());
        assertEquals("The Kauri Trio", ((TextView) activity.findViewById(R.id.txtSingerName)).getText().toString());

        // advanceSongs(1) moves the stub to the next song. idleFor runs main-looper tasks due
        // within ten seconds, and the bar must then show Midnight Ferry.
        StationServer.shared().advanceSongs(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> song.getText().toString().equals("Midnight Ferry"));
    }

    @Test
    public void heartWhenLoggedOutOpensLogin() {
        DashboardActivity activity = startDashboard();
        CheckBox heart = activity.findViewById(R.id.imgSongFav);

        heart.performClick();
        assertFalse(heart.isChecked());
        assertEquals(LoginActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void likingThePlayingSongIsStoredAndShownWhenItComesRoundAgain() {
        signIn("listener@example.com", "secret123");
        DashboardActivity activity = startDashboard();
        TextView song = activity.findViewById(R.id.txtSongName);
        CheckBox heart = activity.findViewById(R.id.imgSongFav);
        waitFor(() -> song.getText().toString().equals("Harbour Lights"));
        List<Integer> favourites = new ArrayList<>();
        // Mirrors the Room favourites into a list of song ids, so the waits can check local
        // storage as well as the server.
        DatabaseClient.getInstance(app).getAppDatabase().favSongDao().getAllFav().observeForever(rows -> {
            favourites.clear();
            rows.forEach(row -> favourites.add(row.getSongId()));
        });

        heart.performClick();
        // A like must reach both the stub's liked list for 1 and the local table as song 101.
        waitFor(() -> StationServer.shared().likedSongIds(1).contains(101) && favourites.contains(101));

        StationServer.shared().advanceSongs(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> song.getText().toString().equals("Midnight Ferry"));
        assertFalse(heart.isChecked());
        // After 11 further steps Harbour Lights is playing again, and the heart must be checked
        // from the stored like.
        StationServer.shared().advanceSongs(11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> song.getText().toString().equals("Harbour Lights"));
        assertTrue(heart.isChecked());

        heart.performClick();
        // Unliking must remove 101 from the server and empty the local table.
        waitFor(() -> !StationServer.shared().likedSongIds(1).contains(101) && favourites.isEmpty());
    }

    @Test
    public void pushTokenIsStoredAndSentOnResume() {
        signIn("listener@example.com", "secret123");
        startDashboard();

        // Signing in and starting the dashboard leave a push token stored under fcm_token. The
        // stub must end up holding that same token for 1.
        String token = new SharedPreferenceManager(app).getString("fcm_token");
        assertNotNull(token);
        waitFor(() -> token.equals(StationServer.shared().fcmToken(1)));
    }
}
