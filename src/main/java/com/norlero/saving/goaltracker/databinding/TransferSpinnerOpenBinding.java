/*
 * Declares the binding for transfer_spinner_open, the dropdown row of the goal spinner, with one
 * TextView and a rowModel variable of type GoalRowModel. getRowModel hands back the value last
 * stored by the implementation's setRowModel, which is where change tracking and rebinds start.
 * Every inflate overload ends in DataBindingUtil.inflate with the transfer_spinner_open id. The
 * bind overloads wrap a view already inflated from that layout.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.db.GoalRowModel;

/**
 * Base for the open goal dropdown row of transfer_spinner_open.
 */
public abstract class TransferSpinnerOpenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final and non-null; the implementation passes it in from its mapped slot 1.
     */
    @NonNull
    public final android.widget.TextView textTitleValue;
    /**
     * The backing field for getRowModel; only the subclass's setter assigns it.
     */
    @Bindable
    protected com.norlero.saving.goaltracker.db.GoalRowModel mRowModel;

    protected TransferSpinnerOpenBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView textTitleValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitleValue = textTitleValue;
    }

    @Nullable
    public GoalRowModel getRowModel() {
        return mRowModel;
    }

    /**
     * The implementation stores the model, registers it for change notices and requests a rebind;
     * null is allowed.
     */
    public abstract void setRowModel(@Nullable com.norlero.saving.goaltracker.db.GoalRowModel RowModel);

    @NonNull
    public static TransferSpinnerOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferSpinnerOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false the parent is used only for layout params.
        return androidx.databinding.DataBindingUtil.<TransferSpinnerOpenBinding>inflate(inflater, R.layout.transfer_spinner_open, root, attachToRoot, component);
    }

    @NonNull
    public static TransferSpinnerOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Continues to the overload below, which inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferSpinnerOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent component) {
        // No parent, so no layout params until the view is placed in a container.
        return androidx.databinding.DataBindingUtil.<TransferSpinnerOpenBinding>inflate(inflater, R.layout.transfer_spinner_open, null, false, component);
    }

    public static TransferSpinnerOpenBinding bind(@NonNull View view) {
        // Uses the default component, like the one-argument inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TransferSpinnerOpenBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of transfer_spinner_open, or the cast fails.
        return (TransferSpinnerOpenBinding) bind(component, view, R.layout.transfer_spinner_open);
    }
}
