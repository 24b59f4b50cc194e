/* Stand-in for the Google Mobile Ads SDK's ad request converter: passes the request through (not the library's code). */
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class AdRequestConverter {
    public static final AdRequestConverter instance = new AdRequestConverter();

    private AdRequestConverter() {
    }

    public AdRequestData convert(Context context, AdRequestData request) {
        return request;
    }
}
