package app.ui.listeners;

import android.content.Intent;

import com.stream.studio.sound.decible.activities.MainActivity;
import com.stream.studio.sound.decible.activities.SoundMeterActivity;
import com.stream.studio.sound.decible.utils.facebook_ads.FBInterstitialAdUtils;

import app.util.AdClosedCallback;

/**
 * After the interstitial ad has been shown by the main activity, this function will be
 * called. This opens the sound meter screen and loads a new interstitial ad
 */
public final class OpenMeterAdCallback implements AdClosedCallback {

    public final MainActivity activity;

    public OpenMeterAdCallback(MainActivity sourceActivity) {
        activity = sourceActivity;
    }

    @Override
    public void onAdClosed() {
        // The meter screen starts first, then a fresh interstitial replaces the one just shown, so
        // the next click has an ad loading.
        activity.startActivity(new Intent(activity, SoundMeterActivity.class));
        (activity.interstitialAdUtils = new FBInterstitialAdUtils(activity.context)).loadAd();
    }
}
