/*
 * Keeps at most one preloaded AdMob app open ad and shows it when the observed lifecycle reaches
 * ON_START. The activity lifecycle callbacks record the most recently started or resumed activity
 * in currentActivity, and onStart uses it as the host for show. loadAd builds a request, creates
 * an ad manager through the ads client API, and hands it a callback that stores the loaded ad in
 * appOpenAd. onStart either shows and clears the stored ad, or starts a new load when no ad is
 * ready or isShowingAd is true, so each loaded ad is shown at most once.
 */
package com.stream.studio.sound.decible.utils.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.stream.studio.sound.decible.MyApplication;
import com.stream.studio.sound.decible.R;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.internal.util.client.RemoteLogger;
import com.google.android.gms.ads.internal.client.AdManager;
import com.google.android.gms.ads.internal.client.AdManagerCreationTask;
import com.google.android.gms.ads.internal.client.AdRequestBuilder;
import com.google.android.gms.ads.internal.client.AdRequestConverter;
import com.google.android.gms.ads.internal.client.AdRequestData;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.AdapterCreator;
import com.google.android.gms.ads.internal.client.AppOpenListenerAdapter;
import com.google.android.gms.ads.internal.client.ClientApi;
import com.google.android.gms.ads.internal.client.ClientApiRegistry;
import com.google.android.gms.ads.internal.client.OrientationConfig;

import java.util.Objects;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Read once during class initialization from a string resource, so MyApplication.appContext
     * must already be set when this class is first used, or initialization fails with a
     * NullPointerException.
     */
    public static final String adUnitId = MyApplication.appContext.getString(R.string.AppOpenAd);
    /**
     * Static, so every instance shares it; while it is true, onStart loads instead of showing.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd;
    public AppOpenAd.LoadCallback loadCallback;
    public Activity currentActivity;


    public void loadAd() {
        // Only an ad that has finished loading stops a new request, because appOpenAd stays null
        // until onAdLoaded runs.
        if (appOpenAd != null) {
            return;
        }
        // A failed load leaves appOpenAd null, so the next onStart simply tries loading again.
        loadCallback =
                new AppOpenAd.LoadCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        // Once stored here, the ad lets onStart show it and makes later loadAd
                        // calls return early.
                        appOpenAd = (AppOpenAd) ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };

        AdRequestBuilder builder=new AdRequestBuilder();
        builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // The request data is built from the builder and converted with the application context
        // just before the load.
        AdRequestData request=new AdRequestData(builder);

        // Creates the ad manager through the ads client and starts loading the app open ad
        Preconditions.checkNotNull(MyApplication.appContext, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        AdapterCreator adapterCreator = new AdapterCreator();
        AdRequestConverter requestConverter = AdRequestConverter.instance;
        try {
            AdSizeParcel adSize = AdSizeParcel.appOpen();
            // requireNonNull throws NullPointerException when the registry has no client API, and
            // the RemoteException catch below does not handle that.
            ClientApi clientApi = ClientApiRegistry.instance.clientApi;
            Objects.requireNonNull(clientApi);
            AdManager adManager = (AdManager) new AdManagerCreationTask(clientApi, MyApplication.appContext, adSize, adUnitId, adapterCreator).create(MyApplication.appContext, false);
            OrientationConfig orientationConfig = new OrientationConfig(1);
            // With no manager nothing loads and no callback fires, so appOpenAd stays null.
            if (adManager != null) {
                adManager.setOrientation(orientationConfig);
                // The listener is attached before loadAd so that the load result reaches
                // loadCallback.
                adManager.setAppOpenListener(new AppOpenListenerAdapter(loadCallback, adUnitId));
                adManager.loadAd(requestConverter.convert(MyApplication.appContext, request));
            }
        } catch (RemoteException e) {
            // Remote failures are only logged, and the ad stays unloaded until a later onStart
            // calls loadAd again.
            RemoteLogger.logError("#007 Could not call remote method.", e);
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // For example, the first ON_START after launch finds appOpenAd null and only loads, and
        // the next ON_START after that load has finished shows the ad.
        if (isShowingAd || appOpenAd == null) {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();

        } else {
            Log.d(LOG_TAG, "Will show ad.");
            // Shown on whichever activity last started or resumed. This is null after any activity
            // is destroyed until the next start or resume. A shown ad is used up, so the next
            // onStart loads a new one.
            appOpenAd.show(currentActivity);
            appOpenAd = null;
        }
        Log.d(LOG_TAG, "onStart");
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both overwrite the host, so whichever of the two events happened last
        // wins.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

}
