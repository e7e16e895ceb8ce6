/*
 * Spinner adapter for SpinnerRowModel items, binding each to a data-binding layout as rowModel.
 * row_currency_spinner is used for the selected value and row_currency_spinner_open for drop-down
 * rows. getItem returns the model and the id is the position, while getCount and getItem follow
 * the caller's list directly.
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
import com.norlero.saving.goaltracker.databinding.RowCurrencySpinnerBinding;
import com.norlero.saving.goaltracker.databinding.RowCurrencySpinnerOpenBinding;
import com.norlero.saving.goaltracker.model.SpinnerRowModel;

import java.util.List;

public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private final Context context;
    private List<SpinnerRowModel> list;
    private boolean isValueOnly;

    public CustomSpinnerAdapter(Context context, List<SpinnerRowModel> list) {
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
        // The id is just the index, so a spinner's selected id changes if items are inserted
        // before it.
        return i;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // A fresh binding is inflated per call; convertView is not recycled, so the layout must be
        // cheap to inflate.
        RowCurrencySpinnerOpenBinding root = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.row_currency_spinner_open,
                parent, false);

        root.setRowModel(list.get(position));
        root.executePendingBindings();

        return root.getRoot();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        RowCurrencySpinnerBinding root = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.row_currency_spinner,
                viewGroup, false);

        // The model is set before executePendingBindings so the returned view already shows the
        // item when the spinner measures it.
        root.setRowModel(list.get(i));
        root.executePendingBindings();

        return root.getRoot();
    }
}
