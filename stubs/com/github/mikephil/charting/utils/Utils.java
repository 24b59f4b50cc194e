/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    /** The smallest positive double. */
    public static final double DOUBLE_EPSILON = Double.longBitsToDouble(1);

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
