/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.charts;

/**
 * Posted to the chart: sets the offsets of its content from its edges, in pixels.
 */
public final class ViewPortOffsetsTask implements Runnable {
    public final LineChart chart;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ViewPortOffsetsTask(LineChart lineChart, float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        chart = lineChart;
        left = offsetLeft;
        top = offsetTop;
        right = offsetRight;
        bottom = offsetBottom;
    }

    @Override
    public void run() {
        chart.mViewPortHandler.restrainViewPort(left, top, right, bottom);
        chart.invalidate();
    }
}
