/*
 * Base for the app's screens. It creates the preference manager in onCreate and binds MusicService
 * from onStart to onStop. Once connected, it registers the activity as the service's callback and
 * sends it the current play state. Subclasses override updateProgress and updatePlayPause, which
 * do nothing here, and reach the service through getMusicService.
 */
package com.pelrivo.humm.base;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrivo.humm.music.service.MusicService;
import com.pelrivo.humm.utils.SharedPreferenceManager;

/**
 * Binds MusicService while the screen is started and registers itself as the service's callback,
 * so subclasses hear of loading and play state through updateProgress and updatePlayPause.
 */
public class BaseActivity extends AppCompatActivity implements MusicService.Callback {

    /**
     * Set in onCreate, so it is null until super.onCreate has run.
     */
    public SharedPreferenceManager prefManager;

    private MusicService musicService;

    /**
     * Records whether bindService succeeded, so onStop unbinds only a binding that exists.
     */
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast depends on the binder being MusicService's own MyBinder, which is what the
            // Intent in onStart binds to.
            musicService = ((MusicService.MyBinder) service).getService();
            musicService.registerClient(BaseActivity.this);
            // Brings the controls in line with a service that may already be playing.
            updatePlayPause(musicService.isPlaying());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this only when the connection is lost unexpectedly, not after
            // unbindService.
            musicService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new SharedPreferenceManager(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        bound = bindService(new Intent(this, MusicService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (bound) {
            unbindService(connection);
            bound = false;
        }
        // Cleared here because onServiceDisconnected does not run after unbindService.
        musicService = null;
    }

    /**
     * Null until the service is connected, and again once this screen stops.
     */
    public MusicService getMusicService() {
        return musicService;
    }

    @Override
    public void updateProgress(boolean isLoading) {
    }

    @Override
    public void updatePlayPause(boolean isPlaying) {
    }
}
