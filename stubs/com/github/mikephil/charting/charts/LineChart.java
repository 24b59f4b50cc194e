/* Stand-in for the chart library's (MPAndroidChart) line chart, with the obfuscated fields that the
   meter reaches into; written from the meter's calls (not the library's code). It keeps the data
   and its bounds, and draws the first data set as a line over the visible x range. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import f.b.b.a.c.b;
import f.b.b.a.c.h_2;
import f.b.b.a.c.i;
import f.b.b.a.d.d_2;
import f.b.b.a.d.f_2;
import f.b.b.a.d.g_2;
import f.b.b.a.g.b.e_2;

import java.util.ArrayList;

public class LineChart extends View {
    /** Whether the view port offsets are set by the app. */
    public boolean m0;
    public final f.b.b.a.a.a v = new f.b.b.a.a.a(animation -> postInvalidate());
    public final f.b.b.a.k.h_2 u = new f.b.b.a.k.h_2();
    public final f.b.b.a.k.f_2 f0 = new f.b.b.a.k.f_2();
    /** Jobs waiting until the chart has a size. */
    public final ArrayList<Runnable> F = new ArrayList<>();

    public final h_2 xAxis = new h_2();
    public final i axisLeft = new i();
    public final i axisRight = new i();
    public final b legend = new b();
    public d_2 data;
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

    public h_2 getXAxis() {
        return xAxis;
    }

    public i getAxisLeft() {
        return axisLeft;
    }

    public i getAxisRight() {
        return axisRight;
    }

    public b getLegend() {
        return legend;
    }

    public d_2 getData() {
        return data;
    }

    public g_2 getLineData() {
        return (g_2) data;
    }

    public void setData(d_2 chartData) {
        data = chartData;
        invalidate();
    }

    /** The data has changed: draw it again. */
    public void h() {
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        u.c = w;
        u.d = h;
        for (Runnable job : F) {
            post(job);
        }
        F.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = u.offsetLeft;
        float top = u.offsetTop;
        float right = getWidth() - u.offsetRight;
        float bottom = getHeight() - u.offsetBottom;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (axisLeft.a) {
            paint.setColor(axisLeft.j);
            paint.setStrokeWidth(2f);
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (data == null || data.d() == 0 || right <= left || bottom <= top) {
            return;
        }
        float yMin = axisLeft.z ? axisLeft.C : data.f_3;
        float yMax = axisLeft.A ? axisLeft.B : data.e;
        if (axisLeft.a) {
            paint.setColor(axisLeft.f_3);
            paint.setTypeface(axisLeft.d);
            paint.setTextSize(24f);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(String.valueOf((int) yMax), 0, top + 24f, paint);
            canvas.drawText(String.valueOf((int) yMin), 0, bottom, paint);
        }
        float range = Math.min(visibleXRangeMaximum, data.c - data.d);
        float lowest = Math.max(data.d, Math.min(u.lowestVisibleX, data.c - range));
        e_2 set = data.c(0);
        Path path = new Path();
        boolean first = true;
        for (f_2 entry : set.entries()) {
            if (entry.d < lowest || entry.d > lowest + range) {
                continue;
            }
            float x = range == 0 ? left : left + (entry.d - lowest) / range * (right - left);
            float y = bottom - (entry.b - yMin) / Math.max(yMax - yMin, 1f) * (bottom - top) * v.phaseY;
            if (first) {
                path.moveTo(x, y);
                first = false;
            } else {
                path.lineTo(x, y);
            }
        }
        f.b.b.a.d.h_2 lineSet = (f.b.b.a.d.h_2) set;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineSet.a.get(0));
        paint.setStrokeWidth(lineSet.A);
        canvas.drawPath(path, paint);
    }
}
