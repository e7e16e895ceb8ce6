/*
 * Declares the row_cal_record_layout binding: six exposed views, a bindable RecordRowModel and
 * static factories. Every inflate overload ends in the four-argument one. Missing arguments become
 * the default DataBindingComponent, a null parent and attachToRoot false. bind attaches to a view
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

import com.norlero.saving.goaltracker.db.RecordRowModel;

public abstract class RowCalRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayofdate;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView notets;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Null until setModel stores a model; getModel returns this field as it is.
   */
  @Bindable
  protected RecordRowModel mModel;

  protected RowCalRecordLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dayofdate, ImageView menu, TextView money, TextView notets,
      TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayofdate = dayofdate;
    this.menu = menu;
    this.money = money;
    this.notets = notets;
    this.title = title;
    this.view = view;
  }

  public abstract void setModel(@Nullable RecordRowModel Model);

  @Nullable
  public RecordRowModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowCalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static RowCalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // The root comes back unattached, and the caller must add it to a parent.
    return inflate(inflater, null, false, component);
    }

  @NonNull
  public static RowCalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static RowCalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Looks up the binding tied to row_cal_record_layout and inflates through it.
    return androidx.databinding.DataBindingUtil.<RowCalRecordLayoutBinding>inflate(inflater, com.norlero.saving.goaltracker.R.layout.row_cal_record_layout, root, attachToRoot, component);
    }

  public static RowCalRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  public static RowCalRecordLayoutBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Passes the layout id as the expected layout and casts the returned binding to this type.
    return (RowCalRecordLayoutBinding)bind(component, view, com.norlero.saving.goaltracker.R.layout.row_cal_record_layout);
    }
}
