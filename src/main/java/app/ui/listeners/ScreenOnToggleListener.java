/*
 * Flips the settings activity's screenOn flag on each click, shows the new value in its check box,
 * and stores it under the SCREEN_ON preference key.
 */
package app.ui.listeners;

import android.view.View;

import com.stream.studio.sound.decible.activities.SettingActivity;

import app.sound.meter.common.core.utils.AppPreferences;

public final class ScreenOnToggleListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ScreenOnToggleListener(SettingActivity sourceActivity) {
        activity = sourceActivity;
    }

    @Override
    public void onClick(View v) {
        activity.screenOn = !activity.screenOn;
        activity.screenOnCheckBox.setChecked(activity.screenOn);
        // The put is applied right away, so each toggle is committed.
        AppPreferences.editor.putBoolean("SCREEN_ON", activity.screenOn);
        AppPreferences.editor.apply();
    }
}
