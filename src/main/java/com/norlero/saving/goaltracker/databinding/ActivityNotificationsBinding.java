/*
 * Gives typed references to the four id-tagged views of activity_notifications and static
 * factories for the layout. Each overload without a component substitutes DataBindingUtil's
 * default component and forwards to an overload that takes one. That overload passes
 * R.layout.activity_notifications to DataBindingUtil, which builds the concrete subclass over the
 * inflated views. The constructor is protected, so instances come only through these factories or
 * a subclass, and each field is fixed once it is built.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.saving.goaltracker.R;

/**
 * Base binding for activity_notifications. It holds the views with an id as fields; the layout has no
 * variables.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView defaultMsg;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Stores the four views after ViewDataBinding has recorded the component, the root and the local
   * field count.
   */
  protected ActivityNotificationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView defaultMsg, RecyclerView recyclerViewList, Toolbar toolbar, TextView toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultMsg = defaultMsg;
    this.recyclerViewList = recyclerViewList;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the tree is added to root as part of inflating. Either way, the
    // binding returned is for the layout's own root.
    return DataBindingUtil.<ActivityNotificationsBinding>inflate(inflater, R.layout.activity_notifications, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return DataBindingUtil.<ActivityNotificationsBinding>inflate(inflater, R.layout.activity_notifications, null, false, bindingComponent);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated. The cast relies on that view being the root of
    // activity_notifications.
    return (ActivityNotificationsBinding)bind(bindingComponent, view, R.layout.activity_notifications);
  }
}
