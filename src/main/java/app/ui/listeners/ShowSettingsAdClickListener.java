package app.ui.listeners;

import android.view.View;

import com.stream.studio.sound.decible.activities.MainActivity;

/**
 * On clicking the settings from main activity, show an interstitial ad then show settings
 */
public final class ShowSettingsAdClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShowSettingsAdClickListener(MainActivity sourceActivity) {
        activity = sourceActivity;
    }

    @Override
    public void onClick(View v) {
        // interstitialAdUtils must be set before a click; settings open from the ad closed
        // callback, not here.
        activity.interstitialAdUtils.showAd(new OpenSettingsAdCallback(activity));
    }
}
