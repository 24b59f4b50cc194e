/*
 * Runs a live sound level meter screen. onCreate binds the views, sets up the line chart and
 * starts a MediaRecorder on the microphone, and only then posts a sampler that reads the recorder,
 * chart and views. Every 50 ms the sampler turns the recorder's peak amplitude into decibels and
 * updates the min, average and max texts. Each time ten readings above zero have been collected,
 * it averages them into currentLevel, which drives both gauges, the status text and the
 * highlighted reference row. currentLevel is also appended to the chart on every tick. State is
 * shared through public fields, and the listener classes receive the activity itself. onDestroy
 * stops the sampler chain before it releases the recorder.
 */
package com.stream.studio.sound.decible.activities;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.github.anastr.speedviewlib.Gauge;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.anastr.speedviewlib.SpeedUpdateListener;
import com.github.mikephil.charting.charts.LineChart;
import com.stream.studio.sound.decible.R;
import com.stream.studio.sound.decible.utils.facebook_ads.FBInterstitialAdUtils;

import androidx.appcompat.app.AppCompatActivity;

import e.a.a.f.GuideView;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.ViewPortOffsetsTask;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.jobs.ViewPortJob;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import app.ads.promo.util.AdsHelper;
import app.sound.meter.common.core.utils.AppPreferences;
import app.util.HintManager;
import app.ui.utils.TimerManager;
import app.ui.utils.TimerTickTask;
import app.ui.listeners.ChartToggleListener;
import app.ui.listeners.InfoDialogListener;
import app.ui.listeners.InfoHintCallback;
import app.ui.listeners.OpenSettingsFromMeterCallback;
import app.ui.listeners.PlayPauseListener;
import app.ui.listeners.TextViewFactory;
import app.ui.listeners.ToggleVisibilityListener;

import in.unicodelabs.kdgaugeview.KdGaugeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SoundMeterActivity extends AppCompatActivity implements OnChartValueSelectedListener {
    public static final int INITIAL_LEVEL = 0;

    /**
     * Loaded in onCreate and shown by SettingsClickListener, which passes a callback to showAd.
     */
    public FBInterstitialAdUtils interstitialAdUtils;

    // Arrays to hold the level views, labels, and their respective IDs
    public ImageView[] indicatorViews = new ImageView[12];
    /**
     * indicatorIds, levelLabelIds and levelStringIds are parallel arrays of length 12; the loop in
     * onCreate binds index i of each to index i of indicatorViews and levelLabels.
     */
    public int[] indicatorIds = {
            R.id.im, R.id.im2, R.id.im3, R.id.im4,
            R.id.im5, R.id.im6, R.id.im7, R.id.im8,
            R.id.im9, R.id.im10, R.id.im11, R.id.im12
    };

    public TextView[] levelLabels = new TextView[12];
    /**
     * Index 0 pairs with the 120 dB string and index 11 with the 10 dB string, so rows run from
     * loudest to quietest; highlightLevel relies on this order.
     */
    public int[] levelLabelIds = {
            R.id.db_twele, R.id.db_eleven, R.id.db_ten, R.id.db_nine,
            R.id.db_eight, R.id.db_seven, R.id.db_six, R.id.db_five,
            R.id.db_four, R.id.db_three, R.id.db_two, R.id.db_one
    };
    public int[] levelStringIds = {
            R.string.str_120db_threshod_of_pain_thunder, R.string.str_110db_concerts_screaming_child,
            R.string.str_100db_motorcycle_blow_dryer, R.string.str_90db_diesel_truck_power_mower,
            R.string.str_80db_loud_music_alarm_clocks, R.string.str_70db_busy_traffic_vacuum_cleaner,
            R.string.str_60db_normal_conversation_at_3ft, R.string.str_50db_quiet_office_moderate_rainfall,
            R.string.str_40db_quiet_library_bird_calls, R.string.str_30db_whisper_quiet_rural_area,
            R.string.str_20db_rusting_leaves_ticking_watch, R.string.str_10db_almost_quiet_breathing
    };
    public TextView minDbText;
    public TextView avgDbText;
    public TextView maxDbText;
    public TextView minDbTitle;
    public TextView avgDbTitle;
    public TextView maxDbTitle;
    public TextView timerText;
    public ImageView changeMeterButton;
    public ImageView playPauseButton;
    public ImageView infoButton;
    public RelativeLayout dbLayout;
    public RelativeLayout gaugeLayout;
    public LineChart chart;
    public LinearLayout sideValuesLayout;
    public LinearLayout meterTypeLayout;
    public KdGaugeView speedGauge;
    public PointerSpeedometer speedometerView;
    public TextSwitcher statusSwitcher;
    public Typeface digitalTypeface;
    /**
     * Integer sum of the truncated dB readings counted after warm-up; divided by
     * averageSampleCount to give the shown average.
     */
    public int dbSumForAverage = 0;
    /**
     * Sum of the decibel values above zero in the current ten-reading window; it starts at, and is
     * reset to, Utils.DOUBLE_EPSILON.
     */
    public double amplitudeSum = Utils.DOUBLE_EPSILON;

    public boolean dbLayoutShown = false;
    /**
     * Set by the first counted reading, so minDbValue starts from a measured value instead of its
     * initial 0.
     */
    public boolean minInitialized = false;
    public boolean paused = false;

    /**
     * Created in onCreate on the main thread; the sampler reposts itself on it and onDestroy
     * removes it from it.
     */
    public Handler uiHandler;
    public AppPreferences adConfig;
    /**
     * Readings above zero in the current window; when it reaches 10 the level is computed and the
     * window is reset.
     */
    public int loudSampleCount = 0;
    /**
     * Counts every sampler run; the first 20 runs, about one second at 50 ms each, are left out of
     * min, max and average.
     */
    public int sampleTick = 0;
    /**
     * Incremented only after the stats block of a tick, so on tick 21 it is still 0 and the block
     * is skipped. From tick 22 on it equals the number of readings summed into dbSumForAverage, so
     * the division never sees zero.
     */
    public int averageSampleCount = 0;

    /**
     * Last ten-reading average; plotted on every tick, so the chart repeats this value until the
     * next window completes.
     */
    public int currentLevel = 0;
    /**
     * Starts at 0, so only positive readings can raise it.
     */
    public int maxDbValue = 0;
    public int currentDb = 0;
    public MediaRecorder recorder = null;
    public int minDbValue = 0;
    public int lastDb = 0;
    public long timerTicks = 0L;
    /**
     * showStatus compares these two so that repeated statuses are not set again.
     */
    public String currentStatus = "bb";
    public String previousStatus = "";
    public Runnable amplitudeSampler;
    /**
     * Null unless the measure-time preference is on; onDestroy checks it before cancelling the
     * timer.
     */
    public TimerManager timerManager;

    @Override
    @SuppressLint("HandlerLeak")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_sound_meter);

        Toolbar toolbar = findViewById(R.id.toolbar_main);
        TextView titleTextView = toolbar.findViewById(R.id.toolbartv);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed just above, so these calls rely on
        // setSupportActionBar coming first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        adConfig = AppPreferences.getInstance(this);
        // Keeps the display awake for the whole activity only when the preference asks for it.
        if (adConfig.isScreenOnEnabled()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        interstitialAdUtils = new FBInterstitialAdUtils(this);
        interstitialAdUtils.loadAd();
        // One typeface shared by the min, avg and max texts, the timer, the chart axes and the
        // gauge's speed text.
        digitalTypeface = Typeface.createFromAsset(getAssets(), "d_seven.ttf");
        speedGauge = findViewById(R.id.speedMeter);
        minDbTitle = findViewById(R.id.min_db_t);
        maxDbTitle = findViewById(R.id.max_db_t);
        avgDbTitle = findViewById(R.id.avg_db_t);
        minDbTitle.setTypeface(digitalTypeface);
        maxDbTitle.setTypeface(digitalTypeface);
        avgDbTitle.setTypeface(digitalTypeface);
        statusSwitcher = findViewById(R.id.status_txt);
        changeMeterButton = findViewById(R.id.change_m);
        playPauseButton = findViewById(R.id.play_pause);
        infoButton = findViewById(R.id.imgInfo);
        dbLayout = findViewById(R.id.db_layout);
        gaugeLayout = findViewById(R.id.g_layout);

        // Bind the level indicators and fill in their label text
        for (int i = 0; i < indicatorIds.length; i++) {
            indicatorViews[i] = findViewById(indicatorIds[i]);
            levelLabels[i] = findViewById(levelLabelIds[i]);
            levelLabels[i].setText(getString(levelStringIds[i]));
        }

        sideValuesLayout = findViewById(R.id.side_values);
        minDbText = findViewById(R.id.min_db);
        avgDbText = findViewById(R.id.avg_db);
        maxDbText = findViewById(R.id.max_db);
        speedometerView = findViewById(R.id.speedView);
        meterTypeLayout = findViewById(R.id.speedmeterType);
        minDbText.setTypeface(digitalTypeface);
        maxDbText.setTypeface(digitalTypeface);
        avgDbText.setTypeface(digitalTypeface);
        timerText = findViewById(R.id.tvTimer);
        timerText.setTypeface(digitalTypeface);
        speedometerView.setSpeedTextTypeface(digitalTypeface);

        // The hint is anchored to meterTypeLayout, so it must come after that view is bound;
        // InfoHintCallback receives the dismissal.
        HintManager guideHelper = new HintManager(this);
        GuideView.Builder builder = guideHelper.createHint("Hi There! Click this card and see what happens.", "meter_type", meterTypeLayout);
        GuideView.setDismissListener(builder.guideView, new InfoHintCallback(this, guideHelper));
        builder.show();

        // The field starts null, so on creation this branch builds the chart from scratch.
        if (chart == null) {
            chart = findViewById(R.id.chart1);
            chart.mCustomViewPortEnabled = true;
            // The offsets are applied in a posted task, so they take effect after the chart has
            // been laid out.
            ViewPortOffsetsTask offsetsTask = new ViewPortOffsetsTask(chart, 50.0f, 20.0f, 5.0f, 60.0f);
            chart.post(offsetsTask);
            chart.setDescription(null);
            chart.setTouchEnabled(true);
            chart.setDragEnabled(false);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(false);
            chart.setDrawGridBackground(false);
            XAxis xAxis = chart.getXAxis();
            // Asks for 8 labels on the x axis, not forced, so the chart may adjust the count.
            xAxis.setLabelCount(8, false);
            xAxis.mEnabled = true;
            xAxis.mTypeface = digitalTypeface;
            xAxis.mTextColor = Color.GREEN;
            xAxis.mPosition = 2;
            xAxis.mDrawGridLines = true;
            xAxis.mAxisLineColor = Color.GREEN;
            YAxis axisLeft = chart.getAxisLeft();
            axisLeft.setLabelCount(6, false);
            axisLeft.mTextColor = Color.GREEN;
            axisLeft.mTypeface = digitalTypeface;
            axisLeft.mPosition = 1;
            axisLeft.mDrawGridLines = false;
            axisLeft.mAxisLineColor = Color.GREEN;
            // The fields are written directly, so mAxisRange is recomputed after each bound; after
            // both writes the range is 120 − 0 = 120, matching the loudest reference row.
            axisLeft.mCustomAxisMin = true;
            axisLeft.mAxisMinimum = 0.0f;
            axisLeft.mAxisRange = Math.abs(axisLeft.mAxisMaximum - axisLeft.mAxisMinimum);
            axisLeft.mCustomAxisMax = true;
            axisLeft.mAxisMaximum = 120.0f;
            axisLeft.mAxisRange = Math.abs(axisLeft.mAxisMaximum - axisLeft.mAxisMinimum);
            YAxis axisRight = chart.getAxisRight();
            axisRight.mEnabled = true;
            ArrayList arrayList = new ArrayList();
            // The set starts with one point at (0, 0), so it is never empty; the sampler's first
            // added point therefore gets x = 1.
            arrayList.add(new Entry(0.0f, 0.0f));
            LineDataSet lineDataSet = new LineDataSet(arrayList, "DataSet 1");
            lineDataSet.mValueTypeface = digitalTypeface;
            lineDataSet.mMode = 3;
            // With intensity 0.05 the curve stays close to the straight lines between points.
            lineDataSet.mCubicIntensity = 0.05f;
            lineDataSet.mDrawFilled = true;
            lineDataSet.mDrawCircles = false;
            // mCircleColors can be null here, so it is created before being cleared and filled.
            if (lineDataSet.mCircleColors == null) {
                lineDataSet.mCircleColors = new ArrayList();
            }
            lineDataSet.mCircleColors.clear();
            lineDataSet.mCircleColors.add(Color.GREEN);
            lineDataSet.mHighLightColor = Color.rgb(244, 117, 117);
            lineDataSet.setColor(Color.GREEN);
            lineDataSet.mFillColor = Color.GREEN;
            lineDataSet.mFillAlpha = 100;
            lineDataSet.mDrawHorizontalHighlightIndicator = false;
            ChartData data;
            // When the chart already holds data, its sets are cleared and lineDataSet becomes the
            // only one; calcMinMax folds its bounds in before it is added. Otherwise a new
            // LineData wraps it.
            if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
                // Replace the existing data sets with the new one
                data = chart.getLineData();
                List dataSets = data.mDataSets;
                if (dataSets != null) {
                    dataSets.clear();
                }
                data.notifyDataChanged();
                if (data.mDataSets.size() > 0) {
                    IDataSet first = data.mDataSets.get(0);
                    if (first != null && data.mDataSets.remove(first)) {
                        data.notifyDataChanged();
                    }
                }
                data.calcMinMax(lineDataSet);
                data.mDataSets.add(lineDataSet);
            } else {
                data = new LineData(lineDataSet);
            }
            // Every set gets 9-point value text, but the next loop turns value drawing off for all
            // of them.
            Iterator it = data.mDataSets.iterator();
            while (it.hasNext()) {
                ((IDataSet) it.next()).setValueTextSize(9.0f);
            }
            Iterator it2 = data.mDataSets.iterator();
            while (it2.hasNext()) {
                IDataSet next = (IDataSet) it2.next();
                next.setDrawValues(false);
            }
            chart.setData(data);
            chart.getLegend().mEnabled = false;
            ChartAnimator chartAnimator = chart.mAnimator;
            // Fails at once with a NullPointerException if the chart has no animator, instead of
            // failing inside the animators.
            Objects.requireNonNull(chartAnimator);
            Easing.EasingFunction interpolator = Easing.Linear;
            // Both phases run from 0 to 1 over 2000 ms with linear easing. Only the Y animator
            // carries the chart's update listener; since both animators run in step, its redraws
            // cover both.
            ObjectAnimator phaseXAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0.0f, 1.0f);
            phaseXAnimator.setInterpolator(interpolator);
            long duration = 2000;
            phaseXAnimator.setDuration(duration);
            ObjectAnimator phaseYAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f);
            phaseYAnimator.setInterpolator(interpolator);
            phaseYAnimator.setDuration(duration);
            phaseYAnimator.addUpdateListener(chartAnimator.mListener);
            phaseXAnimator.start();
            phaseYAnimator.start();
            // Requests a redraw so the new data and settings show before the animation ticks.
            chart.invalidate();
        } else if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            timerTicks++;
        }
        // New status text slides in from the left and the old one slides out to the right.
        Animation inAnimation = AnimationUtils.loadAnimation(this, R.anim.animate_slide_in_left);
        Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.animate_slide_out_right);
        statusSwitcher.setInAnimation(inAnimation);
        statusSwitcher.setOutAnimation(outAnimation);
        // The factory must be set before showStatus calls setText on the switcher.
        statusSwitcher.setFactory(new TextViewFactory(this));

        // The no-argument Handler binds to the current thread's looper, which here is the main
        // thread, so the sampler can update views directly.
        uiHandler = new Handler();
        // The recorder is started before the sampler is posted. If start fails, recorder stays
        // null and the sampler's first run returns without reposting.
        startRecorder();
        meterTypeLayout.setOnClickListener(new ToggleVisibilityListener(this));

        // Runs every 50 ms on the UI thread. getMaxAmplitude reports the peak since the previous
        // call, so each tick sees the loudest point of the last interval. With no started recorder
        // there is nothing to sample, and the sampler stops.
        amplitudeSampler = new Runnable() {
            @Override
            public void run() {
                if (recorder == null) {
                    return;
                }
                double maxAmplitude = recorder.getMaxAmplitude();
                // The level is 20·log10(amplitude / 4.6). An amplitude of 460 gives log10(100) =
                // 2, which is 40 dB, and 46 gives 20 dB. An amplitude of zero counts as 0 dB.
                double decibels = maxAmplitude > 0 ? Math.log10(maxAmplitude / 4.6) * 20.0 : 0.0;
                sampleTick = sampleTick + 1;
                // Stats are skipped during the first 20 ticks and while averageSampleCount is
                // still 0.
                if (sampleTick > 20 && averageSampleCount > 0) {
                    if (!minInitialized) {
                        minDbValue = (int) decibels;
                        minInitialized = true;
                    }
                    // The cast truncates toward zero: 39.9 becomes 39 and −13.3 becomes −13.
                    int roundedDb = (int) decibels;
                    lastDb = roundedDb;
                    // The min texts change only when the new minimum is above 0, so a reading of 0
                    // or below lowers minDbValue without being shown.
                    if (lastDb < minDbValue) {
                        minDbValue = lastDb;
                        if (minDbValue > 0) {
                            minDbTitle.setText(String.valueOf(lastDb) + " dB");
                            minDbText.setText(String.valueOf(lastDb) + " dB");
                        }
                    }
                    currentDb = roundedDb;
                    if (currentDb > maxDbValue) {
                        maxDbValue = currentDb;
                        maxDbTitle.setText(String.valueOf(currentDb) + " dB");
                        maxDbText.setText(String.valueOf(currentDb) + " dB");
                    }
                    // Worked case: readings 40, 50 and 60 with averageSampleCount 3 give 150 / 3 =
                    // 50. Integer division truncates, so 151 / 3 shows 50.
                    dbSumForAverage = dbSumForAverage + currentDb;
                    int averageDb = dbSumForAverage / averageSampleCount;
                    if (averageDb > 0) {
                        avgDbTitle.setText(String.valueOf(averageDb) + " dB");
                        avgDbText.setText(String.valueOf(averageDb) + " dB");
                    }
                }
                // Incremented after the block, so on the next tick the count matches the number of
                // readings already summed.
                if (sampleTick > 20) {
                    averageSampleCount = averageSampleCount + 1;
                }
                // Readings of 0 dB or below, such as a zero amplitude, are not counted, so the
                // next level update waits for ten readings above zero however long that takes.
                if (decibels > Utils.DOUBLE_EPSILON) {
                    loudSampleCount = loudSampleCount + 1;
                    amplitudeSum = amplitudeSum + decibels;
                }
                if (loudSampleCount == 10) {
                    // The cast applies to amplitudeSum alone, before dividing: a sum of 455.7
                    // becomes 455, and 455 / 10 gives a level of 45.
                    currentLevel = (int) amplitudeSum / loudSampleCount;
                    if (currentLevel > 0) {
                        speedGauge.setSpeed(currentLevel);

                        // Move the speedometer needle to the new level, clamped to its range
                        Gauge gauge = speedometerView;
                        float newSpeed = currentLevel;
                        // The target is clamped to the gauge range; with a max speed of 100, a
                        // level of 110 moves the needle to 100.
                        if (newSpeed > gauge.getMaxSpeed()) {
                            newSpeed = gauge.getMaxSpeed();
                        } else if (newSpeed < gauge.getMinSpeed()) {
                            newSpeed = gauge.getMinSpeed();
                        }
                        // A new animation starts only when the target changes. It cancels any
                        // running one and moves from the current needle position to the target
                        // over 2000 ms, slowing down near the end.
                        if (newSpeed != gauge.speed) {
                            gauge.speed = newSpeed;
                            gauge.isSpeedIncrease = newSpeed > gauge.currentSpeed;
                            gauge.cancelSpeedAnimator();
                            ValueAnimator speedAnimator = ValueAnimator.ofFloat(gauge.currentSpeed, newSpeed);
                            gauge.speedAnimator = speedAnimator;
                            speedAnimator.setInterpolator(new DecelerateInterpolator());
                            gauge.speedAnimator.setDuration(2000L);
                            gauge.speedAnimator.addUpdateListener(new SpeedUpdateListener(gauge));
                            gauge.speedAnimator.addListener(gauge.animatorListener);
                            gauge.speedAnimator.start();
                        }

                        // Map the level to its status text and highlighted row
                        int[] levelThresholds = {10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120};
                        String[] levelStatuses = {"Breathing", "Ticking Watch", "Whisper", "Quiet Library", "Quiet Office",
                                "Conversation", "Busy Traffic", "Loud Music", "Diesel Truck", "Blow Dryer",
                                "Concerts", "Thunder"};

                        // Each band is (lower, threshold]. A level of 45 falls in (40, 50] at i =
                        // 4, which shows "Quiet Office" and calls highlightLevel(8), which lights
                        // index 7, the 50 dB row. A level above 120 matches no band, so the status
                        // and highlight stay as they were.
                        for (int i = 0; i < levelThresholds.length; i++) {
                            int lower = (i == 0) ? 0 : levelThresholds[i - 1];
                            if (currentLevel > lower && currentLevel <= levelThresholds[i]) {
                                showStatus(levelStatuses[i]);
                                highlightLevel(levelThresholds.length - i); // rows run from the loudest level down
                                break;
                            }
                        }
                    }
                    // The window is reset whether or not a level was shown.
                    amplitudeSum = Utils.DOUBLE_EPSILON;
                    loudSampleCount = 0;
                }
                // Each run schedules the next one 50 ms later; only removal in onDestroy, or a
                // null recorder at the start of a run, ends the chain.
                uiHandler.postDelayed(this, 50);
                ChartData data = chart.getData();
                if (data != null) {
                    ILineDataSet set = data.getDataSetByIndex(0);
                    // Index 0 normally holds the set built in onCreate; a replacement set is
                    // created and added only when that slot is empty.
                    if (set == null) {
                        LineDataSet dynamicSet = new LineDataSet(null, "Dynamic Data");
                        set = dynamicSet;
                        dynamicSet.mAxisDependency = AxisDependency.LEFT;
                        dynamicSet.setColor(Color.rgb(51, 181, 229));
                        dynamicSet.mLineWidth = Utils.convertDpToPixel(2.0f);
                        dynamicSet.mDrawCircles = false;
                        dynamicSet.mFillAlpha = 65;
                        dynamicSet.mFillColor = Color.rgb(51, 181, 229);
                        dynamicSet.mHighLightColor = Color.rgb(244, 117, 117);
                        dynamicSet.mValueColors.clear();
                        dynamicSet.mValueColors.add(Color.WHITE);
                        dynamicSet.mValueTextSize = Utils.convertDpToPixel(9.0f);
                        dynamicSet.mDrawValues = false;
                        data.calcMinMax(set);
                        data.mDataSets.add(set);
                    }
                    // x is the entry count before adding, so points get consecutive x values 1, 2,
                    // 3 after the initial (0, 0) point.
                    Entry entry = new Entry(set.getEntryCount(), currentLevel);
                    // Adds the entry to set 0, then widens the data's overall bounds and the
                    // bounds of the axis that set depends on.
                    if (data.mDataSets.size() > 0) {
                        IDataSet set2 = data.mDataSets.get(0);
                        if (set2.addEntry(entry)) {
                            AxisDependency axisDependency = set2.getAxisDependency();
                            if (data.mYMax < entry.y) {
                                data.mYMax = entry.y;
                            }
                            if (data.mYMin > entry.y) {
                                data.mYMin = entry.y;
                            }
                            if (data.mXMax < entry.x) {
                                data.mXMax = entry.x;
                            }
                            if (data.mXMin > entry.x) {
                                data.mXMin = entry.x;
                            }
                            if (axisDependency == AxisDependency.LEFT) {
                                if (data.mLeftAxisMax < entry.y) {
                                    data.mLeftAxisMax = entry.y;
                                }
                                if (data.mLeftAxisMin > entry.y) {
                                    data.mLeftAxisMin = entry.y;
                                }
                            } else {
                                if (data.mRightAxisMax < entry.y) {
                                    data.mRightAxisMax = entry.y;
                                }
                                if (data.mRightAxisMin > entry.y) {
                                    data.mRightAxisMin = entry.y;
                                }
                            }
                        }
                    } else {
                        Log.e("addEntry", "Cannot add Entry because dataSetIndex too high or too low.");
                    }
                    // The data is notified before the chart, so the chart recomputes its axes from
                    // the updated bounds.
                    data.notifyDataChanged();
                    chart.notifyDataSetChanged();
                    // At most 120 x units are visible; at one point per tick of about 50 ms, that
                    // is roughly six seconds of history.
                    chart.setVisibleXRangeMaximum(120.0f);
                    float xMax = data.getXMax();
                    ViewPortHandler viewPortHandler = chart.mViewPortHandler;
                    Transformer transformer = chart.mLeftAxisTransformer;
                    // A pooled job moves the view so the newest x value is in view.
                    ViewPortJob moveViewToXAnimationJob = MoveViewJob.pool.get();
                    moveViewToXAnimationJob.mViewPortHandler = viewPortHandler;
                    moveViewToXAnimationJob.xValue = xMax;
                    moveViewToXAnimationJob.yValue = 0.0f;
                    moveViewToXAnimationJob.mTrans = transformer;
                    moveViewToXAnimationJob.view = chart;
                    boolean canPost = false;
                    // Before the chart has a size, the job is queued in mJobs to run later; once
                    // it is laid out, the job is posted to the view.
                    if (viewPortHandler.mChartHeight > 0.0f && viewPortHandler.mChartWidth > 0.0f) {
                        canPost = true;
                    }
                    if (!canPost) {
                        chart.mJobs.add(moveViewToXAnimationJob);
                    } else {
                        chart.post(moveViewToXAnimationJob);
                    }
                }
            }
        };
        // The first run is posted with no delay; later runs come from the sampler's own repost.
        uiHandler.postDelayed(amplitudeSampler, 0);
        changeMeterButton.setOnClickListener(new ChartToggleListener(this));
        infoButton.setOnClickListener(new InfoDialogListener(this));
        playPauseButton.setOnClickListener(new PlayPauseListener(this));
        findViewById(R.id.imgSetting).setOnClickListener(new SettingsClickListener(this));
        AdsHelper.loadBannerAd(this, findViewById(R.id.layoutAdContainer));
        // The task runs at once and then every 1000 ms on the Timer's thread. It messages
        // timerHandler, which sets the "time" string on the main thread. The return skips hiding
        // the timer text.
        if (adConfig.isMeasureTimeEnabled()) {
            timerManager = new TimerManager();
            Handler timerHandler = new Handler() {
                @Override
                public void handleMessage(Message message) {
                    Bundle data = message.getData();
                    timerText.setText(data.getString("time"));
                }
            };
            TimerTickTask timerTask = new TimerTickTask(timerManager, timerHandler);
            timerManager.task = timerTask;
            timerManager.timer.schedule(timerTask, 0, 1000);
            return;
        }
        // Without the measure-time preference no timer is created and the timer text is removed
        // from the layout.
        timerText.setVisibility(View.GONE);
    }

    /**
     * The settings icon's listener; the ad callback reaches the activity through it.
     */
    public static final class SettingsClickListener implements View.OnClickListener {
        public final SoundMeterActivity activity;

        public SettingsClickListener(SoundMeterActivity sourceActivity) {
            activity = sourceActivity;
        }

        @Override
        public void onClick(View view) {
            // The callback is given this listener, and through its activity field it reaches the
            // meter.
            activity.interstitialAdUtils.showAd(new OpenSettingsFromMeterCallback(this));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Goes back through onBackPressed first, then returns the superclass result.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * setText runs only when the text differs from the last one, so a band that repeats window
     * after window does not replay the slide animations.
     */
    public final void showStatus(String str) {
        currentStatus = str;
        if (!currentStatus.equals(previousStatus)) {
            statusSwitcher.setText(currentStatus);
        }
        previousStatus = currentStatus;
    }

    /**
     * levelNumber runs from 1 to 12 and selects index levelNumber − 1; any other value throws.
     * That row turns yellow with a visible arrow, and every other row gets cyan text and a
     * transparent arrow.
     */
    public final void highlightLevel(int levelNumber) {
        for (int i = 0; i < levelLabels.length; i++) {
            if (levelLabels[i] == levelLabels[levelNumber - 1]) {
                levelLabels[i].setTextColor(ContextCompat.getColor(this, R.color.color_yellow));
                levelLabels[i].setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_arrow_right_24, 0, 0, 0);
            } else {
                levelLabels[i].setTextColor(Color.parseColor("#00FFFF"));
                levelLabels[i].setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_arrow_right_24_transparent, 0, 0, 0);
            }
        }
    }

    public final void startRecorder() {
        // Any previous recorder is released before a new one replaces it.
        if (recorder != null) {
            recorder.release();
        }
        recorder = new MediaRecorder();
        // MediaRecorder requires this order: audio source, then output format, then output file
        // and encoder, then prepare, then start.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        // An output file is set as part of the setup sequence; this class reads only
        // getMaxAmplitude, never the recorded data.
        recorder.setOutputFile("/dev/null");
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // A failed prepare is only logged, and start is still attempted. When start fails, the
        // recorder is released and cleared, so onCreate continues without one.
        try {
            recorder.prepare();
        } catch (IOException e) {
            Log.d("SoundMeter", "prepare() failed");
            e.printStackTrace();
        }
        try {
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * The sampler is removed before the recorder is stopped and nulled. Otherwise a pending tick
     * could call getMaxAmplitude on a released recorder. The recorder is released even when stop
     * fails, and the timer, if any, is cancelled.
     */
    @Override
    public void onDestroy() {
        // Any exception from the cleanup below is caught and printed, so destruction continues.
        super.onDestroy();
        try {
            if (uiHandler != null) {
                uiHandler.removeCallbacks(amplitudeSampler);
            }
            if (timerManager != null) {
                timerManager.timer.cancel();
            }
            if (recorder != null) {
                try {
                    recorder.stop();
                } finally {
                    recorder.release();
                    recorder = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
