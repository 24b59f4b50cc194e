/* Stand-in for the Google Mobile Ads SDK's client API handle (not the library's code). */
package com.google.android.gms.ads.internal.client;

public class ClientApi {
}
