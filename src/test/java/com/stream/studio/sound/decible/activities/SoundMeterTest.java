/*
 * Robolectric tests for the sound meter screen, driven by a MediaRecorder shadow whose amplitude
 * each test sets. With the Choreographer paused, time moves only through idleMainLooper.
 * sampleUntil steps 50 ms at a time until the activity's sampleTick reaches a target, so a test
 * fixes exactly how many samples the meter has taken before reading text views, gauges, the chart
 * or the window flags. The shadow's static fields are reset in setUp because statics outlive each
 * test.
 */
package com.stream.studio.sound.decible.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.ads.AdView;
import com.stream.studio.sound.decible.R;
import com.stream.studio.sound.decible.utils.facebook_ads.FBInterstitialAdUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shadow replaces every MediaRecorder in these tests, so the activity's recorder reports the
 * fake amplitude.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundMeterTest.MicrophoneShadow.class)
public class SoundMeterTest {

    /**
     * The microphone: each sample answers the amplitude the test sets. As on a device, sampling a
     * recorder that has not started throws.
     */
    @Implements(MediaRecorder.class)
    public static class MicrophoneShadow extends ShadowMediaRecorder {
        /**
         * Static, so a test can change the level the already-running recorder reports between
         * samples.
         */
        static int amplitude;
        /**
         * When set, start() throws, as a device does when it cannot get the microphone.
         */
        static boolean unavailable;

        @Implementation
        protected void start() {
            if (unavailable) {
                throw new IllegalStateException("microphone unavailable");
            }
            // The base shadow tracks state, which moves the recorder to recording so
            // getMaxAmplitude will answer.
            super.start();
        }

        @Implementation
        protected int getMaxAmplitude() {
            // Polling a recorder that has not started, or has stopped, throws, so a meter sampling
            // at the wrong time fails the test.
            if (getState() != STATE_RECORDING) {
                throw new IllegalStateException("not recording");
            }
            return amplitude;
        }
    }

    private ActivityController<SoundMeterActivity> controller;
    private SoundMeterActivity activity;

    @Before
    public void setUp() {
        // In these tests 8200 reads as 65 dB and 2000 as 52 dB.
        MicrophoneShadow.amplitude = 8200;
        MicrophoneShadow.unavailable = false;
        // Time moves only when a test moves it, so each 50 ms is one sample.
        ShadowChoreographer.setPaused(true);
    }

    private SoundMeterActivity open() {
        // The controller is kept so tests can drive pause, stop and destroy later.
        controller = Robolectric.buildActivity(SoundMeterActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** Runs the sampler until it has taken this many samples in all. */
    private void sampleUntil(int ticks) {
        // Loops on the activity's own counter rather than a fixed time, so it stops on the exact
        // tick. It never returns if sampling does not advance.
        while (activity.sampleTick < ticks) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String status() {
        return ((TextView) activity.statusSwitcher.getCurrentView()).getText().toString();
    }

    private int drawableOf(int id) {
        // Compares the resource id the drawable was built from, which identifies the icon shown.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void measuring() {
        open();
        assertEquals(activity.getString(R.string.str_120db_threshod_of_pain_thunder), text(R.id.db_twele));
        assertEquals(activity.getString(R.string.str_10db_almost_quiet_breathing), text(R.id.db_one));
        assertSame(activity.digitalTypeface, ((TextView) activity.findViewById(R.id.max_db)).getTypeface());
        assertTrue(((android.widget.LinearLayout) activity.findViewById(R.id.layoutAdContainer)).getChildAt(0) instanceof AdView);
        sampleUntil(30);
        // After 30 samples at 65 dB, the level, max, average and both gauge targets all read 65.
        assertEquals(65, activity.currentLevel);
        assertEquals("65 dB", text(R.id.max_db_t));
        assertEquals("65 dB", text(R.id.avg_db));
        assertEquals(65f, activity.speedGauge.speed, 0f);
        assertEquals(65f, activity.speedometerView.speed, 0f);
        assertEquals("Busy Traffic", status());
        int yellow = ContextCompat.getColor(activity, R.color.color_yellow);
        // At 65 dB the seventh scale label is coloured yellow, while the sixth keeps cyan.
        assertEquals(yellow, ((TextView) activity.findViewById(R.id.db_seven)).getCurrentTextColor());
        assertEquals(Color.parseColor("#00FFFF"), ((TextView) activity.findViewById(R.id.db_six)).getCurrentTextColor());
        // 30 samples give 31 chart entries, and the viewport is scrolled so x=30, the newest, is
        // the lowest visible.
        assertEquals(31, activity.chart.getLineData().mDataSets.get(0).getEntryCount());
        assertEquals(30f, activity.chart.mViewPortHandler.lowestVisibleX, 0f);

        MicrophoneShadow.amplitude = 2000;
        sampleUntil(31);
        // A single quieter sample at 52 dB becomes the minimum.
        assertEquals("52 dB", text(R.id.min_db));
    }

    @Test
    public void measuringRules() {
        open();
        sampleUntil(20);
        assertEquals("the first 20 ticks are skipped", "0 dB", text(R.id.max_db));
        // currentLevel is already 65 during warm-up; only the displayed statistics wait.
        assertEquals(65, activity.currentLevel);
        sampleUntil(22);
        assertEquals("65 dB", text(R.id.max_db));

        MicrophoneShadow.amplitude = 4;
        sampleUntil(35);
        // Traced: the loud count is 2 at tick 35. Adding loud ticks 36–43 brings it to ten, which
        // is when it returns to 0 at 299.
        assertEquals("quiet samples leave the window", 2, activity.loudSampleCount);
        assertEquals("65 dB", text(R.id.max_db));
        // Amplitude 4 gives a level at or below 0 dB.
        assertEquals("a minimum at or below 0 dB is not shown", "0 dB", text(R.id.min_db));
        MicrophoneShadow.amplitude = 8200;
        sampleUntil(43);
        assertEquals("the window resets after ten", 0, activity.loudSampleCount);

        MicrophoneShadow.amplitude = 2_000_000_000;
        sampleUntil(53);
        // A huge amplitude gives 172 dB. The status stays put and the speedometer target is
        // clamped to the gauge's 120 maximum.
        assertEquals(172, activity.currentLevel);
        assertEquals("above 120 the status stays", "Busy Traffic", status());
        assertEquals("the speedometer is clamped", 120f, activity.speedometerView.speed, 0f);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Three seconds lets the needle animation finish at the clamped 120.
        assertEquals(120f, activity.speedometerView.currentSpeed, 0f);
    }

    @Test
    public void screenOnAndTimerPreferences() throws InterruptedException {
        open();
        // By default the keep-screen-on flag is clear and the timer is hidden.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals(View.GONE, activity.timerText.getVisibility());

        RuntimeEnvironment.getApplication().getSharedPreferences("com.stream.studio.sound.decible", 0).edit()
                .putBoolean("SCREEN_ON", true).putBoolean("TIMER", true).commit();
        // Reopening reads both preferences: the flag is set and the timer shows.
        open();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(View.VISIBLE, activity.timerText.getVisibility());
        ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS);
        // After 65 s of looper time, allows up to 30 real 100 ms sleeps, each followed by a short
        // looper run, for the text to reach 00:01:05.
        for (int waited = 0; !"00:01:05".equals(activity.timerText.getText().toString()) && waited < 30; waited++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertEquals("00:01:05", activity.timerText.getText().toString());

        controller.pause().stop().destroy();
        // After destroy, 5 s of looper time plus over a second of real time leave the text
        // unchanged.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertEquals("the timer stops with the screen", "00:01:05", activity.timerText.getText().toString());
    }

    @Test
    public void silenceCountsAsZero() {
        MicrophoneShadow.amplitude = 0;
        open();
        sampleUntil(22);
        MicrophoneShadow.amplitude = 8200;
        sampleUntil(23);
        assertEquals("65 dB", text(R.id.max_db));
        // An average below 65 shows the silent samples were counted as 0 dB rather than dropped;
        // 32 is 65/2 with the fraction dropped.
        assertEquals("32 dB", text(R.id.avg_db));
    }

    @Test
    public void microphoneUnavailable() {
        MicrophoneShadow.unavailable = true;
        open();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The failed start leaves no recorder.
        assertNull(activity.recorder);
        View button = activity.findViewById(R.id.play_pause);
        button.performClick();
        MicrophoneShadow.unavailable = false;
        // Two clicks, the second with the microphone back, get sampling running again until it
        // reaches 65.
        button.performClick();
        sampleUntil(30);
        assertEquals(65, activity.currentLevel);
    }

    @Test
    public void playPause() {
        open();
        View button = activity.findViewById(R.id.play_pause);
        button.performClick();
        // Pausing releases the recorder and shows the play icon; a second of looper time adds no
        // ticks.
        assertNull(activity.recorder);
        assertEquals(R.drawable.play_btn, drawableOf(R.id.play_pause));
        int ticks = activity.sampleTick;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ticks, activity.sampleTick);

        button.performClick();
        assertEquals(R.drawable.pause_btn, drawableOf(R.id.play_pause));
        // Resuming creates a plain MediaRecorder, not a subclass, and ticks advance again.
        assertEquals(MediaRecorder.class, activity.recorder.getClass());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.sampleTick > ticks);
    }

    @Test
    public void chartTextToggle() {
        open();
        View button = activity.findViewById(R.id.change_m);
        button.performClick();
        // The first click shows the dB and side-value layouts, hides the gauge and switches to the
        // text icon; the second click reverses this, with the side values INVISIBLE rather than
        // GONE.
        assertEquals(View.VISIBLE, activity.dbLayout.getVisibility());
        assertEquals(View.GONE, activity.gaugeLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.sideValuesLayout.getVisibility());
        assertEquals(R.drawable.ic_text, drawableOf(R.id.change_m));
        button.performClick();
        assertEquals(View.GONE, activity.dbLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.gaugeLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.sideValuesLayout.getVisibility());
        assertEquals(R.drawable.ic_chart, drawableOf(R.id.change_m));
    }

    @Test
    public void meterType() {
        open();
        // Each click swaps which of the two meters is visible.
        activity.meterTypeLayout.performClick();
        assertEquals(View.GONE, activity.speedometerView.getVisibility());
        assertEquals(View.VISIBLE, activity.speedGauge.getVisibility());
        activity.meterTypeLayout.performClick();
        assertEquals(View.VISIBLE, activity.speedometerView.getVisibility());
        assertEquals(View.GONE, activity.speedGauge.getVisibility());
    }

    @Test
    public void infoDialog() {
        open();
        activity.infoButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.activity_infotitle), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertTrue(shadowOf(dialog.getWindow().getDecorView()).innerText().contains(activity.getString(R.string.activity_infobull)));
        TextView button = dialog.findViewById(R.id.negativeButton);
        assertEquals(activity.getString(R.string.activity_infobutton), button.getText().toString());
        // The negative button dismisses the dialog.
        button.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsIcon() {
        open();
        FBInterstitialAdUtils shownAd = activity.interstitialAdUtils;
        activity.findViewById(R.id.imgSetting).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The settings click leaves interstitialAdUtils pointing at a different object than
        // before.
        assertNotSame(shownAd, activity.interstitialAdUtils);
    }

    @Test
    public void hintTour() {
        open();
        // The first hint targets the meter-type row, and the tour visits these five views in this
        // order.
        assertSame(activity.meterTypeLayout, MainScreenTest.shownHint(activity).target);
        assertEquals("meter_type info settings play_pause change_info", MainScreenTest.tour(activity));
    }

    @Test
    public void upLeavesAndReleasesRecorder() {
        open();
        // Navigating up finishes the activity. After destroy the recorder is null and no further
        // ticks occur.
        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertNull(activity.recorder);
        int ticks = activity.sampleTick;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ticks, activity.sampleTick);
    }
}
