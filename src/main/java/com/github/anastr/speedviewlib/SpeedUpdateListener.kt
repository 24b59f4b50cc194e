package com.github.anastr.speedviewlib

import android.animation.ValueAnimator

internal class SpeedUpdateListener(val gauge: Gauge) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Stores each animated value in currentSpeed and schedules a redraw; postInvalidate also works
     * off the UI thread.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        gauge.currentSpeed = gauge.speedAnimator.animatedValue as Float
        gauge.postInvalidate()
    }
}
