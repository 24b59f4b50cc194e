/* Stand-in for the Google Mobile Ads SDK's ad request data: keeps a copy of the builder's test devices (not the library's code). */
package com.google.android.gms.ads.internal.client;

import java.util.HashSet;
import java.util.Set;

public class AdRequestData {
    private final Set<String> testDevices;

    public AdRequestData(AdRequestBuilder builder) {
        testDevices = new HashSet<>(builder.testDevices);
    }
}
