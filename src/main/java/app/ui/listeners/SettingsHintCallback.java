package app.ui.listeners;

import com.stream.studio.sound.decible.activities.MainActivity;

import app.util.HintManager;

/**
 * Hint Callback for the settings button from main activity
 * Displays the settings hint and registers the "more apps" hint as the next one
 */
public final class SettingsHintCallback implements e.a.a.b.DismissListener {
    public final MainActivity activity;
    public final HintManager hintCard;

    public SettingsHintCallback(MainActivity sourceActivity, HintManager card) {
        activity = sourceActivity;
        hintCard = card;
    }

    @Override
    public void onDismiss(String id) {
        e.a.a.f.GuideView.Builder hint = hintCard.createHint("Hi There! Click this card and see what happens on Settings",
                "btn_settings", activity.settingButton);
        // The more apps callback is attached before this hint is shown; the main screen chain runs
        // settings, more apps, then rate us.
        MoreAppsHintCallback next = new MoreAppsHintCallback(activity, hintCard);
        e.a.a.f.GuideView.setDismissListener(hint.guideView, next);
        hint.show();
    }
}
