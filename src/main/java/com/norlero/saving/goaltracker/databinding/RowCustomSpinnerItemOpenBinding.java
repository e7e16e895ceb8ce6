/*
 * Base binding for row_custom_spinner_item_open: it exposes the category TextView and stores the
 * CatModelEntity the layout's rowModel variable reads. getRowModel hands back the stored entity,
 * while the concrete subclass implements setRowModel to store it, observe it and rebind. The
 * inflate and bind overloads all resolve R.layout.row_custom_spinner_item_open through
 * DataBindingUtil and fall back to the default component when none is passed.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.db.CatModelEntity;

/**
 * Base for the open category dropdown row of row_custom_spinner_item_open.
 */
public abstract class RowCustomSpinnerItemOpenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Category text view of the open row, assigned once by the subclass.
     */
    @NonNull
    public final android.widget.TextView textTitleValue;
    /**
     * Protected so the subclass can assign and read it; it is null until the first setRowModel.
     */
    @Bindable
    protected com.norlero.saving.goaltracker.db.CatModelEntity mRowModel;

    /**
     * _localFieldCount counts the observer slots; the concrete class passes 1 for the entity.
     */
    protected RowCustomSpinnerItemOpenBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView textTitleValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitleValue = textTitleValue;
    }

    /**
     * Returns the entity last given to setRowModel, or null if none has been given.
     */
    @Nullable
    public CatModelEntity getRowModel() {
        return mRowModel;
    }

    /**
     * The concrete class registers the entity as observed, stores it, flags it dirty and requests
     * a rebind.
     */
    public abstract void setRowModel(@Nullable com.norlero.saving.goaltracker.db.CatModelEntity RowModel);

    /**
     * Attaches the row to root only when attachToRoot is true; uses the default component.
     */
    @NonNull
    public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every parented inflate ends here, keeping the layout id in one place.
     */
    @NonNull
    public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<RowCustomSpinnerItemOpenBinding>inflate(inflater, R.layout.row_custom_spinner_item_open, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach; placement is left to the caller.
     */
    @NonNull
    public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is always null and attach is always false here, whatever component is given.
     */
    @NonNull
    public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<RowCustomSpinnerItemOpenBinding>inflate(inflater, R.layout.row_custom_spinner_item_open, null, false, component);
    }

    /**
     * Wraps an already inflated open row with the default component.
     */
    public static RowCustomSpinnerItemOpenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowCustomSpinnerItemOpenBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of row_custom_spinner_item_open, or the cast fails.
        return (RowCustomSpinnerItemOpenBinding) bind(component, view, R.layout.row_custom_spinner_item_open);
    }
}
