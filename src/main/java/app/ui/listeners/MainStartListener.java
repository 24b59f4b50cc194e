package app.ui.listeners;

import android.view.View;

import com.stream.studio.sound.decible.activities.MainActivity;

import app.ads.promo.util.AdsHelper;

/**
 * Opens the store page of this app on each click; the clicked view is ignored.
 */
public final class MainStartListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainStartListener(MainActivity sourceActivity) {
        activity = sourceActivity;
    }

    @Override
    public void onClick(View v) {
        AdsHelper.rateApp(activity);
    }
}
