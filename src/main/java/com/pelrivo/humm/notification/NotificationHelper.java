package com.pelrivo.humm.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.pelrivo.humm.R;
import com.pelrivo.humm.home.model.PlayingSong;
import com.pelrivo.humm.utils.Utils;

/**
 * Builds the player notification (channel "10001", id 1234) and the foreground-service
 * notification (channel "2019").
 */
public class NotificationHelper {

    private NotificationManager mNotificationManager;
    private Context mContext;

    public NotificationHelper(Context context) {
        this.mContext = context;
    }


    /**
     * Kept so updateNotification can change the text and post the notification again.
     */
    private RemoteViews notificationLayout;

    private NotificationCompat.Builder mBuilder;

    public void CustomNotification(PlayingSong item, boolean isPlayStatus, boolean isLoading) {

        notificationLayout = new RemoteViews(this.mContext.getPackageName(), R.layout.row_notification);

        //To open app from notification, attaching pending intent with broadcastreceiver class.
        Intent openIntent = new Intent(this.mContext, NotificationBroadcast.class);
        openIntent.setAction(" com.pelrivo.humm.open_dashboard");
        // Request code 0 is shared by all three PendingIntents, but their different actions keep
        // them separate, and FLAG_UPDATE_CURRENT refreshes the extras on each rebuild.
        PendingIntent openPendingIntent = PendingIntent.getBroadcast(this.mContext, 0, openIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationLayout.setOnClickPendingIntent(R.id.rl_notification, openPendingIntent);

        //To play and pause streaming from notification, attaching pending intent with broadcastreceiver class.
        Intent playIntent = new Intent(this.mContext, NotificationBroadcast.class);
        playIntent.setAction("com.pelrivo.humm.pause_play");
        PendingIntent playPendingIntent = PendingIntent.getBroadcast(this.mContext.getApplicationContext(), 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationLayout.setOnClickPendingIntent(R.id.imgPlayPauseButton, playPendingIntent);

        //To close notification from notification panel.
        Intent closeIntent = new Intent(this.mContext, NotificationBroadcast.class);
        closeIntent.setAction("com.pelrivo.humm.close_notification");
        PendingIntent closePendingIntent = PendingIntent.getBroadcast(this.mContext.getApplicationContext(), 0, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationLayout.setOnClickPendingIntent(R.id.imgCloseButton, closePendingIntent);

        //To fetch all the necessary data for the notification UI
        String songName = "NA";
        String description = "NA";
        try {
            if (item != null) {
                // Only items of type "Song" show title, album and artist, for example "Album |
                // Artist"; any other type, a null item or an exception leaves both fields "NA".
                if (Utils.printText(item.getType()).equalsIgnoreCase("Song")) {
                    description = Utils.printText(item.getAlbumTitle()) + " | " + Utils.printText(item.getArtist());
                    songName = item.getTitle();
                } else {
                    description = "NA";
                    songName = "NA";
                }
            } else {
                description = "NA";
                songName = "NA";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Show the progress bar while loading, otherwise the play/pause button
        if (isLoading) {
            notificationLayout.setViewVisibility(R.id.progress_bar, View.VISIBLE);
            notificationLayout.setViewVisibility(R.id.imgPlayPauseButton, View.GONE);
        } else {
            notificationLayout.setViewVisibility(R.id.progress_bar, View.GONE);
            notificationLayout.setViewVisibility(R.id.imgPlayPauseButton, View.VISIBLE);
        }

        //To set the text and image icon to the corresponding elements present in the layout
        notificationLayout.setTextViewText(R.id.txtSongName, songName);
        notificationLayout.setTextViewText(R.id.txtArtist, description);
        notificationLayout.setImageViewResource(R.id.imgPlayPauseButton, isPlayStatus ? R.drawable.ic_pause_dash : R.drawable.ic_play_button);
        notificationLayout.setImageViewResource(R.id.imgCloseButton, R.drawable.ic_close_button);


        //To attach a custom layout with the notification using NotificationCompat.Builder
        mBuilder = new NotificationCompat.Builder(mContext, "10001")
                .setSmallIcon(R.drawable.hummfm_new_logo_white)
                .setCustomContentView(notificationLayout)
                .setAutoCancel(false)
                .setOngoing(isPlayStatus)
                .setOnlyAlertOnce(true);

        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        //Notification channel creation while targeted to ANDROID_O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel again has no effect, so calling this on every update is
            // harmless, but a change to importance or lights does not apply to channels that
            // already exist.
            @SuppressLint("WrongConstant") NotificationChannel noti = new NotificationChannel("10001", "Humm_Status", NotificationManager.IMPORTANCE_HIGH);
            noti.enableLights(true);
            noti.setLightColor(Color.RED);
            noti.enableVibration(false);

            // Configure the notification channel.
            mBuilder.setChannelId("10001");
            //Sets NotificationChannel settings for notifications that are posted using this notification channel.
            this.mNotificationManager.createNotificationChannel(noti);
        }
        //show notify is getting called, properly update the notification and ready to be visible.

        mNotificationManager.notify(1234, mBuilder.build());

    }

    //Procedure is similar to customNotification procedure but only update the playingSong.
    public void updateNotification(PlayingSong item) {
        // Does nothing until CustomNotification has run at least once.
        if (notificationLayout == null)
            return;

        try {
            // The separator here is "|" with no spaces, unlike the " | " used in
            // CustomNotification.
            String description = Utils.printText(item.getAlbumTitle()) + "|" + Utils.printText(item.getArtist());

            notificationLayout.setTextViewText(R.id.txtSongName, Utils.printText(item.getTitle()));
            notificationLayout.setTextViewText(R.id.txtArtist, description);
            // The shown notification holds a copy, so it is posted again while it is still shown.
            for (StatusBarNotification shown : mNotificationManager.getActiveNotifications()) {
                if (shown.getId() == 1234) {
                    mNotificationManager.notify(1234, mBuilder.build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //Called from Music service when the stream is prepared, to run it in the foreground.
    public Notification getNotification() {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, "2019")
                .setSmallIcon(R.drawable.hummfm_new_logo_white)
                .setContentTitle("Humm Background Service ")
                .setPriority(NotificationCompat.PRIORITY_LOW);
        NotificationManager notifManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // NotificationChannel needs API 26; the only caller invokes this behind an API 26 check.
        NotificationChannel noti = new NotificationChannel("2019", "Background_Notification", NotificationManager.IMPORTANCE_LOW);
        noti.enableLights(true);
        noti.setLightColor(Color.RED);
        noti.enableVibration(false);
        notifManager.createNotificationChannel(noti);
        mBuilder.setChannelId("2019");
        return mBuilder.build();
    }
}
