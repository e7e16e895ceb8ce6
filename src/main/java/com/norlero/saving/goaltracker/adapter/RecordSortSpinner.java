/*
 * Adapts a list of RecordFilter entries to a Spinner and shows each entry's title. One layout is
 * used for the open drop-down list and another for the closed view of the selected item. Items are
 * looked up in the list by index, and each item's id is its position.
 */
package com.norlero.saving.goaltracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import androidx.databinding.DataBindingUtil;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.databinding.RowDefaultSpinnerItemBinding;
import com.norlero.saving.goaltracker.databinding.RowDefaultSpinnerItemopenBinding;
import com.norlero.saving.goaltracker.model.RecordFilter;

import java.util.List;

public class RecordSortSpinner extends BaseAdapter implements SpinnerAdapter {

    private final Context context;
    private List<RecordFilter> list;
    boolean istag = false;

    public RecordSortSpinner(Context context, List<RecordFilter> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids run from 0 to getCount() minus one in list order.
        return i;
    }


    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        // This view starts when we click the spinner.
        RowDefaultSpinnerItemopenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_default_spinner_itemopen, parent, false);
        // Each call inflates a new binding and sets only the title. executePendingBindings applies
        // it before the view goes back to the spinner.
        binding.textTitleValue.setText(list.get(position).getTitle());
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Below method useful for existing spinner view
     */

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // this view shows after selection of an item in the spinner.
        RowDefaultSpinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_default_spinner_item, parent, false);
        // Same title lookup as the drop-down, but inflated from row_default_spinner_item for the
        // closed spinner.
        binding.textTitleValue.setText(list.get(position).getTitle());
        binding.executePendingBindings();
        return binding.getRoot();
    }

}
