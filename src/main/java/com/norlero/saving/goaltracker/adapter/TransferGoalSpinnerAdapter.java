/*
 * Supplies goals to an Android Spinner with two data-bound layouts: transfer_spinner for the
 * closed spinner and transfer_spinner_open for each entry in the open drop-down. Both views take
 * the same GoalRowModel as their rowModel variable.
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
import com.norlero.saving.goaltracker.databinding.TransferSpinnerBinding;
import com.norlero.saving.goaltracker.databinding.TransferSpinnerOpenBinding;
import com.norlero.saving.goaltracker.db.GoalRowModel;

import java.util.List;

public class TransferGoalSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private final Context context;
    private List<GoalRowModel> list;

    public TransferGoalSpinnerAdapter(Context context, List<GoalRowModel> list) {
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
        // The id is simply the position, so it does not stay with a goal if the list is reordered.
        return i;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so a new binding is inflated on every call.
        final TransferSpinnerOpenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.transfer_spinner_open, parent, false);
        binding.setRowModel(list.get(position));
        // Runs the binding now so the row already shows its model's values when the spinner
        // displays it.
        binding.executePendingBindings();
        return binding.getRoot();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TransferSpinnerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.transfer_spinner, parent, false);
        binding.setRowModel(list.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
