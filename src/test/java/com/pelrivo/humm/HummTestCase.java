package com.pelrivo.humm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.pelrivo.humm.auth.login.view.LoginActivity;
import com.pelrivo.humm.music.service.MusicService;
import com.pelrivo.humm.room.DatabaseClient;
import com.pelrivo.humm.stubserver.StationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Joins the app's parts as a device would: MusicService is bound for real, its stream plays from
 * Robolectric's media player, the stand-in backend answers with its data as loaded, and each test
 * starts with an empty database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HummTestCase {

    protected static final String STREAM_URL = "https://livestream.radio.example/radio_origin/humm_128kbps/master.m3u8";

    protected Application app;
    protected MusicService musicService;

    @Before
    public void setUpApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Static singletons of the app and of lifecycle keep the previous test's Application.
        clearStatic(DatabaseClient.class, "instance");
        clearStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        StationServer.shared().reset();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM_URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
        musicService = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), musicService.onBind(null));
    }

    /** Runs what is left on the main looper, such as re-enabling ButterKnife's debounced clicks. */
    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own login screen, which stores the session. */
    protected void signIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(login::isFinishing);
    }

    private static void clearStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper until the condition holds, letting network and database threads work. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
