package app.util;

import android.app.Activity;
import android.view.View;

import e.a.a.f.f_2;

/**
 * Builds the hints of an activity's tour; each hint is shown over its target view.
 */
public final class HintManager {
    public final Activity activity;

    public HintManager(Activity sourceActivity) {
        activity = sourceActivity;
    }

    /**
     * The id is handed to the hint's listener when the hint is dismissed.
     */
    public f_2.a createHint(String text, String id, View target) {
        return new f_2.a(activity, text, id, target);
    }
}
