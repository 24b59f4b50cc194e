/* Stand-in for the Google Mobile Ads SDK's adapter creator (not the library's code). */
package com.google.android.gms.ads.internal.client;

public class AdapterCreator {
}
