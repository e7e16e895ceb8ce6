/*
 * Declares typed handles for the views of the fragment_shedule_calander layout, plus the static
 * entry points that create or attach a binding for it. Every inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding.bind with that one layout id. The overloads that take no
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the
 * five final view fields once through the protected constructor, so callers read them directly
 * after inflation.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.calander.SheduleCanderView;

public abstract class FragmentSheduleCalanderBinding extends ViewDataBinding {
  @NonNull
  public final TextView progress;

  @NonNull
  public final SheduleCanderView robotoCalendarPicker;

  @NonNull
  public final TextView runGoal;

  @NonNull
  public final TextView totalachived;

  @NonNull
  public final TextView totalgoal;

  /**
   * Only a subclass calls this. Each view argument goes unchanged into its final field, and
   * _localFieldCount tells ViewDataBinding how many observable objects the binding will track.
   */
  protected FragmentSheduleCalanderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView progress, SheduleCanderView robotoCalendarPicker,
      TextView runGoal, TextView totalachived, TextView totalgoal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.robotoCalendarPicker = robotoCalendarPicker;
    this.runGoal = runGoal;
    this.totalachived = totalachived;
    this.totalgoal = totalgoal;
  }

  @NonNull
  public static FragmentSheduleCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSheduleCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the view tree from the layout resource and returns the binding that DataBindingUtil
    // creates for it. With attachToRoot true, the inflated root is added to root.
    return DataBindingUtil.<FragmentSheduleCalanderBinding>inflate(inflater, R.layout.fragment_shedule_calander, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSheduleCalanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSheduleCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the layout root is attached nowhere and the caller must add
    // binding.getRoot() to a hierarchy.
    return DataBindingUtil.<FragmentSheduleCalanderBinding>inflate(inflater, R.layout.fragment_shedule_calander, null, false, bindingComponent);
  }

  public static FragmentSheduleCalanderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSheduleCalanderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated; the cast relies on that view having come from
    // fragment_shedule_calander.
    return (FragmentSheduleCalanderBinding)bind(bindingComponent, view, R.layout.fragment_shedule_calander);
  }
}
