/* Stand-in for the mobile ads client's ad manager: with no ad network, every load fails at once (not the library's code). */
package vendor.mobile.ads.sdk.internal.client;

import android.os.RemoteException;

import vendor.mobile.ads.sdk.api.LoadAdError;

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
