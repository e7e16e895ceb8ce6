// Stand-in for MPAndroidChart's data set interface (not served): what a chart reads from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet {

    List<? extends Entry> getEntries();

    String getLabel();

    int getColor();

    boolean isDrawValuesEnabled();
}
