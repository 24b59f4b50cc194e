package app.ui.listeners;

import android.view.View;

import com.stream.studio.sound.decible.R;
import com.stream.studio.sound.decible.activities.SoundMeterActivity;

/**
 * On clicking the play pause button, either pause or resume the recording
 */
public final class PlayPauseListener implements View.OnClickListener {
    public final SoundMeterActivity activity;

    public PlayPauseListener(SoundMeterActivity sourceActivity) {
        activity = sourceActivity;
    }

    @Override
    public void onClick(View v) {
        // paused false means recording is running, so this click pauses.
        if (!activity.paused) {
            activity.paused = true;
            if (activity.recorder != null) {
                try {
                    // The sampler is removed and sampleTick reset before the recorder is stopped
                    // and released; the recorder is released even when stop fails, and failures
                    // are only printed.
                    activity.uiHandler.removeCallbacks(activity.amplitudeSampler);
                    activity.sampleTick = 0;
                    try {
                        activity.recorder.stop();
                    } finally {
                        activity.recorder.release();
                        activity.recorder = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            activity.playPauseButton.setImageResource(R.drawable.play_btn);
        } else {
            activity.paused = false;
            // The flag is cleared even if a recorder already exists; then the sampler and icon
            // stay unchanged.
            if (activity.recorder != null)
                return;
            activity.startRecorder();
            activity.uiHandler.postDelayed(activity.amplitudeSampler, 0);
            activity.playPauseButton.setImageResource(R.drawable.pause_btn);
        }
    }
}
