// Stand-in for QuadFlask colorpicker's ColorPickerView (not served): only its wheel type names are used.
package com.flask.colorpicker;

public class ColorPickerView {

    public enum WHEEL_TYPE { FLOWER }
}
