/*
 * Gives typed references to the three id-tagged views of alert_dialog_backup and static ways to
 * inflate or bind it. The factories without a component use DataBindingUtil's default component
 * and forward to those with one. Those pass R.layout.alert_dialog_backup to DataBindingUtil, which
 * builds the concrete subclass over the inflated views. The views are final fields, fixed once the
 * binding exists.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

/**
 * Base binding for alert_dialog_backup. It holds the views with an id as fields; the layout has no
 * variables.
 */
public abstract class AlertDialogBackupBinding extends ViewDataBinding {
  @NonNull
  public final CardView close;

  @NonNull
  public final RadioButton radioLocal;

  @NonNull
  public final LinearLayout submit;

  /**
   * A subclass supplies the close card, the radio button and the submit layout. These are stored
   * after ViewDataBinding records the component, root and field count.
   */
  protected AlertDialogBackupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView close, RadioButton radioLocal, LinearLayout submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.radioLocal = radioLocal;
    this.submit = submit;
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root before the binding is returned.
    return DataBindingUtil.<AlertDialogBackupBinding>inflate(inflater, R.layout.alert_dialog_backup, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached tree inflated without a parent.
    return DataBindingUtil.<AlertDialogBackupBinding>inflate(inflater, R.layout.alert_dialog_backup, null, false, bindingComponent);
  }

  public static AlertDialogBackupBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlertDialogBackupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Valid when the view is the root of alert_dialog_backup.
    return (AlertDialogBackupBinding)bind(bindingComponent, view, R.layout.alert_dialog_backup);
  }
}
