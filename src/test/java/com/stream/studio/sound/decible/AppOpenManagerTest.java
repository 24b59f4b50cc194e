/*
 * Robolectric tests of the app-open ad manager held by the application. One drives activities
 * through their lifecycles with a recording ad in place of a real one. The other checks how the
 * generated lifecycle adapter calls onStart for each event, flag and logger.
 */
package com.stream.studio.sound.decible;

import android.app.Activity;
import android.os.Looper;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import com.stream.studio.sound.decible.activities.PrivacyPolicyActivity;
import com.stream.studio.sound.decible.utils.admob.AppOpenManager;
import com.stream.studio.sound.decible.utils.admob.AppOpenManager_LifecycleAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import java.time.Duration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import static androidx.lifecycle.Lifecycle.Event.ON_START;
import static androidx.lifecycle.Lifecycle.Event.ON_STOP;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    static class HeldAd extends AppOpenAd {
        Activity shownOn;
        @Override public void show(Activity activity) { shownOn = activity; }
    }

    @Test
    public void appOpenAd() {
        // Installs the process lifecycle owner, so the manager sees the whole process go to the
        // background and come back.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.stream.studio.sound.decible.lifecycle-process");
        AppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;

        ActivityController<PrivacyPolicyActivity> first =
                Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        assertNotNull(manager.loadCallback);
        assertNull(manager.appOpenAd);
        assertSame(first.get(), manager.currentActivity);

        HeldAd ad = new HeldAd();
        manager.appOpenAd = ad;
        // Idling a second lets the process-level stop, which ProcessLifecycleOwner delays, be
        // delivered; the ad must not be shown while no activity is started.
        first.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ad.shownOn);
        // Starting a new activity brings the process back to the foreground, and the held ad must
        // then be shown on that new activity.
        ActivityController<PrivacyPolicyActivity> second =
                Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        assertSame(second.get(), ad.shownOn);

        // Destroying the earlier activity still clears currentActivity, even though another
        // activity is current; resuming the second one sets it again.
        first.destroy();
        assertNull(manager.currentActivity);
        second.pause().resume();
        assertSame(second.get(), manager.currentActivity);

        // After a second trip to the background and back, the same ad must not be shown again.
        ad.shownOn = null;
        second.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        second.start();
        assertNull("a shown ad is not shown again", ad.shownOn);
    }

    static class CountingManager extends AppOpenManager {
        int starts;
        @Override public void onStart() { starts++; }
    }

    @Test
    public void lifecycleAdapterRules() {
        CountingManager manager = new CountingManager();
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();
        // With one logger, onStart runs only once for a given event; a fresh logger runs it again,
        // and a null logger runs it every time, giving counts of 1, 2 and then 4.
        adapter.callMethods(null, ON_START, false, logger);
        adapter.callMethods(null, ON_START, false, logger);
        assertEquals(1, manager.starts);
        adapter.callMethods(null, ON_START, false, new MethodCallsLogger());
        assertEquals(2, manager.starts);
        adapter.callMethods(null, ON_START, false, null);
        adapter.callMethods(null, ON_START, false, null);
        assertEquals(4, manager.starts);
        // With the third argument true, and for ON_STOP, onStart is not called, so the count stays
        // at 4.
        adapter.callMethods(null, ON_START, true, null);
        adapter.callMethods(null, ON_STOP, false, null);
        assertEquals(4, manager.starts);
    }
}
