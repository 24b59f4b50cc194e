package app.ui.listeners;

import android.view.View;

import com.stream.studio.sound.decible.activities.MainActivity;

import app.ads.promo.util.AdsHelper;

/**
 * Opens the store's listing of the developer's apps on each click; the clicked view is ignored.
 */
public final class MainNavListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainNavListener(MainActivity sourceActivity) {
        activity = sourceActivity;
    }

    @Override
    public void onClick(View v) {
        AdsHelper.openMoreApps(activity);
    }
}
