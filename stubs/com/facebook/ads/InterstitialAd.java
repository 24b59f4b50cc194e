/* Stand-in for the Facebook Audience Network SDK's InterstitialAd: there is no ad network here, so no ad ever loads (not the library's code). */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private static final int NO_NETWORK_ERROR_CODE = 1000;

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    /** Always false: nothing loads. */
    public boolean isAdLoaded() {
        return false;
    }

    /** With no ad network the load fails at once, and the listener, if any, gets onError. */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError(NO_NETWORK_ERROR_CODE, "No ad network"));
        }
    }

    public InterstitialLoadAdConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadAdConfigBuilder();
    }

    /** Returns false: no ad is ever loaded, so there is nothing to show. */
    public boolean show() {
        return false;
    }

    public class InterstitialLoadAdConfigBuilder {
        private InterstitialAdListener adListener;

        public InterstitialLoadAdConfigBuilder withAdListener(InterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        /** Attaches the listener to the ad and returns the config. */
        public InterstitialLoadAdConfig build() {
            listener = adListener;
            return new InterstitialLoadAdConfig();
        }
    }

    public static class InterstitialLoadAdConfig {
    }
}
