/*
 * Gives typed access to three views of the activity_full_screen_image_acitivity layout: a
 * ViewPager, a Toolbar and a TextView, held as final fields set once by the constructor. The
 * static inflate and bind overloads all resolve that layout through DataBindingUtil. Each short
 * form supplies the default DataBindingComponent, or a null parent, and forwards to a longer form.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norlero.saving.goaltracker.R;

public abstract class ActivityFullScreenImageAcitivityBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager imagepager;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarText;

    /**
     * Parameters come in alphabetical order of the view names; a subclass must pass its looked-up
     * views in exactly this order.
     */
    protected ActivityFullScreenImageAcitivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ViewPager imagepager, Toolbar toolbar, TextView toolbarText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagepager = imagepager;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
    }

    @NonNull
    public static ActivityFullScreenImageAcitivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFullScreenImageAcitivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFullScreenImageAcitivityBinding>inflate(inflater, R.layout.activity_full_screen_image_acitivity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFullScreenImageAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
     * view itself.
     */
    @NonNull
    public static ActivityFullScreenImageAcitivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFullScreenImageAcitivityBinding>inflate(inflater, R.layout.activity_full_screen_image_acitivity, null, false, bindingComponent);
    }

    public static ActivityFullScreenImageAcitivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of activity_full_screen_image_acitivity and casts the base class
     * result to this type.
     */
    public static ActivityFullScreenImageAcitivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFullScreenImageAcitivityBinding)bind(bindingComponent, view, R.layout.activity_full_screen_image_acitivity);
    }
}
