package app.sound.meter.common.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: the booleans SCREEN_ON and TIMER, off until set, and the string LANGUAGE.
 */
public final class AppPreferences {
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;

    /**
     * Binds the static preferences and editor to the application's settings file.
     */
    public static AppPreferences getInstance(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        return new AppPreferences();
    }

    public boolean isMeasureTimeEnabled() {
        return sharedPreferences.getBoolean("TIMER", false);
    }

    public boolean isScreenOnEnabled() {
        return sharedPreferences.getBoolean("SCREEN_ON", false);
    }
}
