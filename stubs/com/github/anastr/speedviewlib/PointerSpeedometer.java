/* Stand-in for speedviewlib's PointerSpeedometer: draws an arc, a needle and the speed in dB (not the library's code). */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * On each redraw, draws a 270° arc and a needle whose angle is currentSpeed's share of the 0–120
 * range, clamped to the arc, with nothing drawn when there is no room.
 */
public class PointerSpeedometer extends Gauge {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public PointerSpeedometer(Context context) {
        super(context);
        setUpPaints();
    }

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpPaints();
    }

    private void setUpPaints() {
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.CYAN);
        needlePaint.setStyle(Paint.Style.STROKE);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
        needlePaint.setColor(Color.YELLOW);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSpeedTextTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (size <= 0f) {
            return;
        }
        float stroke = size / 20f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = size / 2f - stroke;

        arcPaint.setStrokeWidth(stroke);
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, arcPaint);

        float range = getMaxSpeed() - getMinSpeed();
        float fraction = range > 0f ? (currentSpeed - getMinSpeed()) / range : 0f;
        fraction = Math.max(0f, Math.min(1f, fraction));
        double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * fraction);
        float needleLength = radius - stroke;
        needlePaint.setStrokeWidth(stroke / 2f);
        canvas.drawLine(cx, cy,
                cx + (float) (Math.cos(angle) * needleLength),
                cy + (float) (Math.sin(angle) * needleLength),
                needlePaint);
        canvas.drawCircle(cx, cy, stroke, needlePaint);

        textPaint.setTextSize(size / 8f);
        // The unit is fixed to " dB" in this stub, whereas the library's PointerSpeedometer draws
        // a settable unit text.
        canvas.drawText(Math.round(currentSpeed) + " dB", cx, cy + radius * 0.75f, textPaint);
    }
}
