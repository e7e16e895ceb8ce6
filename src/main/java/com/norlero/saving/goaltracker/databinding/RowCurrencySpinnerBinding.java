/*
 * Declares the currency spinner row binding: a down-arrow image, the main container and the text
 * that shows the value, plus a SpinnerRowModel. The static inflate and bind overloads all go
 * through DataBindingUtil with R.layout.row_currency_spinner. setRowModel is left to the concrete
 * subclass.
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

public abstract class RowCurrencySpinnerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgDown;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final android.widget.TextView textTitleValue;
    /**
     * Named mRowModel, unlike the other rows' mModel, so its accessors are getRowModel and
     * setRowModel.
     */
    @Bindable
    protected com.norlero.saving.goaltracker.model.SpinnerRowModel mRowModel;

    /**
     * linMain is passed in like the other views, so callers can reach the row's container
     * directly.
     */
    protected RowCurrencySpinnerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        android.widget.ImageView imgDown, android.widget.LinearLayout linMain, android.widget.TextView textTitleValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDown = imgDown;
        this.linMain = linMain;
        this.textTitleValue = textTitleValue;
    }

    @Nullable
    public SpinnerRowModel getRowModel() {
        return mRowModel;
    }

    /**
     * The subclass stores the model and schedules the views to rebind.
     */
    public abstract void setRowModel(@Nullable com.norlero.saving.goaltracker.model.SpinnerRowModel RowModel);

    @NonNull
    public static RowCurrencySpinnerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCurrencySpinnerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<RowCurrencySpinnerBinding>inflate(inflater, R.layout.row_currency_spinner, root, attachToRoot, component);
    }

    @NonNull
    public static RowCurrencySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCurrencySpinnerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable androidx.databinding.DataBindingComponent component) {
        // Not attached to any parent; the caller must place the row.
        return androidx.databinding.DataBindingUtil.<RowCurrencySpinnerBinding>inflate(inflater, R.layout.row_currency_spinner, null, false, component);
    }

    public static RowCurrencySpinnerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowCurrencySpinnerBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of row_currency_spinner for the cast to hold.
        return (RowCurrencySpinnerBinding) bind(component, view, R.layout.row_currency_spinner);
    }
}
