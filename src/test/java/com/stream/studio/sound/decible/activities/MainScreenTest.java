/*
 * Robolectric tests of the splash and main screens. They cover the splash's entrance animation and
 * delayed hand-off, and the main screen's drawer, card animations and banner. They also cover the
 * first-run hint tour and where each card leads, including the record-audio permission path. The
 * helpers find the hint laid over the window and walk the tour.
 */
package com.stream.studio.sound.decible.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdView;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationView;
import com.stream.studio.sound.decible.MyApplication;
import com.stream.studio.sound.decible.R;
import com.stream.studio.sound.decible.utils.facebook_ads.FBInterstitialAdUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import e.a.a.f.GuideView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** The hint shown over the activity's window, if any. */
    static GuideView shownHint(Activity activity) {
        // Only the decor view's direct children are searched, and the first GuideView found is
        // returned.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof GuideView) {
                return (GuideView) decor.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps through the hints, returning their ids in order. */
    static String tour(Activity activity) {
        StringBuilder ids = new StringBuilder();
        // The loop relies on each click replacing or removing the shown hint and stops once none
        // is left; a hint with no target gets a ? after its id.
        for (GuideView hint = shownHint(activity); hint != null; hint = shownHint(activity)) {
            ids.append(hint.id).append(hint.target == null ? "?" : "").append(' ');
            hint.performClick();
        }
        // trim drops the space after the last id, and a tour with no hints gives an empty string.
        return ids.toString().trim();
    }

    /**
     * Depth-first search of the view tree for the navigation menu row with the given item id;
     * returns null if no row matches.
     */
    static View findItemView(View view, int itemId) {
        if (view instanceof NavigationMenuItemView && ((NavigationMenuItemView) view).getItemData().getItemId() == itemId) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findItemView(((ViewGroup) view).getChildAt(i), itemId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsSplashThenMain() throws InterruptedException {
        // The application's statics must be set before any activity is built.
        assertNotNull(MyApplication.resources);
        assertNotNull(MyApplication.appContext);
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).create();
        SplashScreenActivity splash = controller.get();
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Created but not yet started, the logo is still invisible; after one second of
        // main-looper time, its fade and slide have finished.
        assertEquals(0f, splash.logoView.getAlpha(), 0.01f);
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1f, splash.logoView.getAlpha(), 0.01f);
        assertEquals(0f, splash.logoView.getTranslationX(), 0.01f);
        ShadowActivity shadow = shadowOf(splash);
        Intent next = null;
        // The hand-off is awaited in real time, up to 60 tries of 100 ms each, and the splash must
        // be finishing when it comes.
        for (int waited = 0; next == null && waited < 60; waited++) {
            Thread.sleep(100);
            next = shadow.getNextStartedActivity();
        }
        assertTrue("not before its delay", next != null && splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        // The cards start transparent after onCreate and are expected to fade in once the activity
        // is started.
        assertEquals(0f, activity.rateUsButton.getAlpha(), 0.01f);
        controller.start().resume().visible();
        Toolbar toolbar = activity.findViewById(R.id.toolbar_main);
        DrawerLayout drawer = activity.findViewById(R.id.coordinateLayout);
        assertNotNull(toolbar.getNavigationIcon());
        int[] drawerState = {-1};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerState[0] = newState;
            }
        });
        // Clicks the toolbar's navigation button; the main looper is not idled, so the drawer is
        // caught while it is still settling.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals("the drawer slides open", DrawerLayout.STATE_SETTLING, drawerState[0]);

        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Choosing Settings in the drawer checks that item but starts no activity.
        findItemView(navigation, R.id.nav_settings).performClick();
        assertEquals(R.id.nav_settings, navigation.getCheckedItem().getItemId());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // After two seconds, every card has finished its entrance: fully opaque and back at its
        // resting position.
        for (View card : new View[]{activity.noiseMeterButton, activity.settingButton, activity.moreAppsButton, activity.rateUsButton}) {
            assertEquals(1f, card.getAlpha(), 0.01f);
            assertEquals(0f, card.getTranslationX() + card.getTranslationY(), 0.01f);
        }
        LinearLayout banner = activity.findViewById(R.id.layoutAdContainerMain);
        // The banner ad view must be the first child of this container.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void hintTour() {
        MainActivity activity = main();
        assertEquals(activity.noiseMeterButton, shownHint(activity).target);
        // The tour covers the four cards in order, and every hint has a target.
        assertEquals("btn_start btn_settings More_Apps btn_rate_us", tour(activity));
    }

    @Test
    public void noiseMeterCardWithPermissionOpensMeter() {
        // The permission is granted or denied on the application shadow before the activity is
        // built, so the tap sees that state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = main();
        FBInterstitialAdUtils shownAd = activity.interstitialAdUtils;
        activity.noiseMeterButton.performClick();
        assertEquals(SoundMeterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the meter replaces the interstitial helper with a new one.
        assertNotSame(shownAd, activity.interstitialAdUtils);
    }

    @Test
    public void noiseMeterCardAsksForPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = main();
        activity.noiseMeterButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // With the permission denied, the tap requests it under code 120; earlier started
        // activities are then cleared so that only later starts are seen.
        assertEquals(120, request.requestCode);
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        shadowOf(activity).clearNextStartedActivities();

        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        // A denial, an empty result and a grant under another code must all leave the meter
        // closed; only a grant under code 120 opens it.
        activity.onRequestPermissionsResult(120, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(120, new String[0], new int[0]);
        activity.onRequestPermissionsResult(121, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onRequestPermissionsResult(120, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(SoundMeterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsCardOpensSettings() {
        MainActivity activity = main();
        FBInterstitialAdUtils shownAd = activity.interstitialAdUtils;
        activity.settingButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // The settings screen is started with FLAG_ACTIVITY_NEW_TASK set, and the interstitial
        // helper is replaced as well.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNotSame(shownAd, activity.interstitialAdUtils);
    }

    @Test
    public void moreAppsCardOpensDeveloperListing() {
        MainActivity activity = main();
        activity.moreAppsButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The More Apps card opens the developer's store search through an ACTION_VIEW intent.
        assertEquals("market://search?q=pub:Stream+Studio", intent.getDataString());
    }

    @Test
    public void rateUsCardOpensStorePage() {
        MainActivity activity = main();
        activity.rateUsButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The rate link ends with the app's own package name.
        assertEquals("market://details?id=com.stream.studio.sound.decible", intent.getDataString());
    }
}
