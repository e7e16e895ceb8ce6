// Stand-in for MPAndroidChart's BarChart (not served): draws each entry as a bar from zero.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class BarChart extends BarLineChartBase {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Bars always fit the x range and have no shadow here.
    public void setFitBars(boolean fit) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    @Override
    protected void drawDataSet(Canvas canvas, IDataSet set) {
        for (Entry e : set.getEntries()) {
            float top = py(Math.max(e.getY(), 0f) * phaseY);
            canvas.drawRect(px(e.getX() - 0.4f), top, px(e.getX() + 0.4f), py(Math.min(e.getY(), 0f) * phaseY), paint(set.getColor()));
            if (set.isDrawValuesEnabled()) drawValue(canvas, e.getY(), px(e.getX()), top);
        }
    }
}
