/* Stand-in for the mobile ads client's app open listener adapter: forwards load failures to the callback (not the library's code). */
package vendor.mobile.ads.sdk.internal.client;

import vendor.mobile.ads.sdk.api.LoadAdError;
import vendor.mobile.ads.sdk.api.appopen.AppOpenAd;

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
