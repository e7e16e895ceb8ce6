/*
 * Holds the seven named views of dialog_info: the close CardView, the displayinfo, title and
 * totalinvest TextViews, the progrssbar ArcProgress, and the tablayout and viewpager. Each field
 * is final and set once by the constructor; this class writes nothing to the views, so text,
 * progress and pager setup are done by the caller. Every inflate and bind overload ends in
 * DataBindingUtil with R.layout.dialog_info, using the default DataBindingComponent when none is
 * passed.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.utils.ArcProgress;

/**
 * Base binding for dialog_info. It holds the views with an id as fields; the layout has no
 * variables.
 */
public abstract class DialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView close;

  @NonNull
  public final TextView displayinfo;

  @NonNull
  public final ArcProgress progrssbar;

  /**
   * tablayout and viewpager are separate fields and nothing here links them; any tab-to-page link
   * must be made by the caller.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalinvest;

  @NonNull
  public final ViewPager viewpager;

  /**
   * View arguments are in name order; the concrete binding picks each from its layout-order slot.
   */
  protected DialogInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView close, TextView displayinfo, ArcProgress progrssbar, TabLayout tablayout, TextView title, TextView totalinvest, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.displayinfo = displayinfo;
    this.progrssbar = progrssbar;
    this.tablayout = tablayout;
    this.title = title;
    this.totalinvest = totalinvest;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root, which when non-null also supplies layout params.
   */
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogInfoBinding>inflate(inflater, R.layout.dialog_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the view comes back detached.
   */
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogInfoBinding>inflate(inflater, R.layout.dialog_info, null, false, bindingComponent);
  }

  public static DialogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogInfoBinding)bind(bindingComponent, view, R.layout.dialog_info);
  }
}
