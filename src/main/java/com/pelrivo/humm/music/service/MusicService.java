package com.pelrivo.humm.music.service;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelrivo.humm.application.HummApplication;
import com.pelrivo.humm.base.BaseActivity;
import com.pelrivo.humm.home.api.PlayingSongsService;
import com.pelrivo.humm.home.model.PlayingSong;
import com.pelrivo.humm.home.model.PlayingSongsResponse;
import com.pelrivo.humm.home.view.DashboardActivity;
import com.pelrivo.humm.network.ApiClient;
import com.pelrivo.humm.notification.NotificationHelper;
import com.pelrivo.humm.room.AppDatabase;
import com.pelrivo.humm.room.DatabaseClient;
import com.pelrivo.humm.room.playingsong.PlayingSongRepository;
import com.pelrivo.humm.utils.CommonMethod;

import retrofit2.Call;
import retrofit2.Response;

/*
 * This class for playing music in background, this class communicate with Base Activity using callback method
 * */
public class MusicService extends Service {

    /**
     * Set by the prepared listener and cleared by the error listener and in stopMusic; isPlaying
     * only asks the player while this is true.
     */
    private boolean isPrepared;

    /**
     * Recreated on every resume and released and nulled on every stop, so any use must check for
     * null first.
     */
    private MediaPlayer mPlayer;

    private Callback callback;
    // Binder given to clients
    private final IBinder mBinder = new MyBinder();

    /**
     * Class used for the client Binder.  Because we know this service always
     * runs in the same process as its clients, we don't need to deal with IPC.
     */
    public class MyBinder extends Binder {
        public MusicService getService() {
            // Return this instance of LocalService so clients can call public methods
            return MusicService.this;
        }
    }

    private Handler handler;

    private PlayingSong playingSong;

    private NotificationHelper notificationHelper;

    private AppDatabase database;


    /**
     * A Handler created with no looper binds to the thread that constructs the service, which the
     * system does on the main thread.
     */
    public MusicService() {
        handler = new Handler();
    }

    private final String TAG = MusicService.class.getSimpleName();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The dao is queried only on background threads here, because Room rejects queries on the
        // main thread by default.
        database = DatabaseClient.getInstance(HummApplication.getContext()).getAppDatabase();
        // An empty placeholder keeps the notification code from getting null before the background
        // read below finishes; that read may also replace it with null.
        playingSong =new PlayingSong();
        new Thread(() -> {
            playingSong = database.playingSongDao().RxCurrentPlayingSong();
        }).start();
        notificationHelper = new NotificationHelper(getApplicationContext());
        // Starts the 10-second polling loop immediately; it keeps rescheduling itself until
        // onDestroy removes it.
        handler.post(runnableCode);
        //Register to get broadcast when user click on button from notification
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(broadcastReceiver, new IntentFilter("NotificationBroadcast"));
    }


    //To buffer and play .m3u8 file.
    private class MyMusicAsync extends AsyncTask<Void /* Input */, Void, Void> {
        /**
         * The player this task was made for; a pause or a newer resume replaces mPlayer meanwhile.
         */
        private final MediaPlayer player = mPlayer;

        /**
         * Runs on the main thread before doInBackground, so listeners and audio attributes are in
         * place before prepare is called.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (callback != null) {
                callback.updateProgress(true);
            }
            if (notificationHelper != null) {
                notificationHelper.CustomNotification(playingSong, isPlaying(), true);
            }
            // AudioAttributes needs API 21; older devices fall back to the stream type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setLegacyStreamType(AudioManager.STREAM_MUSIC).build());
            } else {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }

            //Register callback method when .m3u8 file completed buffering, and ready to play
            player.setOnPreparedListener(mediaPlayer -> {
                isPrepared = true;

                if (notificationHelper != null) {
                    notificationHelper.CustomNotification(playingSong, isPlaying(), false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From API 26 the service is promoted to foreground only once the stream
                        // is ready, using the low-importance channel notification.
                        startForeground(1, notificationHelper.getNotification());
                    }
                }
                if (callback != null) {
                    callback.updateProgress(false);
                    callback.updatePlayPause(true);
                }
            });


            //Register callback method when .m3u8 file not buffer properly
            player.setOnErrorListener((mediaPlayer, i, i1) -> {
                isPrepared = false;
                if (notificationHelper != null) {
                    notificationHelper.CustomNotification(playingSong, isPlaying(), false);
                }
                if (callback != null) {
                    callback.updateProgress(false);
                    callback.updatePlayPause(false);
                }
                return false;
            });
        }

        @Override//Use the benefit of AsyncTask class to play .m3u8 file in background thread.
        protected Void doInBackground(Void... voids) {
            try {
                player.setDataSource("https://livestream.radio.example/radio_origin/humm_128kbps/master.m3u8");
                player.setScreenOnWhilePlaying(true);
                player.prepare();
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "MediaPlayer Error");
                System.out.println("MediaPlayer Error: " + e.getMessage());
                // Ends the loading state on the main thread, unless a pause or a newer resume has
                // already put this player aside.
                handler.post(() -> {
                    if (player == mPlayer) {
                        pauseMusic();
                        if (callback != null) {
                            callback.updateProgress(false);
                        }
                    }
                });
            }
            return null;
        }

    }

    /**
     * Pausing fully releases the player, so a later resume rebuilds it and buffers the live stream
     * again.
     */
    public void pauseMusic() {
        stopMusic();
        if (callback != null) {
            callback.updatePlayPause(false);
            callback.updatePlayPause(false);
        }
    }


    public void resumeMusic() {
        startNewPlayer();
    }

    public boolean isPlaying() {
        if (mPlayer != null)
            if (isPrepared())
                return mPlayer.isPlaying();
            else
                return false;
        else {
            return false;
        }
    }

    //Stop .m3u8 file streaming, reset all the update, and stop all the notification visibility, and remove all the background foreground service from notification panel
    public void stopMusic() {
        try {
            if (mPlayer != null) {
                isPrepared = false;
                mPlayer.reset();
            }
        } finally {
            if (mPlayer != null) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
                if (notificationHelper != null) {
                    notificationHelper.CustomNotification(playingSong, isPlaying(), false);
                }
                // Removes the foreground notification whenever a player existed, so the service
                // can be killed in the background afterwards.
                stopForeground(true);
            }
        }
    }


    public boolean isPrepared() {
        return isPrepared;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service is not restarted by the system after being killed; it is driven by binding
        // clients.
        return START_NOT_STICKY;
    }

    //Nullify all the any listener or reference
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mPlayer != null) {
                mPlayer.reset();
            }
        } finally {
            stopMusic();
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(broadcastReceiver);
            if (handler != null) {
                handler.removeCallbacks(runnableCode);
            }
            if (database != null) {
                database = null;
            }
        }
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears every notification this app posted, including the custom player notification with
        // id 1234.
        notificationManager.cancelAll();
        Log.d(TAG, "Music service destroy");
    }

    /**
     * Each resume allocates a new player, after stopping and releasing the previous one, which may
     * still be buffering.
     */
    private void startNewPlayer() {
        stopMusic();
        mPlayer = new MediaPlayer();
        new MyMusicAsync().execute();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * The cast throws ClassCastException for any activity that is not a BaseActivity.
     */
    public void registerClient(Activity activity) {
        this.callback = (BaseActivity) activity;
    }

    ////To update the play pause button icon. Progressbar and the play state being broadcasted to base activity
    public interface Callback {
        void updateProgress(boolean isLoading);

        void updatePlayPause(boolean isPlaying);
    }


    //To fetch all the latest update on song which is being updated in the previous step
    class DataPollingAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... strings) {
            doMyWork();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            new Thread(() -> {

                // The current song is only replaced when the dao returns a row, keeping the last
                // known song when the table is empty.
                if (database != null) {
                    if (database.playingSongDao().RxCurrentPlayingSong() != null) {
                        playingSong = database.playingSongDao().RxCurrentPlayingSong();
                    }
                    notificationHelper.updateNotification(playingSong);
                }

            }).start();
        }
    }

    //Callling API after 10 sec interval.
    private Runnable runnableCode = new Runnable() {
        @Override
        public void run() {
            if (CommonMethod.isOnline(getApplicationContext())) {
                new DataPollingAsync().execute();
            } else {
                Log.d(TAG, "Network Error");
            }
            handler.postDelayed(this, 10000);
        }
    };


    //Calling api to keep the live update on the playing song from the play service
    private void doMyWork() {
        PlayingSongsService restClient = ApiClient.getClient(getApplicationContext()).create(PlayingSongsService.class);
        Call<PlayingSongsResponse> call = restClient.getPlayingSongs();
        call.enqueue(new retrofit2.Callback<PlayingSongsResponse>() {
            @Override
            public void onResponse(Call<PlayingSongsResponse> call, Response<PlayingSongsResponse> response) {
                // Only a non-empty playing list is stored, so an empty response leaves the last
                // stored song in place.
                if (response.isSuccessful() && response.body() != null && !response.body().getPlayingSongs().isEmpty()) {
                    PlayingSongRepository repository = new PlayingSongRepository((Application) HummApplication.getContext());
                    repository.Insert(response.body().getPlayingSongs());
                } else {
                    Log.d(TAG, "Fail");
                }
            }

            @Override
            public void onFailure(Call<PlayingSongsResponse> call, Throwable t) {
                Log.d(TAG, String.valueOf(t.getMessage()));
            }
        });

    }


    /**
     * Receives the local "NotificationBroadcast" relayed by NotificationBroadcast; the extra key
     * and value must match exactly, and a missing key makes equals throw, which drops through to
     * the next check.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getExtras() != null) {
                    try {
                        String stringExtra = intent.getExtras().getString("com.pelrivo.humm.pause_play");
                        if (stringExtra.equals("com.pelrivo.humm.pause_play")) {

                            if (isPlaying()) {
                                pauseMusic();

                            } else {

                                resumeMusic();
                            }
                            // Returning here stops the same intent from also being checked for
                            // close or open.
                            return;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        String close = intent.getExtras().getString("com.pelrivo.humm.close_notification");
                        if (close.equals("com.pelrivo.humm.close_notification")) {
                            if (isPlaying()) {
                                pauseMusic();
                            }
                            // Closing pauses playback and removes the notifications, but leaves
                            // the service bound and polling.
                            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationManager.cancelAll();
                            stopForeground(true);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // This key starts with a space and must match NotificationBroadcast and
                        // NotificationHelper character for character.
                        String open = intent.getExtras().getString(" com.pelrivo.humm.open_dashboard");
                        if (open.equals(" com.pelrivo.humm.open_dashboard")) {
                            Intent intentType = new Intent(getApplicationContext(), DashboardActivity.class);
                            // NEW_TASK is required because the activity is started from a service
                            // context.
                            intentType.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentType);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

}
