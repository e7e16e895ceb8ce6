/*
 * Declares the binding for the notification_viewholder layout, which exposes no view fields and
 * only a NotificationsData model slot. A subclass implements setModel to store and apply the
 * model, and getModel returns the last value stored in mModel. The static inflate and bind
 * overloads all target notification_viewholder and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.notification.model.NotificationsData;

public abstract class NotificationViewholderBinding extends ViewDataBinding {
  @Bindable
  protected NotificationsData mModel;

  /**
   * Only the root view is passed, because this binding declares no typed view fields.
   */
  protected NotificationViewholderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable NotificationsData model);

  @Nullable
  public NotificationsData getModel() {
    return mModel;
  }

  @NonNull
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // root later.
    return DataBindingUtil.<NotificationViewholderBinding>inflate(inflater, R.layout.notification_viewholder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the layout parameters declared on the layout root are not applied.
    return DataBindingUtil.<NotificationViewholderBinding>inflate(inflater, R.layout.notification_viewholder, null, false, bindingComponent);
  }

  public static NotificationViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationViewholderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from notification_viewholder.
    return (NotificationViewholderBinding)bind(bindingComponent, view, R.layout.notification_viewholder);
  }
}
