package app.util;

/**
 * Called once the interstitial step is over: the ad was dismissed or failed, or none was loaded.
 */
public interface AdClosedCallback {
    void onAdClosed();
}
