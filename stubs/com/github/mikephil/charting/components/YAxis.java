// Stand-in for MPAndroidChart's YAxis (not served): an axis whose range follows the data unless fixed.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void resetAxisMinimum() {
        axisMinimum = Float.NaN;
    }

    public void resetAxisMaximum() {
        axisMaximum = Float.NaN;
    }

    /** The fixed minimum, or NaN when the data decides. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    // No limit lines are ever added and no zero line is drawn by this stand-in.
    public void removeAllLimitLines() {
    }

    public void setDrawLimitLinesBehindData(boolean behind) {
    }

    public void setDrawZeroLine(boolean enabled) {
    }
}
