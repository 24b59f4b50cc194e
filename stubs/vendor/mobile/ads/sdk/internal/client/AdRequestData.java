/* Stand-in for the mobile ads client's ad request data: keeps a copy of the builder's test devices (not the library's code). */
package vendor.mobile.ads.sdk.internal.client;

import java.util.HashSet;
import java.util.Set;

public class AdRequestData {
    private final Set<String> testDevices;

    public AdRequestData(AdRequestBuilder builder) {
        testDevices = new HashSet<>(builder.testDevices);
    }
}
