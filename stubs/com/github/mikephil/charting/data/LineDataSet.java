/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import static com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT;

import java.util.ArrayList;
import java.util.List;

/**
 * A line data set: the stand-in chart draws its line colour and width; the other fields are the
 * look the meter gives it, kept as set.
 */
public final class LineDataSet implements ILineDataSet {
    public final List<Entry> entries;
    public final String label;
    public final List<Integer> mColors = new ArrayList<>();
    public final List<Integer> mValueColors = new ArrayList<>();
    public YAxis.AxisDependency mAxisDependency = LEFT;
    public Typeface mValueTypeface;
    public boolean mDrawValues = true;
    public float mValueTextSize = Utils.convertDpToPixel(17f);
    public int mHighLightColor = Color.rgb(255, 187, 115);
    public boolean mDrawHorizontalHighlightIndicator;
    public int mFillColor = Color.rgb(140, 234, 255);
    public int mFillAlpha = 85;
    public float mLineWidth = Utils.convertDpToPixel(1f);
    public boolean mDrawFilled;
    public int mMode;
    public List<Integer> mCircleColors;
    public float mCubicIntensity = 0.2f;
    public boolean mDrawCircles = true;

    /**
     * A null list is an empty one.
     */
    public LineDataSet(List<Entry> values, String setLabel) {
        entries = values == null ? new ArrayList<>() : values;
        label = setLabel;
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
    }

    /**
     * Sets the line colour.
     */
    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public void setDrawValues(boolean draw) {
        mDrawValues = draw;
    }

    @Override
    public boolean addEntry(Entry entry) {
        return entries.add(entry);
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public List<Entry> entries() {
        return entries;
    }
}
