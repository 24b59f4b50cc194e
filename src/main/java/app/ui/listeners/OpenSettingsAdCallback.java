package app.ui.listeners;

import android.content.Intent;

import com.stream.studio.sound.decible.activities.MainActivity;
import com.stream.studio.sound.decible.activities.SettingActivity;
import com.stream.studio.sound.decible.utils.facebook_ads.FBInterstitialAdUtils;

import app.util.AdClosedCallback;

/**
 * After the interstitial ad has been shown by the main activity, this function will be
 * called. This opens the settings screen and loads a new interstitial ad
 */
public final class OpenSettingsAdCallback implements AdClosedCallback {

    public final MainActivity activity;

    public OpenSettingsAdCallback(MainActivity sourceActivity) {
        activity = sourceActivity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, SettingActivity.class);
        // Unlike the meter screen, settings is started with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // After starting settings, a new interstitial replaces the shown one and starts loading
        // for the next click.
        activity.startActivity(intent);
        (activity.interstitialAdUtils = new FBInterstitialAdUtils(activity.context)).loadAd();
    }
}
