/* Stand-in for the Google Mobile Ads SDK's app open listener adapter: forwards load failures to the callback (not the library's code). */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenListenerAdapter {
    private final AppOpenAd.LoadCallback callback;

    public AppOpenListenerAdapter(AppOpenAd.LoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        if (callback != null) {
            callback.onAdFailedToLoad(error);
        }
    }
}
