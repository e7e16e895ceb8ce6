/*
 * Binds RecordRowModel rows into row_cal_record_layout through data binding and gives each row a
 * popup menu from record_menu. Choosing update or delete hands the row's current model to the
 * RecyclerItemClick listener, and any other item is left unconsumed. The list, context and
 * listener are taken from the caller and read on every bind and click.
 */
package com.norlero.saving.goaltracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.databinding.RowCalRecordLayoutBinding;
import com.norlero.saving.goaltracker.db.RecordRowModel;
import com.norlero.saving.goaltracker.listner.RecyclerItemClick;

import java.util.List;

public class CalenderRecordAdapter extends RecyclerView.Adapter {

    List<RecordRowModel> recordRowModelList;
    Context context;
    RecyclerItemClick recyclerItemClick;

    public CalenderRecordAdapter(Context context, List<RecordRowModel> recordRowModelList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.recordRowModelList = recordRowModelList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false because RecyclerView attaches the view
        // itself; attaching here would add it twice.
        return new MyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cal_record_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((MyView) holder).binding.setModel(recordRowModelList.get(position));
        ((MyView) holder).binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return recordRowModelList.size();
    }

    public class MyView extends RecyclerView.ViewHolder {

        RowCalRecordLayoutBinding binding;

        public MyView(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            binding.menu.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Each tap creates a fresh popup anchored to the tapped row's menu button.
                    PopupMenu popup = new PopupMenu(context, binding.menu);
                    popup.inflate(R.menu.record_menu);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.update:
                                    // The model is looked up by the holder's current adapter
                                    // position when the item is tapped, so a recycled holder
                                    // reports the row it now shows.
                                    recyclerItemClick.onRecordUpdate(recordRowModelList.get(getAdapterPosition()));
                                    return true;
                                case R.id.delete:
                                    recyclerItemClick.onRecordDelete(recordRowModelList.get(getAdapterPosition()));
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    popup.show();
                }
            });

        }
    }
}
