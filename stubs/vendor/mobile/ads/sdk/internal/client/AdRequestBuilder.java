/* Stand-in for the mobile ads client's ad request builder (not the library's code). */
package vendor.mobile.ads.sdk.internal.client;

import java.util.HashSet;
import java.util.Set;

public class AdRequestBuilder {
    public final Set<String> testDevices = new HashSet<>();
}
