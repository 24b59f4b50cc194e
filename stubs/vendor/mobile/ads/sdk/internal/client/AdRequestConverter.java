/* Stand-in for the mobile ads client's ad request converter: passes the request through (not the library's code). */
package vendor.mobile.ads.sdk.internal.client;

import android.content.Context;

public class AdRequestConverter {
    public static final AdRequestConverter instance = new AdRequestConverter();

    private AdRequestConverter() {
    }

    public AdRequestData convert(Context context, AdRequestData request) {
        return request;
    }
}
