/*
 * Holds one AdMob interstitial ad field, initially null and marked to be kept.
 */
package com.stream.studio.sound.decible.utils.admob;

import androidx.annotation.Keep;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdUtils {

    @Keep
    private InterstitialAd mInterstitialAd=null;


}
