/*
 * Gives typed access to the views of the dialog_filter layout: the achieve, ase, desc and progress
 * images, a spinner, the close card, the submit row and a title. No model is bound, so an instance
 * only holds these final view references, which the subclass fills once through the protected
 * constructor. Instances come from an inflate overload or from bind on a view already inflated
 * from that layout, each going through DataBindingUtil with R.layout.dialog_filter.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

public abstract class DialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView achieve;

  @NonNull
  public final ImageView ase;

  @NonNull
  public final CardView close;

  @NonNull
  public final ImageView desc;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this, passing views in the order achieve, ase, close, desc, progress,
   * spinner, submit, title.
   */
  protected DialogFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView achieve, ImageView ase, CardView close, ImageView desc, ImageView progress,
      Spinner spinner, LinearLayout submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achieve = achieve;
    this.ase = ase;
    this.close = close;
    this.desc = desc;
    this.progress = progress;
    this.spinner = spinner;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DialogFilterBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation with no parent; the caller adds the root view itself.
    return (DialogFilterBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_filter, null, false, component);
  }

  public static DialogFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from dialog_filter; the cast expects that layout.
    return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
  }
}
