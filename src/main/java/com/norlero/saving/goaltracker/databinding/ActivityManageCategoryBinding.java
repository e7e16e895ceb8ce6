/*
 * Abstract binding type for the manage-category layout. It holds the recycler view, toolbar and
 * toolbar title as public fields and offers static factories. The inflate overloads inflate
 * R.layout.activity_manage_category through DataBindingUtil, while bind attaches to a view that is
 * already inflated. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass passes the views in through the
 * protected constructor.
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

public abstract class ActivityManageCategoryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView categoryview;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView toolbarText;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each subclass gives the number of
   * observable slots it uses.
   */
  protected ActivityManageCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , RecyclerView categoryview, Toolbar toolbar, TextView toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryview = categoryview;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @NonNull
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityManageCategoryBinding>inflate(inflater, R.layout.activity_manage_category, root, attachToRoot,
        component);
  }

  @NonNull
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout is inflated detached: root is null and attachToRoot is false.
    return DataBindingUtil.<ActivityManageCategoryBinding>inflate(inflater, R.layout.activity_manage_category, null, false,
        component);
  }

  public static ActivityManageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityManageCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base bind which binding class to create for the view; the cast is
    // needed because the base returns ViewDataBinding.
    return (ActivityManageCategoryBinding)bind(component, view, R.layout.activity_manage_category);
  }
}
