/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.interfaces.datasets;

/**
 * A data set drawn as a line.
 */
public interface ILineDataSet extends IDataSet {
}
