/*
 * Gives typed access to the views of the dialog_delete layout: the cancel and save rows and the
 * message, savetext and toptext texts. Instances come from an inflate overload or from bind on a
 * view already inflated from that layout. Each path goes through DataBindingUtil with
 * R.layout.dialog_delete, and the resulting subclass fills the final fields once through the
 * protected constructor.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TextView savetext;

  @NonNull
  public final TextView toptext;

  /**
   * Arguments come in the order cancel, message, save, savetext, toptext, and the subclass must
   * pick them from its slot array in that order.
   */
  protected DialogDeleteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cancel, TextView message, LinearLayout save, TextView savetext,
      TextView toptext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.message = message;
    this.save = save;
    this.savetext = savetext;
    this.toptext = toptext;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return (DialogDeleteBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation with no parent; the caller adds the root view itself.
    return (DialogDeleteBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false, component);
  }

  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDeleteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}
