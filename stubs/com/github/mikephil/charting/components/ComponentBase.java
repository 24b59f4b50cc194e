/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * A part of the chart: an axis or the legend.
 */
public class ComponentBase {
    public boolean mEnabled = true;
    public Typeface mTypeface;
    public int mTextColor = Color.BLACK;
}
