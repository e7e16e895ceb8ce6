/*
 * Gives typed access to the TabLayout and ViewPager of the fragment_record layout, and creates or
 * attaches the binding for that layout. Each inflate and bind overload ends in DataBindingUtil
 * with R.layout.fragment_record. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills both view fields in its
 * constructor, so they are set once and never change.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlero.saving.goaltracker.R;

/**
 * Base binding for fragment_record. It holds the views with an id as fields; the layout has no
 * variables.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  /**
   * Tab strip from the layout, passed in by the subclass constructor and final after that.
   */
  @NonNull
  public final TabLayout slidinglayout;

  /**
   * Pager whose pages the tab strip sits over; also final once constructed.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is the number of observed objects the subclass registers; the concrete class
   * passes 0 because the layout has nothing to observe.
   */
  protected FragmentRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TabLayout slidinglayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidinglayout = slidinglayout;
    this.viewpager = viewpager;
  }

  /**
   * Inflates into root and attaches the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parented inflates reach this overload, which resolves the layout id so callers never pass
   * it.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentRecordBinding>inflate(inflater, R.layout.fragment_record, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null parent and false attach flag are fixed here, whatever component is given.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentRecordBinding>inflate(inflater, R.layout.fragment_record, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of fragment_record, or the cast fails.
   */
  public static FragmentRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRecordBinding)bind(bindingComponent, view, R.layout.fragment_record);
  }
}
