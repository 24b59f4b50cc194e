/* Stand-in for the Google Mobile Ads SDK's ad size parcel (not the library's code). */
package com.google.android.gms.ads.internal.client;

public class AdSizeParcel {
    private AdSizeParcel() {
    }

    /** The size used for app open ads. */
    public static AdSizeParcel appOpen() {
        return new AdSizeParcel();
    }
}
