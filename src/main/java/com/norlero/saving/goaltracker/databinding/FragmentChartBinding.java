/*
 * Gives typed access to the eleven views with ids in fragment_chart: a bar chart and a line chart
 * from the charting library, two radio buttons and their group, two spinners, two date text views,
 * an export text view and a custom layout. Instances come from the inflate overloads, which build
 * the layout, or from the bind overloads, which wrap an inflated root. Overloads without a
 * component use DataBindingUtil's default. The constructor stores each view once, so every field
 * refers into the same root.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norlero.saving.goaltracker.R;

/**
 * Base binding for fragment_chart. It holds the views with an id as fields; the layout has no
 * variables.
 */
public abstract class FragmentChartBinding extends ViewDataBinding {
  /**
   * Both chart fields are filled whichever radio button is checked; nothing here switches between
   * the charts.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout customlayout;

  @NonNull
  public final LineChart detailLineChart;

  @NonNull
  public final TextView exportChart;

  /**
   * Found by the id radio_bar, not radioBar.
   */
  @NonNull
  public final RadioButton radioBar;

  @NonNull
  public final RadioGroup radioGroupChart;

  /**
   * Found by the id radio_line.
   */
  @NonNull
  public final RadioButton radioLine;

  @NonNull
  public final Spinner titlespineer;

  @NonNull
  public final TextView txtenddate;

  @NonNull
  public final TextView txtstartdate;

  @NonNull
  public final Spinner typespinner;

  /**
   * Parameters are in alphabetical order of field name, not slot order, and the subclass must pass
   * each view in this order.
   */
  protected FragmentChartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, LinearLayout customlayout, LineChart detailLineChart, TextView exportChart, RadioButton radioBar, RadioGroup radioGroupChart, RadioButton radioLine, Spinner titlespineer, TextView txtenddate, TextView txtstartdate, Spinner typespinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.customlayout = customlayout;
    this.detailLineChart = detailLineChart;
    this.exportChart = exportChart;
    this.radioBar = radioBar;
    this.radioGroupChart = radioGroupChart;
    this.radioLine = radioLine;
    this.titlespineer = titlespineer;
    this.txtenddate = txtenddate;
    this.txtstartdate = txtstartdate;
    this.typespinner = typespinner;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the tree is added to root; with false, root only resolves layout
   * params.
   */
  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentChartBinding>inflate(inflater, R.layout.fragment_chart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the tree with no parent and attaches nothing.
   */
  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentChartBinding>inflate(inflater, R.layout.fragment_chart, null, false, bindingComponent);
  }

  public static FragmentChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts ViewDataBinding.bind's result, so view must be the root of a fragment_chart tree.
   */
  public static FragmentChartBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentChartBinding)bind(bindingComponent, view, R.layout.fragment_chart);
  }
}
