/*
 * Declares the binding for row_main_goal_layout, a goal row with a name, two totals, an
 * ArcProgress gauge, an arrow icon and a nested RecyclerView. It declares no variables, so callers
 * write to the public view fields themselves. Each field is set once in the constructor and never
 * changes. All the inflate and bind overloads go through DataBindingUtil with the
 * row_main_goal_layout id. They use the default component, or no parent, when these are not given.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.utils.ArcProgress;

/**
 * Base binding for row_main_goal_layout. It declares no variables; each view with an id becomes a
 * public final field that is set once in the constructor.
 */
public abstract class RowMainGoalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView catName;

  @NonNull
  public final CardView catlayout;

  @NonNull
  public final ImageView downarrow;

  /**
   * ArcProgress is the app's own view from the utils package; the binding only holds a reference
   * to it.
   */
  @NonNull
  public final ArcProgress progrssbar;

  @NonNull
  public final LinearLayout rootlayout;

  /**
   * The binding sets no adapter or layout manager on this nested list; whoever uses the row must
   * do that.
   */
  @NonNull
  public final RecyclerView subcatview;

  @NonNull
  public final TextView totalamt;

  @NonNull
  public final TextView totalgoal;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass will use.
   */
  protected RowMainGoalLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView catName, CardView catlayout, ImageView downarrow,
      ArcProgress progrssbar, LinearLayout rootlayout, RecyclerView subcatview, TextView totalamt,
      TextView totalgoal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catName = catName;
    this.catlayout = catlayout;
    this.downarrow = downarrow;
    this.progrssbar = progrssbar;
    this.rootlayout = rootlayout;
    this.subcatview = subcatview;
    this.totalamt = totalamt;
    this.totalgoal = totalgoal;
  }

  @NonNull
  public static RowMainGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMainGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only provides layout params; with true the new view is
    // added to it.
    return (RowMainGoalLayoutBinding)DataBindingUtil.<RowMainGoalLayoutBinding>inflate(inflater, R.layout.row_main_goal_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowMainGoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and, in the next overload, a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMainGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the inflated root has no layout params until a container adds it.
    return (RowMainGoalLayoutBinding)DataBindingUtil.<RowMainGoalLayoutBinding>inflate(inflater, R.layout.row_main_goal_layout, null, false, bindingComponent);
  }

  public static RowMainGoalLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowMainGoalLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of row_main_goal_layout for the binding created or found to be of
    // this type.
    return (RowMainGoalLayoutBinding)bind(bindingComponent, view, R.layout.row_main_goal_layout);
  }
}
