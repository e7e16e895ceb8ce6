/*
 * Gives typed access to the views of the dialog_cat_add layout: an editable category field, a
 * close card, a submit row and a title. Callers get an instance from an inflate overload or from
 * bind on a view already inflated from that layout. Every path ends in DataBindingUtil with
 * R.layout.dialog_cat_add, which creates the concrete subclass, and that subclass passes the
 * matched views to the protected constructor.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

public abstract class DialogCatAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText category;

  @NonNull
  public final CardView close;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this; the view fields are final, so the views passed here stay bound for
   * the life of the instance.
   */
  protected DialogCatAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText category, CardView close, LinearLayout submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.close = close;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static DialogCatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DialogCatAddBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_cat_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCatAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach: the caller must place the returned root view into a hierarchy
    // itself.
    return (DialogCatAddBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_cat_add, null, false, component);
  }

  public static DialogCatAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCatAddBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from dialog_cat_add; the cast expects that layout.
    return (DialogCatAddBinding)bind(component, view, R.layout.dialog_cat_add);
  }
}
