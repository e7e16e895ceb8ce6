// Stand-in for MPAndroidChart's Legend (not served): drawn as a colour square and label per data set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm { DEFAULT }

    // One short row of squares; wrapping and other forms are not offered by this stand-in.
    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setForm(LegendForm form) {
    }
}
