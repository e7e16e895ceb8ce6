// Stand-in for MPAndroidChart's Chart (not served): the base chart view that keeps its data, legend and
// description, shows a text while it has no data, animates and saves its image to the Pictures folder.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Chart extends View {
    protected ChartData<?> data;
    protected final Legend legend = new Legend();
    private final ComponentBase description = new ComponentBase();
    private String noDataText = "No chart data available.";
    protected boolean touchEnabled = true;
    protected float extraBottomOffset;
    protected float phaseY = 1f;
    private final Paint paint = new Paint();

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ChartData<?> data) {
        this.data = data;
        invalidate();
    }

    public ChartData<?> getData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    // Bounds are worked out from the data on every draw.
    public void notifyDataSetChanged() {
        invalidate();
    }

    public ComponentBase getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setExtraBottomOffset(float offsetDp) {
        extraBottomOffset = offsetDp;
    }

    /** Grows the values from zero to their height over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The shared paint, reset to a filled, antialiased one of the given colour. */
    protected Paint paint(int color) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        return paint;
    }

    protected boolean hasValues() {
        return data != null && data.getEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasValues()) {
            Paint p = paint(Color.DKGRAY);
            p.setTextSize(dp(12));
            p.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, p);
        }
    }

    /** Writes the chart's image as a JPEG named fileName into the Pictures folder; false if it could not. */
    public boolean saveToGallery(String fileName, int quality) {
        if (getWidth() == 0 || getHeight() == 0) return false;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName + ".jpg");
        if (!dir.isDirectory() && !dir.mkdirs()) return false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) return false;
        } catch (IOException e) {
            return false;
        }
        MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, null, null);
        return true;
    }
}
