/*
 * Wraps one Facebook Audience Network interstitial created for the ad unit ID in the app's string
 * resources. loadAd has to complete before showAd can display anything. When no ad is loaded,
 * showAd calls the callback at once; otherwise it calls it when the shown ad is dismissed or
 * reports an error, so the caller's next step runs either way.
 */
package com.stream.studio.sound.decible.utils.facebook_ads;

import android.content.Context;

import androidx.annotation.Keep;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.stream.studio.sound.decible.R;

import app.util.AdClosedCallback;

public class FBInterstitialAdUtils {

    @Keep
    private InterstitialAd mInterstitialAd;

    public FBInterstitialAdUtils(Context c){
        // The ad is created right away, so mInterstitialAd is non-null from here on.
        mInterstitialAd = new InterstitialAd(c, c.getString(R.string.FbinterstitialID));
    }

    public void showAd (final AdClosedCallback callback){
        // A show before loading, or while loading is still in progress, skips the ad and calls the
        // callback immediately.
        if(mInterstitialAd==null || !mInterstitialAd.isAdLoaded()){
            callback.onAdClosed();
        }
        else {
            // Only dismissal and errors are forwarded to the callback; the other events are
            // ignored.
            mInterstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    callback.onAdClosed();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    callback.onAdClosed();
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            }).build();
            mInterstitialAd.show();
        }
    }

    /**
     * Completion is not reported to the caller, so showAd checks isAdLoaded instead.
     */
    public void loadAd(){
        mInterstitialAd.loadAd();
    }



}
