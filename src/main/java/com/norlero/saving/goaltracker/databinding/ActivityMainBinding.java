/*
 * Gives typed, final references to the id-tagged views of the activity_main layout, plus static
 * entry points that inflate or bind that layout. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands R.layout.activity_main to DataBindingUtil, which returns a concrete subclass whose
 * constructor fills these fields. The fields are set once, so they keep pointing at the same views
 * for the life of the binding.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.utils.CustomBottomNavigationView;

/**
 * Base binding for activity_main. It holds the five id-tagged views as fields, and the Impl
 * subclass supplies the binding steps.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FloatingActionButton fab;
  /**
   * Like the other view fields, this is assigned exactly once in the constructor and marked
   * non-null.
   */
  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final CustomBottomNavigationView navigationview;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView toolbarText;

  /**
   * The view arguments arrive already found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding together with the root before the views are stored.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , FloatingActionButton fab, FrameLayout frameContainer, CustomBottomNavigationView navigationview
      , Toolbar toolbar, TextView toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.frameContainer = frameContainer;
    this.navigationview = navigationview;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot,
        component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with no attaching returns a detached tree that has no parent layout
    // parameters.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false,
        component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated. The cast holds when the view is the root of an
    // activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
