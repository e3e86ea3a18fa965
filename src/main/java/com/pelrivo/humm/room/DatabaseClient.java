/*
 * getInstance is synchronized, so concurrent first calls build the Room database only once. The
 * application context is kept rather than the caller's, and every later call ignores its context
 * argument and returns the same instance.
 */
package com.pelrivo.humm.room;

import android.content.Context;

import androidx.room.Room;

/**
 * One AppDatabase for the whole app, opened on first use.
 */
public class DatabaseClient {

    private static DatabaseClient instance;

    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "humm_db").build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseClient(context);
        }
        return instance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
