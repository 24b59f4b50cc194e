/* Stand-in for the mobile ads client's client API registry (not the library's code). */
package vendor.mobile.ads.sdk.internal.client;

public class ClientApiRegistry {
    public static final ClientApiRegistry instance = new ClientApiRegistry();

    public final ClientApi clientApi = new ClientApi();

    private ClientApiRegistry() {
    }
}
