/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet {
    /** Sets the text size of the drawn values. */
    void setValueTextSize(float size);

    void setDrawValues(boolean draw);

    boolean addEntry(Entry entry);

    /** The axis the set is drawn against. */
    YAxis.AxisDependency getAxisDependency();

    int getEntryCount();

    List<Entry> entries();
}
