/* Stand-in for the Google Mobile Ads SDK's client API registry (not the library's code). */
package com.google.android.gms.ads.internal.client;

public class ClientApiRegistry {
    public static final ClientApiRegistry instance = new ClientApiRegistry();

    public final ClientApi clientApi = new ClientApi();

    private ClientApiRegistry() {
    }
}
