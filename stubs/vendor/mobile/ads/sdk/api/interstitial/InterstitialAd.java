/* Stand-in for the mobile ads client's InterstitialAd type (not the library's code). */
package vendor.mobile.ads.sdk.api.interstitial;

public abstract class InterstitialAd {
}
