/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.components;

/**
 * A y axis; mPosition is the position of its labels.
 */
public final class YAxis extends AxisBase {
    public int mPosition;

    /** The side a data set is drawn against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
