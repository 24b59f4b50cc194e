/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import static com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT;

import java.util.ArrayList;
import java.util.List;

/**
 * The chart's data: its data sets, and the bounds of their entries, overall and for the sets drawn
 * against each axis.
 */
public class ChartData {
    public final List<ILineDataSet> mDataSets = new ArrayList<>();
    public float mYMax = -Float.MAX_VALUE;
    public float mYMin = Float.MAX_VALUE;
    public float mXMax = -Float.MAX_VALUE;
    public float mXMin = Float.MAX_VALUE;
    public float mLeftAxisMax = -Float.MAX_VALUE;
    public float mLeftAxisMin = Float.MAX_VALUE;
    public float mRightAxisMax = -Float.MAX_VALUE;
    public float mRightAxisMin = Float.MAX_VALUE;

    /**
     * Works the bounds out again from all the data sets.
     */
    public void notifyDataChanged() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mLeftAxisMax = -Float.MAX_VALUE;
        mLeftAxisMin = Float.MAX_VALUE;
        mRightAxisMax = -Float.MAX_VALUE;
        mRightAxisMin = Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            calcMinMax(set);
        }
    }

    /**
     * Widens the bounds to take in a data set's entries.
     */
    public void calcMinMax(ILineDataSet set) {
        for (Entry entry : set.entries()) {
            mYMax = Math.max(mYMax, entry.y);
            mYMin = Math.min(mYMin, entry.y);
            mXMax = Math.max(mXMax, entry.x);
            mXMin = Math.min(mXMin, entry.x);
            if (set.getAxisDependency() == LEFT) {
                mLeftAxisMax = Math.max(mLeftAxisMax, entry.y);
                mLeftAxisMin = Math.min(mLeftAxisMin, entry.y);
            } else {
                mRightAxisMax = Math.max(mRightAxisMax, entry.y);
                mRightAxisMin = Math.min(mRightAxisMin, entry.y);
            }
        }
    }

    /**
     * The data set at an index, or null where there is none.
     */
    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public float getXMax() {
        return mXMax;
    }
}
