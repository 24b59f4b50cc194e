/* Stand-in for the mobile ads client's client API handle (not the library's code). */
package vendor.mobile.ads.sdk.internal.client;

public class ClientApi {
}
