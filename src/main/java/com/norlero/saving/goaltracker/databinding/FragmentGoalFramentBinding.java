/*
 * Exposes four views of fragment_goal_frament: the RecyclerViews goalview and achiveview, the
 * LinearLayout centerlayout and the TextView txtgoalwisetext. The constructor stores them once.
 * Instances come from the inflate overloads, which build the layout, or from the bind overloads,
 * which wrap an inflated root. Each overload hands R.layout.fragment_goal_frament to
 * DataBindingUtil or ViewDataBinding and casts the result to this type, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.saving.goaltracker.R;

/**
 * Base binding for fragment_goal_frament. It holds the views with an id as fields; the layout has no
 * variables.
 */
public abstract class FragmentGoalFramentBinding extends ViewDataBinding {
  /**
   * One of two RecyclerViews here, with goalview the other; each is found by its own id.
   */
  @NonNull
  public final RecyclerView achiveview;

  @NonNull
  public final LinearLayout centerlayout;

  @NonNull
  public final RecyclerView goalview;

  @NonNull
  public final TextView txtgoalwisetext;

  /**
   * Parameters are in field-name order (achiveview, centerlayout, goalview, txtgoalwisetext), and
   * the subclass must pass the views in this order.
   */
  protected FragmentGoalFramentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView achiveview, LinearLayout centerlayout, RecyclerView goalview, TextView txtgoalwisetext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achiveview = achiveview;
    this.centerlayout = centerlayout;
    this.goalview = goalview;
    this.txtgoalwisetext = txtgoalwisetext;
  }

  @NonNull
  public static FragmentGoalFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentGoalFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentGoalFramentBinding>inflate(inflater, R.layout.fragment_goal_frament, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGoalFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without any parent, so the caller attaches the root itself.
   */
  @NonNull
  public static FragmentGoalFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentGoalFramentBinding>inflate(inflater, R.layout.fragment_goal_frament, null, false, bindingComponent);
  }

  /**
   * For a root that is already inflated; uses the default component.
   */
  public static FragmentGoalFramentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so view must be the root of a fragment_goal_frament tree.
   */
  public static FragmentGoalFramentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentGoalFramentBinding)bind(bindingComponent, view, R.layout.fragment_goal_frament);
  }
}
