/* Stand-in for the Google Mobile Ads SDK's orientation config (not the library's code). */
package com.google.android.gms.ads.internal.client;

public class OrientationConfig {
    public OrientationConfig(int orientation) {
    }
}
