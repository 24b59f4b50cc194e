package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import com.stream.studio.sound.decible.activities.SettingActivity;
import com.stream.studio.sound.decible.activities.SoundMeterActivity;
import com.stream.studio.sound.decible.utils.facebook_ads.FBInterstitialAdUtils;

import app.util.AdClosedCallback;

/**
 * After the Interstitial ad has been shown, this listener will be called.
 * This listener will launch the Setting Activity and load a new interstitial ad
 */
public final class OpenSettingsFromMeterCallback implements AdClosedCallback {
    /**
     * The meter activity is reached through the settings click listener that showed the ad.
     */
    public final SoundMeterActivity.SettingsClickListener owner;

    public OpenSettingsFromMeterCallback(SoundMeterActivity.SettingsClickListener sourceOwner) {
        owner = sourceOwner;
    }

    @Override
    public void onAdClosed() {
        Activity activity = owner.activity;
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // The new interstitial is stored on the meter activity first, and loadAd is then called
        // through that same field.
        SoundMeterActivity meterActivity = owner.activity;
        meterActivity.interstitialAdUtils = new FBInterstitialAdUtils(meterActivity);
        owner.activity.interstitialAdUtils.loadAd();
    }
}
