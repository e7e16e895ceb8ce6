/*
 * Declares the binding for the day_holder layout, whose only named view is a root TextView, and
 * its one String variable, model. The static inflate and bind overloads supply the layout id and,
 * where none is given, the default DataBindingComponent, then leave creation to DataBindingUtil. A
 * caller sets a day name through setModel, and the concrete binding writes it into the TextView on
 * its next binding pass.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.norlero.saving.goaltracker.R;

/**
 * Base for one week-day cell of day_holder. The root TextView shows the day name held in model.
 */
public abstract class DayHolderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView root;
    @Bindable
    protected java.lang.String mModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the concrete class
     * passes 0.
     */
    protected DayHolderBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @Nullable
    public java.lang.String getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable java.lang.String Model);

    @NonNull
    public static DayHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; a non-null root also supplies its
     * layout params.
     */
    @NonNull
    public static DayHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<DayHolderBinding>inflate(inflater, R.layout.day_holder, root, attachToRoot, component);
    }

    @NonNull
    public static DayHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the view is left detached.
     */
    @NonNull
    public static DayHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<DayHolderBinding>inflate(inflater, R.layout.day_holder, null, false, component);
    }

    public static DayHolderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DayHolderBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of day_holder, or the cast fails.
        return (DayHolderBinding) bind(component, view, R.layout.day_holder);
    }
}
