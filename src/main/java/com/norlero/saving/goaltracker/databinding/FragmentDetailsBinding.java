/*
 * Exposes the RecyclerView recordview and the LinearLayout centerlayout of fragment_details as
 * fields that the constructor sets once. The inflate overloads create the layout through
 * DataBindingUtil, and the bind overloads wrap a root that is already inflated. Overloads without
 * a component take DataBindingUtil's default. Every path ends by casting to this type using
 * R.layout.fragment_details.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.saving.goaltracker.R;

/**
 * Base binding for fragment_details. It holds the views with an id as fields; the layout has no
 * variables.
 */
public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout centerlayout;

  @NonNull
  public final RecyclerView recordview;

  /**
   * Parameters come in field-name order, centerlayout before recordview, whatever their slots.
   */
  protected FragmentDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout centerlayout, RecyclerView recordview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerlayout = centerlayout;
    this.recordview = recordview;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the tree is also added to root.
   */
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentDetailsBinding>inflate(inflater, R.layout.fragment_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentDetailsBinding>inflate(inflater, R.layout.fragment_details, null, false, bindingComponent);
  }

  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts ViewDataBinding.bind's result; a view from another layout makes the cast fail.
   */
  public static FragmentDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDetailsBinding)bind(bindingComponent, view, R.layout.fragment_details);
  }
}
