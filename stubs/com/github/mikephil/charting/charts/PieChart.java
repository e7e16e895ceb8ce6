// Stand-in for MPAndroidChart's PieChart (not served): the code only declares a field of this type.
package com.github.mikephil.charting.charts;

public class PieChart {
}
