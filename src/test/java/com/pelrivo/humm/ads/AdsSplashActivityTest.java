/*
 * Checks that the ad splash shows the first high ad's name and, after three seconds of main looper
 * time, finishes and opens the FM home screen.
 */
package com.pelrivo.humm.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.pelrivo.humm.HummTestCase;
import com.pelrivo.humm.R;
import com.pelrivo.humm.fm_home.view.FMHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class AdsSplashActivityTest extends HummTestCase {

    @Test
    public void showsTheFirstHighAdThenOpensThePlayer() {
        AdsSplashActivity activity = Robolectric.buildActivity(AdsSplashActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.txtAdsName);
        waitFor(() -> name.getText().toString().equals("Harbour Cafe"));
        assertFalse(activity.isFinishing());

        // idleFor advances the paused looper's clock by three seconds and runs the delayed task
        // that ends the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
        assertEquals(FMHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
