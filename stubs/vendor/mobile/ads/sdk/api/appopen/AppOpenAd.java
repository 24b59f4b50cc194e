/* Stand-in for the mobile ads client's AppOpenAd and its load callback (not the library's code). */
package vendor.mobile.ads.sdk.api.appopen;

import android.app.Activity;

import vendor.mobile.ads.sdk.api.LoadAdError;

public abstract class AppOpenAd {
    public abstract void show(Activity activity);

    public abstract static class LoadCallback {
        public abstract void onAdLoaded(Object ad);

        public abstract void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
