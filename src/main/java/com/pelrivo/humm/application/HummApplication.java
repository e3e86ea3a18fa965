package com.pelrivo.humm.application;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context reachable from code that has none of its own, such as
 * MusicService's callbacks.
 */
public class HummApplication extends Application {

    private static HummApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
