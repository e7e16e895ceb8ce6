/*
 * Declares six view fields of the unknown-category row layout: a progress bar, two images and
 * three text views. It also provides inflate and bind entry points that all end in DataBindingUtil
 * with R.layout.row_unknow_cat_layout. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The layout has no bindable variable, so callers reach and
 * set the views directly through these fields.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

public abstract class RowUnknowCatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView displayamt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView progressper;

  @NonNull
  public final TextView title;

  /**
   * A subclass finds the views before this call, and they are only stored here; _localFieldCount
   * is passed to the base class unchanged.
   */
  protected RowUnknowCatLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar ProgressBar, TextView displayamt, ImageView img,
      ImageView menu, TextView progressper, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBar = ProgressBar;
    this.displayamt = displayamt;
    this.img = img;
    this.menu = menu;
    this.progressper = progressper;
    this.title = title;
  }

  @NonNull
  public static RowUnknowCatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component means no custom binding adapters are supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowUnknowCatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot false gives the inflater a parent for layout params
    // without adding the row to it.
    return (RowUnknowCatLayoutBinding)DataBindingUtil.<RowUnknowCatLayoutBinding>inflate(inflater, R.layout.row_unknow_cat_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowUnknowCatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowUnknowCatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root gets no layout params from a parent and stays unattached.
    return (RowUnknowCatLayoutBinding)DataBindingUtil.<RowUnknowCatLayoutBinding>inflate(inflater, R.layout.row_unknow_cat_layout, null, false, bindingComponent);
  }

  public static RowUnknowCatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowUnknowCatLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // row_unknow_cat_layout.
    return (RowUnknowCatLayoutBinding)bind(bindingComponent, view, R.layout.row_unknow_cat_layout);
  }
}
