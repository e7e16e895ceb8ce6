/*
 * Gives typed access to the views of the dialog_edit_record layout and holds the RecordRowModel
 * they display. The subclass supplies setModel, which stores the model in mModel, watches it and
 * requests a rebind, while getModel returns whatever was last set. Instances come from an inflate
 * overload or from bind on a view already inflated from that layout, all through DataBindingUtil
 * with R.layout.dialog_edit_record.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.db.RecordRowModel;

public abstract class DialogEditRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView amt;

  @NonNull
  public final CardView close;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final TextView dateoftransfer;

  @NonNull
  public final EditText diary;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final EditText tag;

  @NonNull
  public final TextView title;

  /**
   * Assigned by the subclass's setModel, which also registers for the model's changes and marks it
   * dirty; writing this field directly skips both.
   */
  @Bindable
  protected RecordRowModel mModel;

  protected DialogEditRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView amt, CardView close, LinearLayout date, TextView dateoftransfer, EditText diary,
      LinearLayout submit, EditText tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amt = amt;
    this.close = close;
    this.date = date;
    this.dateoftransfer = dateoftransfer;
    this.diary = diary;
    this.submit = submit;
    this.tag = tag;
    this.title = title;
  }

  /**
   * Null is accepted: the bound texts are then set to null on the next rebind.
   */
  public abstract void setModel(@Nullable RecordRowModel model);

  @Nullable
  public RecordRowModel getModel() {
    // Null until setModel has run.
    return mModel;
  }

  @NonNull
  public static DialogEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing a DataBindingComponent lets the layout use the binding adapters it supplies instead
    // of the default ones.
    return (DialogEditRecordBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_edit_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation; the caller must add the root view to a hierarchy.
    return (DialogEditRecordBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_edit_record, null, false, component);
  }

  public static DialogEditRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogEditRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from dialog_edit_record; the cast expects that layout.
    return (DialogEditRecordBinding)bind(component, view, R.layout.dialog_edit_record);
  }
}
