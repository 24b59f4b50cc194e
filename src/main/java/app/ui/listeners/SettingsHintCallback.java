package app.ui.listeners;

import com.stream.studio.sound.decible.activities.MainActivity;

import app.util.HintManager;

/**
 * Hint Callback for the settings button from main activity
 * Displays the settings hint and registers the "more apps" hint as the next one
 */
public final class SettingsHintCallback implements e.a.a.b.e_2 {
    public final MainActivity activity;
    public final HintManager hintCard;

    public SettingsHintCallback(MainActivity sourceActivity, HintManager card) {
        activity = sourceActivity;
        hintCard = card;
    }

    @Override
    public void a(String text) {
        e.a.a.f.f_2.a hint = hintCard.createHint("Hi There! Click this card and see what happens on Settings",
                "btn_settings", activity.settingButton);
        // The more apps callback is attached before this hint is shown; the main screen chain runs
        // settings, more apps, then rate us.
        MoreAppsHintCallback next = new MoreAppsHintCallback(activity, hintCard);
        e.a.a.f.f_2.h(hint.a, next);
        hint.a();
    }
}
