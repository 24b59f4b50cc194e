package app.ui.listeners;

import com.stream.studio.sound.decible.R;
import com.stream.studio.sound.decible.activities.SoundMeterActivity;

import app.util.HintManager;

/**
 * Hint Callback for the settings button from sound meter screen
 * Displays the settings hint and registers the "play pause" hint as the next one
 */
public final class SettingsMeterHintCallback implements e.a.a.b.DismissListener {
    public final SoundMeterActivity activity;
    public final HintManager hintCard;

    public SettingsMeterHintCallback(SoundMeterActivity sourceActivity, HintManager card) {
        activity = sourceActivity;
        hintCard = card;
    }

    @Override
    public void onDismiss(String id) {
        e.a.a.f.GuideView.Builder hint = hintCard.createHint("Hi There! Click this card and see what happens on settings",
                "settings", activity.findViewById(R.id.imgSetting));
        // Attaches the play pause callback before showing; imgSetting is looked up by id each
        // time, so it must be in the layout.
        PlayPauseHintCallback next = new PlayPauseHintCallback(activity, hintCard);
        e.a.a.f.GuideView.setDismissListener(hint.guideView, next);
        hint.show();
    }
}
