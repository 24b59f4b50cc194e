/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * The chart's animator: phaseX and phaseY run from 0 to 1, and mListener redraws the chart on each
 * step.
 */
public final class ChartAnimator {
    public final ValueAnimator.AnimatorUpdateListener mListener;
    public float phaseX = 1f;
    public float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        mListener = updateListener;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
