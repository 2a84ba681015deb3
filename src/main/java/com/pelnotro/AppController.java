/*
 * Keeps the AppOpenManager made at process start in a field that lasts as long as the process,
 * where tests read it.
 */
package com.pelnotro;

import android.app.Application;

/**
 * The application that the manifest names: it creates the AppOpenManager, which registers itself
 * on the process lifecycle and the activity callbacks.
 */
public class AppController extends Application {

    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
