// Stand-in for QuadFlask colorpicker's ColorPickerDialogBuilder (not served): an AlertDialog offering the
// initial colour and `density` hues as round swatches; a tap selects one, the positive button returns it.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private final Context context;
    private final AlertDialog.Builder builder;
    private int selectedColor;
    private int density = 8;
    private Integer[] colors;
    private OnColorSelectedListener onColorSelectedListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        selectedColor = color;
        return this;
    }

    // Every wheel type is offered as the same grid of swatches.
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    /**
     * Here density is the number of hues shown as swatches; in QuadFlask's builder it sets how
     * densely the colour wheel is filled with circles.
     */
    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        onColorSelectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> listener.onClick(dialog, selectedColor, colors));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /**
     * QuadFlask's builder shows a colour wheel, with optional lightness and alpha sliders; here
     * the user can pick only one of these density + 1 fixed colours.
     */
    public AlertDialog build() {
        colors = new Integer[density + 1];
        colors[0] = selectedColor;
        for (int i = 1; i <= density; i++) {
            colors[i] = Color.HSVToColor(new float[]{360f * (i - 1) / density, 0.75f, 0.9f});
        }
        final GridLayout grid = new GridLayout(context);
        grid.setColumnCount(6);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        grid.setPadding(size / 2, size / 2, size / 2, 0);
        for (final Integer color : colors) {
            View swatch = new View(context);
            swatch.setOnClickListener(v -> {
                selectedColor = color;
                if (onColorSelectedListener != null) onColorSelectedListener.onColorSelected(color);
                markSelected(grid, size);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            grid.addView(swatch, params);
        }
        markSelected(grid, size);
        builder.setView(grid);
        return builder.create();
    }

    private void markSelected(GridLayout grid, int size) {
        for (int i = 0; i < colors.length; i++) {
            GradientDrawable swatch = new GradientDrawable();
            swatch.setShape(GradientDrawable.OVAL);
            swatch.setColor(colors[i]);
            if (colors[i] == selectedColor) swatch.setStroke(size / 10, Color.BLACK);
            grid.getChildAt(i).setBackground(swatch);
        }
    }
}
