/*
 * Gives typed references to the ten id-tagged views of activity_setting, including its two
 * spinners and the option rows and cards, plus static factories for the layout. The overloads
 * without a component supply DataBindingUtil's default component and forward to the ones with a
 * component. Those pass R.layout.activity_setting to DataBindingUtil, which returns the concrete
 * subclass that fills these fields. Every field is final and non-null, so callers can attach
 * listeners or adapters to the views directly after inflating.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

/**
 * Base binding for activity_setting. It holds the views with an id as fields; the layout has no
 * variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAdsSettings;

  @NonNull
  public final CardView cardProVersion;

  @NonNull
  public final LinearLayout driverestore;

  @NonNull
  public final LinearLayout localRestore;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final LinearLayout tackBackup;

  @NonNull
  public final Spinner targetspinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * The constructor's parameter order is alphabetical by field name, not the order of the slots in
   * the bindings array. A subclass must pass each view in this order, or views of the same type,
   * such as the four LinearLayouts, would be swapped without any cast failing.
   */
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cardAdsSettings, CardView cardProVersion, LinearLayout driverestore, LinearLayout localRestore, LinearLayout notification, Spinner spinnerCurrency, LinearLayout tackBackup, Spinner targetspinner, Toolbar toolbar, TextView toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdsSettings = cardAdsSettings;
    this.cardProVersion = cardProVersion;
    this.driverestore = driverestore;
    this.localRestore = localRestore;
    this.notification = notification;
    this.spinnerCurrency = spinnerCurrency;
    this.tackBackup = tackBackup;
    this.targetspinner = targetspinner;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only shapes layout parameters and the inflated tree is
    // returned detached.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller attaches the returned root view.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds when the view is the root of activity_setting.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
