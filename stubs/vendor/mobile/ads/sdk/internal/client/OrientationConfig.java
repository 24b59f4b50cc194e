/* Stand-in for the mobile ads client's orientation config (not the library's code). */
package vendor.mobile.ads.sdk.internal.client;

public class OrientationConfig {
    public OrientationConfig(int orientation) {
    }
}
