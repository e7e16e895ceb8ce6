/*
 * Declares the views of the record row layout as final fields, plus the RecordRowModel the row
 * shows. Every inflate and bind entry point ends in DataBindingUtil with
 * R.layout.row_record_layout, and the overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views, passes them through
 * the protected constructor and implements setModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.db.RecordRowModel;

public abstract class RowRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout datelayout;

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

  @NonNull
  public final View view;

  @Bindable
  protected RecordRowModel mModel;

  /**
   * Views arrive already found and are only stored here; _localFieldCount tells the base class how
   * many observable slots the subclass will register.
   */
  protected RowRecordLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout datelayout, TextView dayofdate, ImageView menu,
      TextView money, TextView notets, TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datelayout = datelayout;
    this.dayofdate = dayofdate;
    this.menu = menu;
    this.money = money;
    this.notets = notets;
    this.title = title;
    this.view = view;
  }

  /**
   * The implementation stores the model in mModel and asks for a rebind; this class writes no view
   * values itself.
   */
  public abstract void setModel(@Nullable RecordRowModel model);

  @Nullable
  public RecordRowModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot false gives the inflater a parent for layout params
    // without adding the row to it.
    return (RowRecordLayoutBinding)DataBindingUtil.<RowRecordLayoutBinding>inflate(inflater, R.layout.row_record_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return (RowRecordLayoutBinding)DataBindingUtil.<RowRecordLayoutBinding>inflate(inflater, R.layout.row_record_layout, null, false, bindingComponent);
  }

  public static RowRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowRecordLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // row_record_layout.
    return (RowRecordLayoutBinding)bind(bindingComponent, view, R.layout.row_record_layout);
  }
}
