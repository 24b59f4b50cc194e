/* Stand-in for the Google Mobile Ads SDK's InterstitialAd type (not the library's code). */
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
