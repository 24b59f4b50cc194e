/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.components;

public final class XAxis extends AxisBase {
    public int mPosition;
}
