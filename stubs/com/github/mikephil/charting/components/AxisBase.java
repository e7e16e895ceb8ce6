// Stand-in for MPAndroidChart's AxisBase (not served): label text style, grid lines, label step and formatter.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private Typeface typeface;
    private boolean drawGridLines = true;
    private DashPathEffect gridDash;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private ValueFormatter valueFormatter = new ValueFormatter();

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** Sets the paint for this axis' labels; the text size is in dp. */
    public void applyTextStyle(Paint paint, float density) {
        paint.setColor(textColor);
        paint.setTextSize(textSize * density);
        paint.setTypeface(typeface);
    }

    /** Sets the paint for this axis' grid lines. */
    public void applyGridStyle(Paint paint) {
        paint.setColor(Color.LTGRAY);
        paint.setPathEffect(gridDash);
    }

    /** The distance between labels for about count labels over span; with granularity a multiple of it. */
    public float labelStep(float span, int count) {
        float step = span / count;
        return granularityEnabled ? granularity * (float) Math.ceil(step / granularity) : step;
    }
}
