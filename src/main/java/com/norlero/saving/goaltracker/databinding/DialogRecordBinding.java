/*
 * Holds the eighteen named views of dialog_record: the amount, tag and note EditTexts; seven
 * LinearLayouts (addAmt, minusAmt, transfer, transferlayout, cancelTrans, submit, date); five
 * TextViews (title, totalinvest, amountdetails, enddate, dateoftransfer); the progrssbar
 * ArcProgress; the transferspinner Spinner; and the close CardView. The fields are final and set
 * once by the constructor, and nothing in this class reads input or writes text, so that is left
 * to the caller. Every inflate and bind overload ends in DataBindingUtil with
 * R.layout.dialog_record, using the default DataBindingComponent when none is passed.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.norlero.saving.goaltracker.utils.ArcProgress;

/**
 * Base binding for dialog_record. It holds the views with an id as fields; the layout has no
 * variables.
 */
public abstract class DialogRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addAmt;

  /**
   * The binding neither reads nor clears this text, so any parsing or checking of the amount is
   * outside this class.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView amountdetails;

  @NonNull
  public final LinearLayout cancelTrans;

  @NonNull
  public final CardView close;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final TextView dateoftransfer;

  @NonNull
  public final TextView enddate;

  @NonNull
  public final LinearLayout minusAmt;

  @NonNull
  public final EditText note;

  @NonNull
  public final ArcProgress progrssbar;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final EditText tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalinvest;

  @NonNull
  public final LinearLayout transfer;

  /**
   * transfer, transferlayout and transferspinner are independent fields; nothing here shows, hides
   * or fills them.
   */
  @NonNull
  public final LinearLayout transferlayout;

  @NonNull
  public final Spinner transferspinner;

  /**
   * Eighteen view arguments in name order; the concrete binding maps each from its layout-order
   * slot, so a new view must be added here and in that mapping together.
   */
  protected DialogRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addAmt, EditText amount, TextView amountdetails, LinearLayout cancelTrans, CardView close, LinearLayout date, TextView dateoftransfer, TextView enddate, LinearLayout minusAmt, EditText note, ArcProgress progrssbar, LinearLayout submit, EditText tag, TextView title, TextView totalinvest, LinearLayout transfer, LinearLayout transferlayout, Spinner transferspinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAmt = addAmt;
    this.amount = amount;
    this.amountdetails = amountdetails;
    this.cancelTrans = cancelTrans;
    this.close = close;
    this.date = date;
    this.dateoftransfer = dateoftransfer;
    this.enddate = enddate;
    this.minusAmt = minusAmt;
    this.note = note;
    this.progrssbar = progrssbar;
    this.submit = submit;
    this.tag = tag;
    this.title = title;
    this.totalinvest = totalinvest;
    this.transfer = transfer;
    this.transferlayout = transferlayout;
    this.transferspinner = transferspinner;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root, which when non-null also supplies layout params.
   */
  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogRecordBinding>inflate(inflater, R.layout.dialog_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the view comes back detached.
   */
  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogRecordBinding>inflate(inflater, R.layout.dialog_record, null, false, bindingComponent);
  }

  public static DialogRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps an already inflated dialog_record view instead of inflating one.
   */
  public static DialogRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogRecordBinding)bind(bindingComponent, view, R.layout.dialog_record);
  }
}
