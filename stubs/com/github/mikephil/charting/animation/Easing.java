/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction Linear = input -> input;
}
