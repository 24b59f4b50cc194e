package app.ui.listeners;

import com.stream.studio.sound.decible.R;
import com.stream.studio.sound.decible.activities.SoundMeterActivity;

import app.util.HintManager;

/**
 * Hint Callback for the change info button from sound meter screen
 * Displays the change info hint and ends the block for tips
 */
public final class ChangeInfoHintCallback implements e.a.a.b.DismissListener {
    public final SoundMeterActivity activity;
    public final HintManager hintCard;

    public ChangeInfoHintCallback(SoundMeterActivity sourceActivity, HintManager card) {
        activity = sourceActivity;
        hintCard = card;
    }

    @Override
    public void onDismiss(String id) {
        // Last hint of the meter screen chain; no follow-up callback is attached, so the tips end
        // after change info.
        hintCard.createHint("Hi There! Click this card and see what happens on change info",
                        "change_info", activity.findViewById(R.id.change_m))
                .show();
    }
}
