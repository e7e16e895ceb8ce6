// Stand-in for MPAndroidChart's ValueFormatter (not served): turns chart values into label text.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {

    public String getFormattedValue(float value) {
        return new DecimalFormat("#.##").format(value);
    }
}
