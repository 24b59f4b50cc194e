/*
 * Flips the settings activity's measureTime flag on each click, shows the new value in its check
 * box, and stores it under the TIMER preference key.
 */
package app.ui.listeners;

import android.view.View;

import com.stream.studio.sound.decible.activities.SettingActivity;

import app.sound.meter.common.core.utils.AppPreferences;

public final class TimerToggleListener implements View.OnClickListener {
    public final SettingActivity activity;

    public TimerToggleListener(SettingActivity sourceActivity) {
        activity = sourceActivity;
    }

    @Override
    public void onClick(View v) {
        activity.measureTime = !activity.measureTime;
        activity.measureTimeCheckBox.setChecked(activity.measureTime);
        // The put is applied right away, so each toggle is committed.
        AppPreferences.editor.putBoolean("TIMER", activity.measureTime);
        AppPreferences.editor.apply();
    }
}
