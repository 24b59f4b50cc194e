package app.ui.listeners;

import com.stream.studio.sound.decible.R;
import com.stream.studio.sound.decible.activities.SoundMeterActivity;

import app.util.HintManager;

/**
 * Hint Callback for the play pause button from sound meter screen
 * Displays the info on play pause and registers the "change info" hint as the next one
 */
public final class PlayPauseHintCallback implements e.a.a.b.DismissListener {
    public final SoundMeterActivity activity;
    public final HintManager hintCard;

    public PlayPauseHintCallback(SoundMeterActivity sourceActivity, HintManager card) {
        activity = sourceActivity;
        hintCard = card;
    }

    @Override
    public void onDismiss(String id) {
        e.a.a.f.GuideView.Builder hint = hintCard.createHint("Hi There! Click this card and see what happens on play pause",
                "play_pause", activity.findViewById(R.id.play_pause));
        // Attaches the change info callback before showing; play pause is the third meter hint,
        // after info and settings.
        ChangeInfoHintCallback next = new ChangeInfoHintCallback(activity, hintCard);
        e.a.a.f.GuideView.setDismissListener(hint.guideView, next);
        hint.show();
    }
}
