package app.ui.listeners;

import com.stream.studio.sound.decible.activities.MainActivity;

import app.util.HintManager;

/**
 * Hint Callback for the more apps button from main activity
 * Displays the more apps hint and registers the "Rate Us" hint as the next one
 */
public final class MoreAppsHintCallback implements e.a.a.b.e_2 {
    public final MainActivity activity;
    public final HintManager hintCard;

    public MoreAppsHintCallback(MainActivity sourceActivity, HintManager card) {
        activity = sourceActivity;
        hintCard = card;
    }

    @Override
    public void a(String text) {
        e.a.a.f.f_2.a hint = hintCard.createHint("Hi There! Click this card and see what happens on More Apps.",
                "More_Apps", activity.moreAppsButton);
        // Attaches the rate us callback before showing this hint; this is the middle step between
        // settings and rate us.
        RateUsHintCallback next = new RateUsHintCallback(activity, hintCard);
        e.a.a.f.f_2.h(hint.a, next);
        hint.a();
    }
}
