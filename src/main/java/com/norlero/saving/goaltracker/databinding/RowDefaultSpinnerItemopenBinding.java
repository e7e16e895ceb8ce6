/*
 * Declares the binding type for row_default_spinner_itemopen and its static entry points. Each
 * inflate overload ends in DataBindingUtil.inflate with that layout id, filling in the default
 * component or a null parent when the caller leaves them out. The bind overloads wrap a view that
 * is already inflated. The single view field is set once, when the implementation's constructor
 * hands over the mapped TextView.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.saving.goaltracker.R;

/**
 * Base for the open text dropdown row of row_default_spinner_itemopen. The adapter sets the text itself.
 */
public abstract class RowDefaultSpinnerItemopenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final and non-null: it receives slot 1 of the array that mapBindings builds for the
     * implementation.
     */
    @NonNull
    public final android.widget.TextView textTitleValue;

    protected RowDefaultSpinnerItemopenBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView textTitleValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitleValue = textTitleValue;
    }

    @NonNull
    public static RowDefaultSpinnerItemopenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set app-wide with
        // setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDefaultSpinnerItemopenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params and the returned view is not
        // added to it; with true it is added, as LayoutInflater does.
        return androidx.databinding.DataBindingUtil.<RowDefaultSpinnerItemopenBinding>inflate(inflater, R.layout.row_default_spinner_itemopen, root, attachToRoot, component);
    }

    @NonNull
    public static RowDefaultSpinnerItemopenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, so the view is inflated with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDefaultSpinnerItemopenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent component) {
        // With a null parent the inflated root gets no layout params until a container adds it.
        return androidx.databinding.DataBindingUtil.<RowDefaultSpinnerItemopenBinding>inflate(inflater, R.layout.row_default_spinner_itemopen, null, false, component);
    }

    public static RowDefaultSpinnerItemopenBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the app-wide default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowDefaultSpinnerItemopenBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of row_default_spinner_itemopen, or the cast fails.
        return (RowDefaultSpinnerItemopenBinding) bind(component, view, R.layout.row_default_spinner_itemopen);
    }
}
