/*
 * Spinner adapter over a plain String array, writing each string into the textTitleValue view of
 * its layout. row_default_spinner_item is used for the closed spinner and
 * row_default_spinner_itemopen for drop-down entries. getItem returns the string and the id is the
 * index.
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

public class DefaultSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    Context context;
    String[] stringArray;

    public DefaultSpinnerAdapter(Context context, String[] stringArray) {
        this.context = context;
        this.stringArray = stringArray;
    }

    @Override
    public int getCount() {
        // The count is fixed to the array length; a null array makes every method here throw.
        return stringArray.length;
    }

    @Override
    public Object getItem(int i) {
        return stringArray[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // A new binding is inflated each time and convertView is not reused.
        RowDefaultSpinnerItemopenBinding root = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.row_default_spinner_itemopen,
                parent, false);

        // The text is set straight on the TextView rather than through a binding variable, so
        // executePendingBindings has no model to apply here.
        root.textTitleValue.setText(stringArray[position]);
        root.executePendingBindings();

        return root.getRoot();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        RowDefaultSpinnerItemBinding root = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.row_default_spinner_item,
                viewGroup, false);

        root.executePendingBindings();
        // Since the text is written directly to the view, placing it after executePendingBindings
        // still shows it; no binding expression later overwrites it.
        root.textTitleValue.setText(stringArray[i]);
        return root.getRoot();
    }
}
