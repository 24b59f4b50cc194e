package app.util;

import android.app.Activity;
import android.view.View;

import e.a.a.f.GuideView;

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
    public GuideView.Builder createHint(String text, String id, View target) {
        return new GuideView.Builder(activity, text, id, target);
    }
}
