/*
 * Gives typed references to the four id-tagged views of alert_dialog_restore, namely three buttons
 * and a text view, plus static factories for that layout. The overloads without a component pass
 * DataBindingUtil's default component to those with one. Those send R.layout.alert_dialog_restore
 * to DataBindingUtil, which returns the concrete subclass whose constructor fills the fields.
 * Because the three buttons share one type, their order in the constructor matters.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

/**
 * Base binding for alert_dialog_restore. It holds the views with an id as fields; the layout has no
 * variables.
 */
public abstract class AlertDialogRestoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnMerge;

  @NonNull
  public final TextView txtDec;

  /**
   * The parameters are btnCancel, btnDelete, btnMerge, then txtDec. A subclass passing the three
   * Buttons in another order would compile but swap which button each field names.
   */
  protected AlertDialogRestoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnDelete, Button btnMerge, TextView txtDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnMerge = btnMerge;
    this.txtDec = txtDec;
  }

  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root contributes only layout parameters.
    return DataBindingUtil.<AlertDialogRestoreBinding>inflate(inflater, R.layout.alert_dialog_restore, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the caller attaches the returned root.
    return DataBindingUtil.<AlertDialogRestoreBinding>inflate(inflater, R.layout.alert_dialog_restore, null, false, bindingComponent);
  }

  public static AlertDialogRestoreBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlertDialogRestoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds when the view is the root of alert_dialog_restore.
    return (AlertDialogRestoreBinding)bind(bindingComponent, view, R.layout.alert_dialog_restore);
  }
}
