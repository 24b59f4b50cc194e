/*
 * Sets up process-wide state when the app starts. The application context and resources go into
 * static fields for code that has no context of its own. One AppOpenManager is then created and
 * registered both for per-activity lifecycle callbacks and as an observer of the whole process
 * lifecycle.
 */
package com.stream.studio.sound.decible;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.stream.studio.sound.decible.utils.admob.AppOpenManager;

public class MyApplication extends Application {

    public static Resources resources;
    /**
     * Set first in onCreate: AppOpenManager reads it when its class is loaded.
     */
    public static Context appContext;
    public AppOpenManager appOpenManager;
    @Override
    public void onCreate() {
        super.onCreate();

        appContext = getApplicationContext();
        resources = getResources();
        appOpenManager = new AppOpenManager();
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }
}
