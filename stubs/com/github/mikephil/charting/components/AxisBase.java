/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * An axis; a set minimum or maximum is used only where its flag is set.
 */
public class AxisBase extends ComponentBase {
    public int labelCount = 6;
    public int mAxisLineColor = Color.GRAY;
    public boolean mDrawGridLines = true;
    public boolean mCustomAxisMin;
    public boolean mCustomAxisMax;
    public float mAxisMaximum;
    public float mAxisMinimum;
    public float mAxisRange;

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }
}
