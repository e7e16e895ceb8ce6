/*
 * Backs a Spinner with CatModelEntity items, handing each one to a data-binding layout as
 * rowModel. There are two layouts: row_custom_spinner_item for the closed spinner and
 * row_custom_spinner_item_open for each drop-down entry. getItem returns the entity itself and the
 * id is simply the position.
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
import com.norlero.saving.goaltracker.databinding.RowCustomSpinnerItemBinding;
import com.norlero.saving.goaltracker.databinding.RowCustomSpinnerItemOpenBinding;
import com.norlero.saving.goaltracker.db.CatModelEntity;

import java.util.List;

public class CategorySpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private final Context context;
    private List<CatModelEntity> list;

    public CategorySpinnerAdapter(Context context, List<CatModelEntity> list) {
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
        // The position doubles as the id, so ids are only stable while the list order is
        // unchanged.
        return i;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // A new binding is inflated on every call and convertView is not reused, so each drop-down
        // row is built from scratch.
        RowCustomSpinnerItemOpenBinding root = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.row_custom_spinner_item_open,
                parent, false);

        root.setRowModel(list.get(position));
        root.executePendingBindings();

        return root.getRoot();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Same as the drop-down path but with the collapsed layout; the passed-in view is ignored
        // and a fresh one is returned each time.
        RowCustomSpinnerItemBinding root = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.row_custom_spinner_item,
                viewGroup, false);

        root.setRowModel(list.get(i));
        root.executePendingBindings();

        return root.getRoot();
    }
}
