package app.ui.listeners;

import com.stream.studio.sound.decible.activities.MainActivity;

import app.util.HintManager;

/**
 * Hint Callback for the more apps button from main activity
 * Displays the more apps hint and registers the "Rate Us" hint as the next one
 */
public final class MoreAppsHintCallback implements e.a.a.b.DismissListener {
    public final MainActivity activity;
    public final HintManager hintCard;

    public MoreAppsHintCallback(MainActivity sourceActivity, HintManager card) {
        activity = sourceActivity;
        hintCard = card;
    }

    @Override
    public void onDismiss(String id) {
        e.a.a.f.GuideView.Builder hint = hintCard.createHint("Hi There! Click this card and see what happens on More Apps.",
                "More_Apps", activity.moreAppsButton);
        // Attaches the rate us callback before showing this hint; this is the middle step between
        // settings and rate us.
        RateUsHintCallback next = new RateUsHintCallback(activity, hintCard);
        e.a.a.f.GuideView.setDismissListener(hint.guideView, next);
        hint.show();
    }
}
