/*
 * Declares the category row binding: a name text view, a menu image and the CatModelEntity being
 * shown. Its static inflate and bind overloads all go through DataBindingUtil with
 * R.layout.row_cat_layout, which returns the concrete subclass that fills in setModel.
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

public abstract class RowCatLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView catname;
    @NonNull
    public final android.widget.ImageView menu;
    /**
     * Set only through the subclass's setModel; getModel returns it unchanged and may return null.
     */
    @Bindable
    protected com.norlero.saving.goaltracker.db.CatModelEntity mModel;

    /**
     * menu is kept for click handling elsewhere; only catname receives model data.
     */
    protected RowCatLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  android.widget.TextView catname, android.widget.ImageView menu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catname = catname;
        this.menu = menu;
    }

    @Nullable
    public CatModelEntity getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable com.norlero.saving.goaltracker.db.CatModelEntity Model);

    @NonNull
    public static RowCatLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCatLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passing a component lets the caller replace the default binding adapters for this row.
        return androidx.databinding.DataBindingUtil.<RowCatLayoutBinding>inflate(inflater, R.layout.row_cat_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RowCatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCatLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable androidx.databinding.DataBindingComponent component) {
        // Builds a detached row with no parent, so the caller must add it to a container.
        return androidx.databinding.DataBindingUtil.<RowCatLayoutBinding>inflate(inflater, R.layout.row_cat_layout, null, false, component);
    }

    public static RowCatLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowCatLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The layout id tells DataBindingUtil which binding to build, so the view must come from
        // row_cat_layout.
        return (RowCatLayoutBinding) bind(component, view, R.layout.row_cat_layout);
    }
}
