// Stand-in for MPAndroidChart's ILineDataSet (not served): the line styling LineChart draws with.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {

    float getLineWidth();

    float getCircleRadius();

    int getCircleColor();

    boolean isDrawFilledEnabled();

    int getFillColor();
}
