package app.ui.listeners;

import android.view.View;

import com.stream.studio.sound.decible.activities.SoundMeterActivity;

/**
 * Swaps the visibility of the speedometer view and the speed gauge on the sound meter activity
 */
public final class ToggleVisibilityListener implements View.OnClickListener {
    public final SoundMeterActivity activity;

    public ToggleVisibilityListener(SoundMeterActivity sourceActivity) {
        activity = sourceActivity;
    }

    @Override
    public void onClick(View v) {
        // Only VISIBLE counts as shown: if the speedometer is INVISIBLE or GONE, the click shows
        // it and hides the gauge.
        if (activity.speedometerView.getVisibility() == View.VISIBLE) {
            activity.speedometerView.setVisibility(View.GONE);
            activity.speedGauge.setVisibility(View.VISIBLE);
        } else {
            activity.speedometerView.setVisibility(View.VISIBLE);
            activity.speedGauge.setVisibility(View.GONE);
        }
    }
}
