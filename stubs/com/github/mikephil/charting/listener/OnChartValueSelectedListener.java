/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.listener;

/**
 * Told of selected values; the meter selects none.
 */
public interface OnChartValueSelectedListener {
}
