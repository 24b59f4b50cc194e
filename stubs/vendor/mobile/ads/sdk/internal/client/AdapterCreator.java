/* Stand-in for the mobile ads client's adapter creator (not the library's code). */
package vendor.mobile.ads.sdk.internal.client;

public class AdapterCreator {
}
