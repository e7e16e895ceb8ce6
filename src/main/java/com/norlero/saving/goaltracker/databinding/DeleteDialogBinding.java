/*
 * Gives typed access to the four named TextViews of delete_dialog: title, message, cancelAction
 * and okAction. The fields are final and set once by the constructor from views the concrete
 * binding finds, and the class writes nothing to them afterward. Each inflate and bind overload
 * ends in DataBindingUtil with R.layout.delete_dialog, using the default DataBindingComponent when
 * none is passed.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.saving.goaltracker.R;

/**
 * Base for the confirm dialog of delete_dialog. It has no variable; the caller sets title and message.
 */
public abstract class DeleteDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelAction;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.TextView okAction;
    @NonNull
    public final android.widget.TextView title;

    /**
     * View arguments come in name order, not layout order; the concrete binding picks each from
     * its slot.
     */
    protected DeleteDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView cancelAction, android.widget.TextView message, android.widget.TextView okAction, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAction = cancelAction;
        this.message = message;
        this.okAction = okAction;
        this.title = title;
    }

    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the dialog view to root; a non-null root also supplies layout params.
     */
    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<DeleteDialogBinding>inflate(inflater, R.layout.delete_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is passed, so the view comes back detached with no parent layout params.
     */
    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<DeleteDialogBinding>inflate(inflater, R.layout.delete_dialog, null, false, component);
    }

    /**
     * Maps an already inflated view instead of inflating a new one.
     */
    public static DeleteDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DeleteDialogBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of delete_dialog, or the cast fails.
        return (DeleteDialogBinding) bind(component, view, R.layout.delete_dialog);
    }
}
