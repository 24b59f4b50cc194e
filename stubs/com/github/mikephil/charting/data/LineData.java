/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * The data of a line chart.
 */
public final class LineData extends ChartData {

    public LineData(ILineDataSet... sets) {
        for (ILineDataSet set : sets) {
            mDataSets.add(set);
        }
        notifyDataChanged();
    }
}
