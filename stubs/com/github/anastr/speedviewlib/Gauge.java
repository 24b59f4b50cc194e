/* Stand-in for the speedometer library's gauge base class: holds the speed range and the animated speed (not the library's code). */
package com.github.anastr.speedviewlib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class Gauge extends View {
    /** The target speed. */
    public float speed = 0f;
    /** The speed shown now. */
    public float currentSpeed = 0f;
    /** True while speeding up. */
    public boolean isSpeedIncrease = false;
    /** The speed animator; callers store theirs here. */
    public ValueAnimator speedAnimator;
    /** Redraws once the speed animator ends. */
    public Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            invalidateGauge();
        }
    };

    private final float minSpeed = 0f;
    private final float maxSpeed = 120f;

    public Gauge(Context context) {
        super(context);
    }

    public Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMinSpeed() {
        return minSpeed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    /** Cancels a running speed animation. */
    public void cancelSpeedAnimator() {
        if (speedAnimator != null && speedAnimator.isRunning()) {
            speedAnimator.cancel();
        }
    }

    /** Redraws the gauge. */
    public void invalidateGauge() {
        postInvalidate();
    }
}
