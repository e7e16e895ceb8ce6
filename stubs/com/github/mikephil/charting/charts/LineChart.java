// Stand-in for MPAndroidChart's LineChart (not served): draws each data set as a polyline with points,
// optionally filled below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawDataSet(Canvas canvas, IDataSet dataSet) {
        ILineDataSet set = (ILineDataSet) dataSet;
        List<? extends Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        Path line = new Path();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (i == 0) line.moveTo(px(e.getX()), py(e.getY() * phaseY));
            else line.lineTo(px(e.getX()), py(e.getY() * phaseY));
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(px(entries.get(entries.size() - 1).getX()), content.bottom);
            fill.lineTo(px(entries.get(0).getX()), content.bottom);
            fill.close();
            Paint p = paint(set.getFillColor());
            p.setAlpha(85);
            canvas.drawPath(fill, p);
        }
        Paint p = paint(set.getColor());
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, p);
        for (Entry e : entries) {
            float x = px(e.getX());
            float y = py(e.getY() * phaseY);
            // Each point is a solid disc of the circle colour; MPAndroidChart by default also
            // draws a hole in it.
            canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint(set.getCircleColor()));
            if (set.isDrawValuesEnabled()) drawValue(canvas, e.getY(), x, y - dp(set.getCircleRadius()));
        }
    }
}
