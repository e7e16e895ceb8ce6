/*
 * Base binding for row_custom_spinner_item: it exposes the TextView that shows a category and
 * stores the CatModelEntity bound to the layout's rowModel variable. getRowModel returns whatever
 * was last stored. The concrete subclass implements setRowModel to store the entity, mark it dirty
 * and rebind. Each inflate and bind overload resolves R.layout.row_custom_spinner_item through
 * DataBindingUtil and uses the default component when none is given.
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
 * Base for the closed category spinner row of row_custom_spinner_item.
 */
public abstract class RowCustomSpinnerItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Category text view, set once by the subclass constructor.
     */
    @NonNull
    public final android.widget.TextView textTitleValue;
    /**
     * Protected so the subclass can assign it and read it while binding; it is null until
     * setRowModel runs.
     */
    @Bindable
    protected com.norlero.saving.goaltracker.db.CatModelEntity mRowModel;

    /**
     * _localFieldCount is the number of observer slots; the concrete class passes 1 for the
     * entity.
     */
    protected RowCustomSpinnerItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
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
     * The concrete class observes the entity, stores it, flags it dirty and requests a rebind.
     */
    public abstract void setRowModel(@Nullable com.norlero.saving.goaltracker.db.CatModelEntity RowModel);

    /**
     * Attaches to root only when attachToRoot is true; uses the default component.
     */
    @NonNull
    public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every parented inflate ends here, so the layout id is fixed in one place.
     */
    @NonNull
    public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<RowCustomSpinnerItemBinding>inflate(inflater, R.layout.row_custom_spinner_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach; the caller adds the root view.
     */
    @NonNull
    public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is always null and attach is always false here, whatever component is given.
     */
    @NonNull
    public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<RowCustomSpinnerItemBinding>inflate(inflater, R.layout.row_custom_spinner_item, null, false, component);
    }

    /**
     * Wraps an already inflated row with the default component.
     */
    public static RowCustomSpinnerItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowCustomSpinnerItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of row_custom_spinner_item, or the cast fails.
        return (RowCustomSpinnerItemBinding) bind(component, view, R.layout.row_custom_spinner_item);
    }
}
