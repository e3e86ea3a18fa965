/*
 * Drives MusicService through HummTestCase's app, musicService and waitFor, with StationServer
 * answering the service's requests. Helpers read the song name back out of the posted
 * notification, send the notification's button actions as broadcasts, and move the main looper's
 * clock on so the service's timed polling runs. The tests check three things: that a poll replaces
 * the stored songs and the notification text; that a second resume while the first stream is still
 * buffering releases the first player; and that the notification buttons play, pause, close and
 * open the dashboard.
 */
package com.pelrivo.humm.music.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrivo.humm.HummTestCase;
import com.pelrivo.humm.R;
import com.pelrivo.humm.home.model.PlayingSong;
import com.pelrivo.humm.home.view.DashboardActivity;
import com.pelrivo.humm.notification.NotificationBroadcast;
import com.pelrivo.humm.room.DatabaseClient;
import com.pelrivo.humm.stubserver.StationServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class MusicServiceTest extends HummTestCase {

    private String notifiedSong() {
        // Gives null while nothing is posted under id 1234, for example before the first song has
        // arrived, so a pollUntil on the name keeps waiting instead of failing.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1234);
        if (notification == null) {
            return null;
        }
        // The notification carries RemoteViews, so they are applied into a throwaway FrameLayout
        // to read the text that txtSongName would show.
        return ((TextView) notification.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.txtSongName)).getText().toString();
    }

    private void press(String action) {
        app.sendBroadcast(new Intent(app, NotificationBroadcast.class).setAction(action));
        // The receiver runs on the main looper, so idling it here makes the broadcast's effects
        // visible before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets MusicService poll (every 10 s of the looper's clock) until the condition holds. */
    private static void pollUntil(BooleanSupplier condition) {
        waitFor(() -> {
            // Each check moves the looper's clock on one second before testing, so with the 10 s
            // poll a new poll fires roughly every tenth check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void pollStoresTheServersSongsInPlaceOfTheOldOnesAndTheNotificationFollows() {
        List<PlayingSong> stored = new ArrayList<>();
        // The observer replaces the list with each emission, so stored always mirrors the table's
        // latest contents rather than accumulating rows.
        DatabaseClient.getInstance(app).getAppDatabase().playingSongDao().playingSongList().observeForever(songs -> {
            stored.clear();
            stored.addAll(songs);
        });
        musicService.resumeMusic();
        pollUntil(() -> "Harbour Lights".equals(notifiedSong()));

        // Moves the server's on-air clock forward by one song, so the next poll reports the
        // following song as playing.
        StationServer.shared().advanceSongs(1);
        pollUntil(() -> "Midnight Ferry".equals(notifiedSong()));
        // Three rows, the number of songs StationServer's playingSongs reply holds, shows that the
        // old rows were replaced rather than appended to.
        waitFor(() -> stored.size() == 3
                && stored.stream().anyMatch(song -> song.getSongId() == 102 && song.getCurrentStatus() == 0));
    }

    @Test
    public void resumingAgainWhileTheStreamBuffersReleasesTheFirstPlayer() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer the service creates is captured, so the test can see whether the first
        // one was released.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        List<Runnable> buffering = new ArrayList<>();
        // AsyncTasks are queued here instead of run, which keeps the first stream's buffering
        // pending while resumeMusic is called again.
        ShadowPausedAsyncTask.overrideExecutor(buffering::add);
        musicService.resumeMusic();
        musicService.resumeMusic();
        assertEquals(2, players.size());
        // END is the state a released player reaches, so this shows the second resume dropped the
        // first player.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        // A copy is run, so that a task queueing further work while running cannot modify the list
        // being iterated.
        new ArrayList<>(buffering).forEach(Runnable::run);
        waitFor(musicService::isPlaying);
    }

    @Test
    public void notificationButtonsPlayPauseCloseAndOpenTheApp() {
        // The first press starts playback from the idle service, and the second press on the same
        // action pauses it.
        press("com.pelrivo.humm.pause_play");
        waitFor(musicService::isPlaying);
        press("com.pelrivo.humm.pause_play");
        assertFalse(musicService.isPlaying());

        musicService.resumeMusic();
        waitFor(musicService::isPlaying);
        // Closing must both stop playback and remove the notification, which the next two asserts
        // check.
        press("com.pelrivo.humm.close_notification");
        assertFalse(musicService.isPlaying());
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());

        press(" com.pelrivo.humm.open_dashboard");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), opened.getComponent().getClassName());
        // The broadcast starts the activity from a non-activity context, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
