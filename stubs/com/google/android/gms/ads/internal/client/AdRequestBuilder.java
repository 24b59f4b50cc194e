/* Stand-in for the Google Mobile Ads SDK's ad request builder (not the library's code). */
package com.google.android.gms.ads.internal.client;

import java.util.HashSet;
import java.util.Set;

public class AdRequestBuilder {
    public final Set<String> testDevices = new HashSet<>();
}
