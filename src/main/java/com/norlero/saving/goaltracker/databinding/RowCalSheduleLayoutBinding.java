/*
 * Declares the schedule row binding: the four text views and the spacer view of the schedule
 * layout, plus the ScheduleModel they show. Each static inflate and bind overload ends in a
 * DataBindingUtil call with R.layout.row_cal_shedule_layout, which builds the concrete subclass.
 * Assigning the model through that subclass's setModel is what schedules the views to update.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.model.ScheduleModel;

public abstract class RowCalSheduleLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView dayofdate;
    @NonNull
    public final android.widget.TextView money;
    @NonNull
    public final android.widget.TextView sheduletype;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.view.View view;
    /**
     * Written only by the subclass's setModel and read back by getModel; it may be null.
     */
    @Bindable
    protected com.norlero.saving.goaltracker.model.ScheduleModel mModel;

    /**
     * The views arrive already looked up from the inflated layout. _localFieldCount is the number
     * of observable objects the subclass watches.
     */
    protected RowCalSheduleLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         android.widget.TextView dayofdate, android.widget.TextView money, android.widget.TextView sheduletype,
                                         android.widget.TextView title, android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayofdate = dayofdate;
        this.money = money;
        this.sheduletype = sheduletype;
        this.title = title;
        this.view = view;
    }

    @Nullable
    public ScheduleModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable com.norlero.saving.goaltracker.model.ScheduleModel Model);

    @NonNull
    public static RowCalSheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCalSheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot true the row is added to root; otherwise root only supplies layout
        // parameters.
        return androidx.databinding.DataBindingUtil.<RowCalSheduleLayoutBinding>inflate(inflater, R.layout.row_cal_shedule_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RowCalSheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCalSheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and no attachment, so no parent-based layout parameters are
        // applied.
        return androidx.databinding.DataBindingUtil.<RowCalSheduleLayoutBinding>inflate(inflater, R.layout.row_cal_shedule_layout, null, false, component);
    }

    public static RowCalSheduleLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowCalSheduleLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of row_cal_shedule_layout, because the layout id decides which
        // binding class is built before the cast.
        return (RowCalSheduleLayoutBinding) bind(component, view, R.layout.row_cal_shedule_layout);
    }
}
