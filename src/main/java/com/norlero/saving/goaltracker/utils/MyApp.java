package com.norlero.saving.goaltracker.utils;

import android.app.Application;

/**
 * Gives code without a context of its own, such as the static ad loader, the application.
 */
public class MyApp extends Application {
    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApp getInstance() {
        return instance;
    }
}
