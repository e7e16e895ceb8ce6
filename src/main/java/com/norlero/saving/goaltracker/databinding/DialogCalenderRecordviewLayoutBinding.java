/*
 * Gives typed access to the three named views of dialog_calender_recordview_layout: the close
 * CardView, the maindate TextView and the recordview RecyclerView. The class holds no variables
 * and writes nothing to these views, so date text, the list adapter and click handling are all set
 * by the caller. Each inflate and bind overload fills in the default DataBindingComponent when
 * none is given and hands the layout id to DataBindingUtil.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.saving.goaltracker.R;

/**
 * Base for the day dialog of dialog_calender_recordview_layout: the date, the list and the close button.
 */
public abstract class DialogCalenderRecordviewLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final fields set once by the constructor from views the concrete binding found by id.
     */
    @NonNull
    public final androidx.cardview.widget.CardView close;
    @NonNull
    public final android.widget.TextView maindate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordview;

    /**
     * View arguments are in name order; the concrete binding picks each from its layout-order
     * slot.
     */
    protected DialogCalenderRecordviewLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView close, android.widget.TextView maindate, androidx.recyclerview.widget.RecyclerView recordview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.maindate = maindate;
        this.recordview = recordview;
    }

    @NonNull
    public static DialogCalenderRecordviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated view to root, which when non-null also supplies layout
     * params.
     */
    @NonNull
    public static DialogCalenderRecordviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<DialogCalenderRecordviewLayoutBinding>inflate(inflater, R.layout.dialog_calender_recordview_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCalenderRecordviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the returned view is detached.
     */
    @NonNull
    public static DialogCalenderRecordviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<DialogCalenderRecordviewLayoutBinding>inflate(inflater, R.layout.dialog_calender_recordview_layout, null, false, component);
    }

    /**
     * Wraps a view that is already inflated rather than inflating a new one.
     */
    public static DialogCalenderRecordviewLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogCalenderRecordviewLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of dialog_calender_recordview_layout, or the cast fails.
        return (DialogCalenderRecordviewLayoutBinding) bind(component, view, R.layout.dialog_calender_recordview_layout);
    }
}
