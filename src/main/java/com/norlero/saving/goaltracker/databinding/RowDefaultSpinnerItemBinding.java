/*
 * Base binding for row_default_spinner_item, which exposes only textTitleValue and declares no
 * variable, so nothing on this class holds data for the row. Each inflate and bind overload
 * resolves R.layout.row_default_spinner_item through DataBindingUtil and uses the default
 * component when none is given.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.saving.goaltracker.R;

/**
 * Base for the closed text spinner row of row_default_spinner_item. The adapter sets the text itself.
 */
public abstract class RowDefaultSpinnerItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The only exposed view; text written here is not overwritten by any binding expression.
     */
    @NonNull
    public final android.widget.TextView textTitleValue;

    /**
     * _localFieldCount is passed through unchanged to the base class.
     */
    protected RowDefaultSpinnerItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView textTitleValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitleValue = textTitleValue;
    }

    /**
     * Attaches the row to root only when attachToRoot is true; uses the default component.
     */
    @NonNull
    public static RowDefaultSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every parented inflate ends here, keeping the layout id in one place.
     */
    @NonNull
    public static RowDefaultSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<RowDefaultSpinnerItemBinding>inflate(inflater, R.layout.row_default_spinner_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach; the caller adds the root view.
     */
    @NonNull
    public static RowDefaultSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is always null and attach is always false here, whatever component is given.
     */
    @NonNull
    public static RowDefaultSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<RowDefaultSpinnerItemBinding>inflate(inflater, R.layout.row_default_spinner_item, null, false, component);
    }

    /**
     * Wraps an already inflated row with the default component.
     */
    public static RowDefaultSpinnerItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowDefaultSpinnerItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of row_default_spinner_item, or the cast fails.
        return (RowDefaultSpinnerItemBinding) bind(component, view, R.layout.row_default_spinner_item);
    }
}
