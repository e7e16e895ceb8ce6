/*
 * Declares the row_achive_layout binding: the five views it exposes, a bindable GoalRowModel and
 * static factories. The inflate overloads all end in the four-argument one. Missing arguments
 * become the default DataBindingComponent, a null parent and attachToRoot false. bind wraps a view
 * that is already inflated, and setModel is left abstract for the concrete binding.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.db.GoalRowModel;

public abstract class RowAchiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView abovelayout;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final androidx.cardview.widget.CardView view;

  /**
   * Null until a subclass's setModel stores a model; getModel returns this field as it is.
   */
  @Bindable
  protected GoalRowModel mModel;

  protected RowAchiveLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView abovelayout, ImageView categoryImage, TextView categoryTitle,
      ImageView menu, androidx.cardview.widget.CardView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abovelayout = abovelayout;
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
    this.menu = menu;
    this.view = view;
  }

  public abstract void setModel(@Nullable GoalRowModel Model);

  @Nullable
  public GoalRowModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowAchiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static RowAchiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container.
    return inflate(inflater, null, false, component);
    }

  @NonNull
  public static RowAchiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static RowAchiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // DataBindingUtil picks the binding tied to R.layout.row_achive_layout for the inflated view.
    return androidx.databinding.DataBindingUtil.<RowAchiveLayoutBinding>inflate(inflater, com.norlero.saving.goaltracker.R.layout.row_achive_layout, root, attachToRoot, component);
    }

  public static RowAchiveLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  public static RowAchiveLayoutBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Passes row_achive_layout as the expected layout id and casts the result to this type.
    return (RowAchiveLayoutBinding)bind(component, view, com.norlero.saving.goaltracker.R.layout.row_achive_layout);
    }
}
