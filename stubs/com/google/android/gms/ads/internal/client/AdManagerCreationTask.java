/* Stand-in for the Google Mobile Ads SDK's ad manager creation task (not the library's code). */
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class AdManagerCreationTask {
    public AdManagerCreationTask(ClientApi clientApi, Context context, AdSizeParcel adSize,
                                 String adUnitId, AdapterCreator adapterCreator) {
    }

    /** Returns a new AdManager. */
    public Object create(Context context, boolean remote) {
        return new AdManager();
    }
}
