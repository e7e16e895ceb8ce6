/*
 * Exposes the single RobotoCalendarView of fragment_calender_view, which the constructor stores
 * once. The static inflate overloads build the layout, and the bind overloads wrap a tree that is
 * already inflated. Each overload passes R.layout.fragment_calender_view to DataBindingUtil or
 * ViewDataBinding and casts the result to this type. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.calander.RobotoCalendarView;

/**
 * Base binding for fragment_calender_view. It holds the views with an id as fields; the layout has no
 * variables.
 */
public abstract class FragmentCalenderViewBinding extends ViewDataBinding {
  /**
   * Found in the tree by its id and not null after construction.
   */
  @NonNull
  public final RobotoCalendarView robotoCalendarPicker;

  /**
   * The subclass supplies the view already cast; this constructor does no lookup.
   */
  protected FragmentCalenderViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RobotoCalendarView robotoCalendarPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.robotoCalendarPicker = robotoCalendarPicker;
  }

  @NonNull
  public static FragmentCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCalenderViewBinding>inflate(inflater, R.layout.fragment_calender_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCalenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no params from a container.
   */
  @NonNull
  public static FragmentCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCalenderViewBinding>inflate(inflater, R.layout.fragment_calender_view, null, false, bindingComponent);
  }

  public static FragmentCalenderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a root inflated from fragment_calender_view; a view from another layout makes
   * the cast fail.
   */
  public static FragmentCalenderViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCalenderViewBinding)bind(bindingComponent, view, R.layout.fragment_calender_view);
  }
}
