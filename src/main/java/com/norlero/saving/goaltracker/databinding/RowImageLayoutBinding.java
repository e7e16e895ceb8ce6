/*
 * Declares the binding for row_image_layout with four view fields and one bindable variable,
 * model, of type ImageModelEntity. getModel returns the last value the implementation's setModel
 * stored. That setter also registers the entity for change events and requests a rebind that
 * recolours the frame. The inflate and bind overloads all go through DataBindingUtil with the
 * row_image_layout id. They fill in the default component, or a null parent, when these are
 * omitted.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.db.ImageModelEntity;

/**
 * Base for a picture cell of row_image_layout: the picture with its delete button, or the add cell.
 */
public abstract class RowImageLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled from slot 4 of the mapped array, found by the addImage id.
     */
    @NonNull
    public final android.widget.LinearLayout addImage;
    /**
     * Slot 3, found by id; the binding sets nothing on it.
     */
    @NonNull
    public final android.widget.ImageView deleteimg;
    /**
     * Slot 1, found by its binding tag rather than an id; its background colour is the one view
     * property the model drives.
     */
    @NonNull
    public final android.widget.FrameLayout firtslayout;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * Written by setModel in the implementation and read back by getModel; the annotation gives it
     * a BR id for change notices.
     */
    @Bindable
    protected com.norlero.saving.goaltracker.db.ImageModelEntity mModel;

    protected RowImageLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout addImage, android.widget.ImageView deleteimg, android.widget.FrameLayout firtslayout, android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.deleteimg = deleteimg;
        this.firtslayout = firtslayout;
        this.image = image;
    }

    @Nullable
    public ImageModelEntity getModel() {
        return mModel;
    }

    /**
     * The implementation stores the model, moves its observable registration to it and requests a
     * rebind; with null, isSelected is read as 0.
     */
    public abstract void setModel(@Nullable com.norlero.saving.goaltracker.db.ImageModelEntity Model);

    @NonNull
    public static RowImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false the parent is used only for layout params.
        return androidx.databinding.DataBindingUtil.<RowImageLayoutBinding>inflate(inflater, R.layout.row_image_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RowImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent component) {
        // No parent, so the root has no layout params until it is added somewhere.
        return androidx.databinding.DataBindingUtil.<RowImageLayoutBinding>inflate(inflater, R.layout.row_image_layout, null, false, component);
    }

    public static RowImageLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, reusing the default or given component.
     */
    public static RowImageLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of row_image_layout, or the cast fails.
        return (RowImageLayoutBinding) bind(component, view, R.layout.row_image_layout);
    }
}
