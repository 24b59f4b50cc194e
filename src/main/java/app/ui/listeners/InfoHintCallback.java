package app.ui.listeners;

import com.stream.studio.sound.decible.activities.SoundMeterActivity;

import app.util.HintManager;

/**
 * Hint Callback for the info button from sound meter screen
 * Displays the info hint and registers the "settings" hint as the next one
 */
public final class InfoHintCallback implements e.a.a.b.DismissListener {
    public final SoundMeterActivity activity;
    public final HintManager hintCard;

    public InfoHintCallback(SoundMeterActivity sourceActivity, HintManager card) {
        activity = sourceActivity;
        hintCard = card;
    }

    @Override
    public void onDismiss(String id) {
        e.a.a.f.GuideView.Builder hint = hintCard.createHint("Hi There! Click this card and see what happens on info",
                "info", activity.infoButton);
        // First hint of the meter screen chain: attaches the settings callback before showing,
        // leading on to play pause and change info.
        SettingsMeterHintCallback next = new SettingsMeterHintCallback(activity, hintCard);
        e.a.a.f.GuideView.setDismissListener(hint.guideView, next);
        hint.show();
    }
}
