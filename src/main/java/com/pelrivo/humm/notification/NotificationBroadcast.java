/*
 * Takes the notification's button presses as system broadcasts and resends each one as a local
 * broadcast with action "NotificationBroadcast". The extra's key and its value are both the
 * pressed action string, so the local listener can tell which button was pressed by checking which
 * key is present.
 */
package com.pelrivo.humm.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NotificationBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with no action are ignored, and so is any action that matches none of the three
        // below.
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("com.pelrivo.humm.pause_play")) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("NotificationBroadcast").putExtra("com.pelrivo.humm.pause_play", "com.pelrivo.humm.pause_play"));
            } else if (intent.getAction().equals("com.pelrivo.humm.close_notification")) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("NotificationBroadcast").putExtra("com.pelrivo.humm.close_notification", "com.pelrivo.humm.close_notification"));
            } else if (intent.getAction().equals(" com.pelrivo.humm.open_dashboard")) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("NotificationBroadcast").putExtra(" com.pelrivo.humm.open_dashboard", " com.pelrivo.humm.open_dashboard"));
            }

        }
    }
}
