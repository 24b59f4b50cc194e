/* Stand-in for the Google Mobile Ads SDK's ad manager: with no ad network, every load fails at once (not the library's code). */
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class AdManager {
    private static final int NO_NETWORK_ERROR_CODE = 2;

    private AppOpenListenerAdapter appOpenListener;

    public void setOrientation(OrientationConfig orientation) throws RemoteException {
    }

    public void setAppOpenListener(AppOpenListenerAdapter listener) throws RemoteException {
        appOpenListener = listener;
    }

    /** Ends the load synchronously by reporting a failure to the listener, if one is set. */
    public void loadAd(AdRequestData request) throws RemoteException {
        if (appOpenListener != null) {
            appOpenListener.onAdFailedToLoad(new LoadAdError(NO_NETWORK_ERROR_CODE, "No ad network"));
        }
    }
}
