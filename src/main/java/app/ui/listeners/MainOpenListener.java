/*
 * Asks the main activity to request audio permission on each click. What happens after the user
 * grants or denies it is handled by that activity.
 */
package app.ui.listeners;

import android.view.View;

import com.stream.studio.sound.decible.activities.MainActivity;

public final class MainOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainOpenListener(MainActivity sourceActivity) {
        activity = sourceActivity;
    }

    @Override
    public void onClick(View v) {
        activity.requestAudioPermission();
    }
}
