/* Stand-in for the chart library's (MPAndroidChart) line chart, with the fields that the meter
   reaches into; written from the meter's calls (not the library's code). It keeps the data
   and its bounds, and draws the first data set as a line over the visible x range. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

/**
 * Unlike the library's LineChart, which is a ViewGroup that renders every data set with both axes,
 * grid lines and the legend and acts on touch, this stub only stores its touch, axis and legend
 * settings; it draws just the first data set as a plain polyline over the visible x range, an
 * optional grey background, the left axis line and two left labels.
 */
public class LineChart extends View {
    /** Whether the view port offsets are set by the app. */
    public boolean mCustomViewPortEnabled;
    public final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
    public final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    public final Transformer mLeftAxisTransformer = new Transformer();
    /** Jobs waiting until the chart has a size. */
    public final ArrayList<Runnable> mJobs = new ArrayList<>();

    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();
    public final ComponentBase legend = new ComponentBase();
    public ChartData data;
    public String description;
    public boolean touchEnabled;
    public boolean dragEnabled;
    public boolean scaleEnabled;
    public boolean pinchZoom;
    public boolean drawGridBackground;
    public float visibleXRangeMaximum = Float.MAX_VALUE;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(String text) {
        description = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public ChartData getData() {
        return data;
    }

    public LineData getLineData() {
        return (LineData) data;
    }

    public void setData(ChartData chartData) {
        data = chartData;
        invalidate();
    }

    /** The data has changed: draw it again. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.mChartWidth = w;
        mViewPortHandler.mChartHeight = h;
        for (Runnable job : mJobs) {
            post(job);
        }
        mJobs.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = mViewPortHandler.offsetLeft;
        float top = mViewPortHandler.offsetTop;
        float right = getWidth() - mViewPortHandler.offsetRight;
        float bottom = getHeight() - mViewPortHandler.offsetBottom;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (axisLeft.mEnabled) {
            paint.setColor(axisLeft.mAxisLineColor);
            paint.setStrokeWidth(2f);
            canvas.drawLine(left, top, left, bottom, paint);
        }
        // With no data this stub draws nothing further, whereas the library's chart shows its
        // no-data text in place of the chart.
        if (data == null || data.getDataSetCount() == 0 || right <= left || bottom <= top) {
            return;
        }
        float yMin = axisLeft.mCustomAxisMin ? axisLeft.mAxisMinimum : data.mLeftAxisMin;
        float yMax = axisLeft.mCustomAxisMax ? axisLeft.mAxisMaximum : data.mLeftAxisMax;
        if (axisLeft.mEnabled) {
            paint.setColor(axisLeft.mTextColor);
            paint.setTypeface(axisLeft.mTypeface);
            paint.setTextSize(24f);
            paint.setStyle(Paint.Style.FILL);
            // Only the top and bottom values are written, cut to whole numbers, where the library
            // writes about labelCount labels through its value formatter.
            canvas.drawText(String.valueOf((int) yMax), 0, top + 24f, paint);
            canvas.drawText(String.valueOf((int) yMin), 0, bottom, paint);
        }
        float range = Math.min(visibleXRangeMaximum, data.mXMax - data.mXMin);
        float lowest = Math.max(data.mXMin, Math.min(mViewPortHandler.lowestVisibleX, data.mXMax - range));
        ILineDataSet set = data.getDataSetByIndex(0);
        Path path = new Path();
        boolean first = true;
        for (Entry entry : set.entries()) {
            if (entry.x < lowest || entry.x > lowest + range) {
                continue;
            }
            float x = range == 0 ? left : left + (entry.x - lowest) / range * (right - left);
            float y = bottom - (entry.y - yMin) / Math.max(yMax - yMin, 1f) * (bottom - top) * mAnimator.phaseY;
            if (first) {
                path.moveTo(x, y);
                first = false;
            } else {
                path.lineTo(x, y);
            }
        }
        LineDataSet lineSet = (LineDataSet) set;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineSet.mColors.get(0));
        paint.setStrokeWidth(lineSet.mLineWidth);
        canvas.drawPath(path, paint);
    }
}
