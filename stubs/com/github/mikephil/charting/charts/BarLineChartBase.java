// Stand-in for MPAndroidChart's bar/line chart base (not served): axes, grid, legend, a horizontally
// draggable window of at most the visible x range, and the mapping of values to pixels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase extends Chart {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private float visibleXRange = Float.MAX_VALUE;
    private float lowX = Float.NEGATIVE_INFINITY;
    private float lowY;
    private float scaleX;
    private float scaleY;
    private float lastTouchX;
    protected final RectF content = new RectF();

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    // Zooming is not offered by this stand-in.
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
    }

    /** Puts the left edge of the visible window at x (kept inside the data). */
    public void moveViewToX(float x) {
        lowX = x;
        invalidate();
    }

    public void fitScreen() {
        moveViewToX(Float.NEGATIVE_INFINITY);
    }

    protected float px(float x) {
        return content.left + (x - lowX) * scaleX;
    }

    protected float py(float y) {
        return content.bottom - (y - lowY) * scaleY;
    }

    protected abstract void drawDataSet(Canvas canvas, IDataSet set);

    protected void drawValue(Canvas canvas, float value, float x, float y) {
        Paint p = paint(Color.DKGRAY);
        p.setTextSize(dp(9));
        p.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(data.getValueFormatter().getFormattedValue(value), x, y - dp(4), p);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasValues()) return;
        float xMin = data.getXMin() - 0.5f;
        float xMax = data.getXMax() + 0.5f;
        float range = Math.min(visibleXRange, xMax - xMin);
        lowX = Math.max(xMin, Math.min(lowX, xMax - range));
        // Unlike MPAndroidChart, which pads an automatic axis range by a fraction of the data
        // span, this stretches the range to include zero and adds no padding. The right axis
        // always shares the left axis' range and ignores its own minimum and maximum.
        lowY = Float.isNaN(axisLeft.getAxisMinimum()) ? Math.min(0f, data.getYMin()) : axisLeft.getAxisMinimum();
        float highY = Float.isNaN(axisLeft.getAxisMaximum()) ? Math.max(0f, data.getYMax()) : axisLeft.getAxisMaximum();
        if (highY <= lowY) highY = lowY + 1f;
        content.set(axisLeft.isEnabled() ? labelWidth(axisLeft, lowY, highY) : dp(8), dp(16),
                getWidth() - (axisRight.isEnabled() ? labelWidth(axisRight, lowY, highY) : dp(8)),
                getHeight() - dp(8 + extraBottomOffset + (xAxis.isEnabled() ? 16 : 0) + (legend.isEnabled() ? 20 : 0)));
        scaleX = content.width() / range;
        scaleY = content.height() / (highY - lowY);
        if (drawGridBackground) canvas.drawRect(content, paint(Color.rgb(240, 240, 240)));

        double yStep = axisLeft.labelStep(highY - lowY, 5);
        for (double value = Math.ceil(lowY / yStep) * yStep + 0.0; value <= highY; value += yStep) {
            float y = (float) value;
            if (axisLeft.isDrawGridLinesEnabled()) gridLine(canvas, axisLeft, content.left, py(y), content.right, py(y));
            if (axisLeft.isEnabled()) label(canvas, axisLeft, y, content.left - dp(4), py(y), Paint.Align.RIGHT);
            if (axisRight.isEnabled()) label(canvas, axisRight, y, content.right + dp(4), py(y), Paint.Align.LEFT);
        }
        float step = xAxis.labelStep(range, 6);
        for (float x = (float) Math.ceil(lowX / step) * step + 0f; x <= lowX + range; x += step) {
            if (xAxis.isDrawGridLinesEnabled()) gridLine(canvas, xAxis, px(x), content.top, px(x), content.bottom);
            if (xAxis.isEnabled()) label(canvas, xAxis, x, px(x), content.bottom + dp(14), Paint.Align.CENTER);
        }

        canvas.save();
        canvas.clipRect(content.left, 0, content.right, content.bottom);
        for (IDataSet set : data.getDataSets()) drawDataSet(canvas, set);
        canvas.restore();

        if (legend.isEnabled()) {
            float x = content.left;
            float y = getHeight() - dp(6 + extraBottomOffset);
            for (IDataSet set : data.getDataSets()) {
                canvas.drawRect(x, y - dp(8), x + dp(8), y, paint(set.getColor()));
                Paint p = paint(Color.DKGRAY);
                p.setTextSize(dp(10));
                canvas.drawText(set.getLabel(), x + dp(12), y, p);
                x += dp(20) + p.measureText(set.getLabel());
            }
        }
    }

    private float labelWidth(AxisBase axis, float low, float high) {
        Paint p = paint(0);
        axis.applyTextStyle(p, getResources().getDisplayMetrics().density);
        ValueFormatter formatter = axis.getValueFormatter();
        return Math.max(p.measureText(formatter.getFormattedValue(low)), p.measureText(formatter.getFormattedValue(high))) + dp(8);
    }

    private void gridLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        Paint p = paint(0);
        axis.applyGridStyle(p);
        canvas.drawLine(x1, y1, x2, y2, p);
    }

    private void label(Canvas canvas, AxisBase axis, float value, float x, float y, Paint.Align align) {
        Paint p = paint(0);
        axis.applyTextStyle(p, getResources().getDisplayMetrics().density);
        p.setTextAlign(align);
        canvas.drawText(axis.getValueFormatter().getFormattedValue(value), x, y, p);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only horizontal dragging is handled: a tap highlights no value, and a released drag
        // stops at once instead of sliding on as it does by default in MPAndroidChart.
        if (!touchEnabled || !dragEnabled || !hasValues()) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scaleX > 0) {
            lowX -= (event.getX() - lastTouchX) / scaleX;
            invalidate();
        }
        lastTouchX = event.getX();
        return true;
    }
}
