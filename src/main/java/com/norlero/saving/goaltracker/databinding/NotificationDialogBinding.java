/*
 * Declares typed handles for the eleven views of the notification_dialog layout and a
 * NotificationsData model slot, plus static factories that inflate or attach the layout. A
 * concrete subclass passes the views to the protected constructor and implements setModel, which
 * stores the model in mModel and drives view updates. getModel returns whatever was last stored.
 * All inflate and bind overloads target the same layout id and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.notification.model.NotificationsData;

public abstract class NotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancel;

  @NonNull
  public final RadioButton certainDay;

  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final RadioButton everyDay;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EditText name;

  @NonNull
  public final RecyclerView ondays;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final EditText time;

  @Bindable
  protected NotificationsData mModel;

  /**
   * Views are stored in parameter order. Several views share a type, so a subclass that swapped
   * two of them would still compile and would bind the wrong views.
   */
  protected NotificationDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cancel, RadioButton certainDay, LinearLayout daysLayout,
      LinearLayout delete, RadioButton everyDay, TextView headerText, EditText name,
      RecyclerView ondays, RadioGroup radioGroup, LinearLayout save, EditText time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.certainDay = certainDay;
    this.daysLayout = daysLayout;
    this.delete = delete;
    this.everyDay = everyDay;
    this.headerText = headerText;
    this.name = name;
    this.ondays = ondays;
    this.radioGroup = radioGroup;
    this.save = save;
    this.time = time;
  }

  /**
   * The nullable annotation allows a null model. In the shown subclass, a null model still
   * triggers a rebind, with values taken from empty defaults.
   */
  public abstract void setModel(@Nullable NotificationsData model);

  @Nullable
  public NotificationsData getModel() {
    return mModel;
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates notification_dialog under root. With attachToRoot false, root only supplies layout
    // parameters.
    return DataBindingUtil.<NotificationDialogBinding>inflate(inflater, R.layout.notification_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must add binding.getRoot() to a hierarchy.
    return DataBindingUtil.<NotificationDialogBinding>inflate(inflater, R.layout.notification_dialog, null, false, bindingComponent);
  }

  public static NotificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view that was already inflated; the cast assumes the view came from
    // notification_dialog.
    return (NotificationDialogBinding)bind(bindingComponent, view, R.layout.notification_dialog);
  }
}
