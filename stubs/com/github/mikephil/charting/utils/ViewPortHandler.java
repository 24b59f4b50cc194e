/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.utils;

/**
 * The chart's view port: its size, the content offsets, and the lowest x value in view.
 */
public final class ViewPortHandler {
    public float mChartWidth;
    public float mChartHeight;
    public float offsetLeft;
    public float offsetTop;
    public float offsetRight;
    public float offsetBottom;
    public float lowestVisibleX = -Float.MAX_VALUE;

    public void restrainViewPort(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }
}
