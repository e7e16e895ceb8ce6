// Stand-in for MPAndroidChart's PieData (not served): the code only declares fields of this type.
package com.github.mikephil.charting.data;

public class PieData {
}
