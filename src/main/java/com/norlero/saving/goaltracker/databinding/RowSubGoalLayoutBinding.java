/*
 * Declares nine view fields of the sub-goal row layout as final fields: two CardViews (rootlayout
 * and info), a progress bar, two images, three text views and a plain view. Every inflate and bind
 * entry point ends in DataBindingUtil with R.layout.row_sub_goal_layout. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The layout has no bindable
 * variable, so callers reach and set the views directly through these fields.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

public abstract class RowSubGoalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView displayamt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView info;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView progressper;

  @NonNull
  public final CardView rootlayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * A subclass finds the views before this call, and they are only stored here; _localFieldCount
   * is passed to the base class unchanged.
   */
  protected RowSubGoalLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar ProgressBar, TextView displayamt, ImageView img,
      CardView info, ImageView menu, TextView progressper, CardView rootlayout, TextView title,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBar = ProgressBar;
    this.displayamt = displayamt;
    this.img = img;
    this.info = info;
    this.menu = menu;
    this.progressper = progressper;
    this.rootlayout = rootlayout;
    this.title = title;
    this.view = view;
  }

  @NonNull
  public static RowSubGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component means no custom binding adapters are supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSubGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot false gives the inflater a parent for layout params
    // without adding the row to it.
    return (RowSubGoalLayoutBinding)DataBindingUtil.<RowSubGoalLayoutBinding>inflate(inflater, R.layout.row_sub_goal_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowSubGoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSubGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root gets no layout params from a parent and stays unattached.
    return (RowSubGoalLayoutBinding)DataBindingUtil.<RowSubGoalLayoutBinding>inflate(inflater, R.layout.row_sub_goal_layout, null, false, bindingComponent);
  }

  public static RowSubGoalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowSubGoalLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // row_sub_goal_layout.
    return (RowSubGoalLayoutBinding)bind(bindingComponent, view, R.layout.row_sub_goal_layout);
  }
}
