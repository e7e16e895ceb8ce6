package com.norlero.saving.goaltracker.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress arc: the done part in the finished colour over a grey track, the percentage in the
 * middle. The arc is open at the bottom and full at 100.
 */
public class ArcProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private int finishedStrokeColor = 0xFF3F51B5;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setFinishedStrokeColor(int finishedStrokeColor) {
        this.finishedStrokeColor = finishedStrokeColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        rect.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        rect.offset((getWidth() - size) / 2, (getHeight() - size) / 2);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFDDDDDD);
        canvas.drawArc(rect, 135, 270, false, paint);
        paint.setColor(finishedStrokeColor);
        if (progress > 0)
            canvas.drawArc(rect, 135, 270f * Math.min(progress, 100) / 100, false, paint);

        // The text is centred on its baseline from the font metrics.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF424242);
        paint.setTextSize(size / 4);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(progress + "%", rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
