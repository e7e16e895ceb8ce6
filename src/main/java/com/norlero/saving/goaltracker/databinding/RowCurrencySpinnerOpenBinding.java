/*
 * Base binding for row_currency_spinner_open: it exposes the label TextView and holds the
 * SpinnerRowModel that the layout's rowModel variable reads. getRowModel returns the stored model.
 * setRowModel is left to the concrete class, which stores the model, marks it dirty and schedules
 * the rebind. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.row_currency_spinner_open; those without a component pass the default one, and those
 * without a parent inflate unattached.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.model.SpinnerRowModel;

/**
 * Base for the open dropdown row of row_currency_spinner_open. Like the closed row, its variable is rowModel.
 */
public abstract class RowCurrencySpinnerOpenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Label view of the dropdown row; the concrete binding also sets its text colour.
     */
    @NonNull
    public final android.widget.TextView textTitleValue;
    /**
     * Protected so the subclass can assign it in setRowModel and read it while binding; it stays
     * null until the first set.
     */
    @Bindable
    protected com.norlero.saving.goaltracker.model.SpinnerRowModel mRowModel;

    /**
     * _localFieldCount counts the observer slots; the concrete class passes 1 for the model.
     */
    protected RowCurrencySpinnerOpenBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView textTitleValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitleValue = textTitleValue;
    }

    /**
     * Returns the model last given to setRowModel, or null if none has been given.
     */
    @Nullable
    public SpinnerRowModel getRowModel() {
        return mRowModel;
    }

    /**
     * The concrete class stores the model, registers for its changes, marks it dirty and requests
     * a rebind.
     */
    public abstract void setRowModel(@Nullable com.norlero.saving.goaltracker.model.SpinnerRowModel RowModel);

    /**
     * Adds the row to root only when attachToRoot is true; uses the default component.
     */
    @NonNull
    public static RowCurrencySpinnerOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every parented inflate ends here, resolving the layout id for the caller.
     */
    @NonNull
    public static RowCurrencySpinnerOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<RowCurrencySpinnerOpenBinding>inflate(inflater, R.layout.row_currency_spinner_open, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach; the caller places the root view.
     */
    @NonNull
    public static RowCurrencySpinnerOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is always null and attach is always false here, whatever component is given.
     */
    @NonNull
    public static RowCurrencySpinnerOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<RowCurrencySpinnerOpenBinding>inflate(inflater, R.layout.row_currency_spinner_open, null, false, component);
    }

    /**
     * Wraps an already inflated row using the default component.
     */
    public static RowCurrencySpinnerOpenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowCurrencySpinnerOpenBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of row_currency_spinner_open, or the cast fails.
        return (RowCurrencySpinnerOpenBinding) bind(component, view, R.layout.row_currency_spinner_open);
    }
}
