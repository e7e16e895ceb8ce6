/*
 * Holds a label, a value and a selected flag. It extends BaseObservable, but its setters raise no
 * change events, so a bound view shows new values only once it is rebound.
 */
package com.norlero.saving.goaltracker.model;

import androidx.databinding.BaseObservable;

/**
 * A currency entry: the code as label and the symbol as value.
 */
public class SpinnerRowModel extends BaseObservable {

    String label;
    String value;
    /**
     * False until setSelected is called.
     */
    boolean selected;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
