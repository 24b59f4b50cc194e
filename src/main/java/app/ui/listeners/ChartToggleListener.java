package app.ui.listeners;

import android.view.View;

import com.stream.studio.sound.decible.R;
import com.stream.studio.sound.decible.activities.SoundMeterActivity;

/**
 * Switches the sound meter activity between the dB layout and the gauge layout
 */
public final class ChartToggleListener implements View.OnClickListener {
    public final SoundMeterActivity activity;

    public ChartToggleListener(SoundMeterActivity sourceActivity) {
        activity = sourceActivity;
    }

    @Override
    public void onClick(View v) {
        // dbLayoutShown false means the gauge layout is up; the click shows the dB layout, side
        // values and the text icon.
        if (!activity.dbLayoutShown) {
            activity.dbLayout.setVisibility(View.VISIBLE);
            activity.gaugeLayout.setVisibility(View.GONE);
            activity.changeMeterButton.setImageResource(R.drawable.ic_text);
            activity.sideValuesLayout.setVisibility(View.VISIBLE);
            activity.dbLayoutShown = true;
        } else {
            activity.dbLayout.setVisibility(View.GONE);
            activity.gaugeLayout.setVisibility(View.VISIBLE);
            // Side values become INVISIBLE, not GONE, so they keep their space in the layout.
            activity.sideValuesLayout.setVisibility(View.INVISIBLE);
            activity.changeMeterButton.setImageResource(R.drawable.ic_chart);
            activity.dbLayoutShown = false;
        }
    }
}
