package com.stream.studio.sound.decible;

import android.app.Application;
import android.content.res.Resources;

public class MyApplication extends Application {

    /**
     * Set only in onCreate, so it is null until the application object has been created.
     */
    public static Resources resources;
    @Override
    public void onCreate() {
        super.onCreate();

        resources = getResources();
    }
}
