/*
 * Gives typed access to the views of the dialog_record_sort layout: a close card, two date text
 * views, a submit layout, a custom layout and three spinners. Callers get an instance from
 * inflate, which builds the view tree, or from bind, which wraps a root that is already inflated.
 * Both go through the data binding library with DataBindingUtil's default component unless a
 * component is passed. The constructor only stores the views it receives, so a subclass must find
 * them in the tree first.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.saving.goaltracker.R;

/**
 * Base for the record filter dialog of dialog_record_sort. It has no variable.
 */
public abstract class DialogRecordSortBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never replaced, and each refers to a view
     * inside the root passed to that constructor.
     */
    @NonNull
    public final androidx.cardview.widget.CardView close;
    @NonNull
    public final android.widget.LinearLayout customlayout;
    @NonNull
    public final android.widget.TextView enddate;
    @NonNull
    public final android.widget.TextView startdate;
    @NonNull
    public final android.widget.LinearLayout submit;
    @NonNull
    public final android.widget.Spinner tagspinner;
    /**
     * The field name matches the id R.id.titlespineer that is used to find this spinner.
     */
    @NonNull
    public final android.widget.Spinner titlespineer;
    @NonNull
    public final android.widget.Spinner typespinner;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks; the
     * subclass passes 0.
     */
    protected DialogRecordSortBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView close, android.widget.LinearLayout customlayout, android.widget.TextView enddate, android.widget.TextView startdate, android.widget.LinearLayout submit, android.widget.Spinner tagspinner, android.widget.Spinner titlespineer, android.widget.Spinner typespinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.customlayout = customlayout;
        this.enddate = enddate;
        this.startdate = startdate;
        this.submit = submit;
        this.tagspinner = tagspinner;
        this.titlespineer = titlespineer;
        this.typespinner = typespinner;
    }

    /**
     * Inflates with the default component; with attachToRoot true, the new tree is also added to
     * root.
     */
    @NonNull
    public static DialogRecordSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflate overloads with a parent end here; DataBindingUtil returns the binding for
     * R.layout.dialog_record_sort.
     */
    @NonNull
    public static DialogRecordSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<DialogRecordSortBinding>inflate(inflater, R.layout.dialog_record_sort, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so nothing is attached and the root gets no layout params from a
     * container.
     */
    @NonNull
    public static DialogRecordSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecordSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<DialogRecordSortBinding>inflate(inflater, R.layout.dialog_record_sort, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated instead of creating one, using the default
     * component.
     */
    public static DialogRecordSortBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's static bind, which returns the binding for the given layout
     * id.
     */
    public static DialogRecordSortBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of dialog_record_sort, or the cast fails.
        return (DialogRecordSortBinding) bind(component, view, R.layout.dialog_record_sort);
    }
}
