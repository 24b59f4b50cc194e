package app.ui.listeners;

import com.stream.studio.sound.decible.activities.MainActivity;

import app.util.HintManager;

/**
 * Hint Callback for the rate us button from main activity
 * Displays the last hint and ends the tips block
 */
public final class RateUsHintCallback implements e.a.a.b.DismissListener {
    public final MainActivity activity;
    public final HintManager hintCard;

    public RateUsHintCallback(MainActivity sourceActivity, HintManager card) {
        activity = sourceActivity;
        hintCard = card;
    }

    @Override
    public void onDismiss(String id) {
        // Last hint of the main screen chain: no follow-up callback is attached, so the tips end
        // here.
        hintCard.createHint("Hi There! Click this card and see what happens on Rate Us.", "btn_rate_us",
                        activity.rateUsButton)
                .show();
    }
}
