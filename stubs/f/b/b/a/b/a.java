/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.b;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Posted to the chart: sets the offsets of its content from its edges, in pixels.
 */
public final class a implements Runnable {
    public final LineChart chart;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public a(LineChart lineChart, float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        chart = lineChart;
        left = offsetLeft;
        top = offsetTop;
        right = offsetRight;
        bottom = offsetBottom;
    }

    @Override
    public void run() {
        chart.u.restrainViewPort(left, top, right, bottom);
        chart.invalidate();
    }
}
