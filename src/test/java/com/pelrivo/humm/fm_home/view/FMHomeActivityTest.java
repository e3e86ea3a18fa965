/*
 * Robolectric tests for the radio player screen. It loads the current song and an ad from the stub
 * server, drives the shared music service through its play checkbox, and reports an ad tap before
 * opening the ad's link. The second test makes the stream fail to open and checks that the screen
 * ends loading and returns to a stopped play button.
 */
package com.pelrivo.humm.fm_home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelrivo.humm.HummTestCase;
import com.pelrivo.humm.R;
import com.pelrivo.humm.stubserver.StationServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

public class FMHomeActivityTest extends HummTestCase {

    private static String text(FMHomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void playerShowsTheSongDrivesTheStreamAndReportsTheAdTap() {
        FMHomeActivity activity = Robolectric.buildActivity(FMHomeActivity.class).setup().get();
        // Waits for both the song and the ad, so the checks below do not race either load.
        waitFor(() -> text(activity, R.id.txtSongName).equals("Harbour Lights")
                && activity.findViewById(R.id.ll_ads).getVisibility() == View.VISIBLE);
        assertEquals("Southern Tides | The Kauri Trio", text(activity, R.id.txtAlbumName));
        assertEquals("Spice Market", text(activity, R.id.txtAdsName));

        CheckBox play = activity.findViewById(R.id.imgPlayPauseButton);
        // The checkbox follows the service: it is checked once playback has started, and the
        // second click pauses at once.
        play.performClick();
        waitFor(musicService::isPlaying);
        assertTrue(play.isChecked());
        play.performClick();
        assertFalse(musicService.isPlaying());
        assertFalse(play.isChecked());

        // The ad tap records one click under 11 on the stub before a VIEW intent for the ad's link
        // is started. Peeking waits for the intent without consuming it.
        activity.findViewById(R.id.ll_ads).performClick();
        waitFor(() -> StationServer.shared().adClicks(11) == 1);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://ads.example.com/spice-market", link.getDataString());
    }

    @Test
    public void aStreamThatFailsToOpenEndsTheLoadingAndShowsPlayAgain() {
        // Registers an IOException for the stream's data source, so ShadowMediaPlayer fails when
        // the player opens it.
        ShadowMediaPlayer.addException(DataSource.toDataSource(STREAM_URL), new IOException("stream unreachable"));
        FMHomeActivity activity = Robolectric.buildActivity(FMHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CheckBox play = activity.findViewById(R.id.imgPlayPauseButton);

        play.performClick();
        // After the failure, the progress bar must hide and the checkbox must return to unchecked.
        waitFor(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE && !play.isChecked());
        assertFalse(musicService.isPlaying());
    }
}
