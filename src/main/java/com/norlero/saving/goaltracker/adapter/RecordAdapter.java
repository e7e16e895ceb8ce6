/*
 * Shows RecordRowModel rows and decides during each bind whether a row's date is shown. It does
 * this by comparing the record's month and year with those of the row above. The computed status
 * is written onto the model before the model is handed to the row binding. Each row's menu button
 * opens a popup whose update and delete items pass that row's model to the RecyclerItemClick
 * callback. getList and setList let the owner read or swap the backing list.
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
import com.norlero.saving.goaltracker.databinding.RowRecordLayoutBinding;
import com.norlero.saving.goaltracker.db.RecordRowModel;
import com.norlero.saving.goaltracker.listner.RecyclerItemClick;
import com.norlero.saving.goaltracker.utils.DbConstant;

import java.util.Calendar;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter {
    Context context;
    List<RecordRowModel> recordRowModelList;
    RecyclerItemClick recyclerItemClick;

    public RecordAdapter(Context context, List<RecordRowModel> recordRowModelList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.recordRowModelList = recordRowModelList;
        this.recyclerItemClick = recyclerItemClick;
    }

    /**
     * Returns the backing list itself, so changes made through it alter what this adapter shows.
     */
    public List<RecordRowModel> getList() {
        return this.recordRowModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_record_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordRowModel rowModel = recordRowModelList.get(position);
        // Only neighbouring rows are compared, so records of one month fall under a single date
        // only when the list is already ordered by date. The first row always shows its date.
        if (position > 0) {
            Calendar currentCal = Calendar.getInstance();
            currentCal.setTimeInMillis(rowModel.getRecordModelEntity().getCurrentDate());
            Calendar curSelectedDateMonth = Calendar.getInstance();
            // Both calendars start from the current time and copy only month and year from the
            // record, then clear day, minute, second and millisecond in the same way. Two records
            // in the same month of the same year therefore give equal calendars whatever their
            // day.
            curSelectedDateMonth.set(Calendar.MONTH, currentCal.get(Calendar.MONTH));
            curSelectedDateMonth.set(Calendar.YEAR, currentCal.get(Calendar.YEAR));
            curSelectedDateMonth.set(Calendar.DAY_OF_MONTH, 0);
            curSelectedDateMonth.set(Calendar.MINUTE, 0);
            curSelectedDateMonth.set(Calendar.SECOND, 0);
            curSelectedDateMonth.set(Calendar.MILLISECOND, 0);

            Calendar pastCal = Calendar.getInstance();
            pastCal.setTimeInMillis(recordRowModelList.get(position - 1).getRecordModelEntity().getCurrentDate());
            Calendar pastSlectedDateMonth = Calendar.getInstance();
            pastSlectedDateMonth.set(Calendar.MONTH, pastCal.get(Calendar.MONTH));
            pastSlectedDateMonth.set(Calendar.YEAR, pastCal.get(Calendar.YEAR));
            pastSlectedDateMonth.set(Calendar.DAY_OF_MONTH, 0);
            pastSlectedDateMonth.set(Calendar.MINUTE, 0);
            pastSlectedDateMonth.set(Calendar.SECOND, 0);
            pastSlectedDateMonth.set(Calendar.MILLISECOND, 0);

            // A match with the previous row hides the date. Two records made on different days of
            // one month give DATE_GONE for the second, and a change of month gives DATE_VISIBLE.
            if (curSelectedDateMonth.equals(pastSlectedDateMonth)) {
                recordRowModelList.get(position).setStatus(DbConstant.DATE_GONE);
            } else {
                recordRowModelList.get(position).setStatus(DbConstant.DATE_VISIBLE);
            }

        } else {
            recordRowModelList.get(position).setStatus(DbConstant.DATE_VISIBLE);
        }
        MyView myView = (MyView) holder;
        // rowModel is the same object whose status was just set, so the layout receives the
        // updated status along with the record.
        myView.binding.setModel(rowModel);
        myView.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return recordRowModelList.size();
    }

    /**
     * Replaces only the reference and notifies nothing, so the owner must trigger a RecyclerView
     * refresh for the new rows to appear.
     */
    public void setList(List<RecordRowModel> recordRowModelList) {
        this.recordRowModelList = recordRowModelList;
    }

    public class MyView extends RecyclerView.ViewHolder {
        RowRecordLayoutBinding binding;

        public MyView(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new PopupMenu anchored to the menu button is built from record_menu on
                    // each click.
                    PopupMenu popup = new PopupMenu(context, binding.menu);
                    popup.inflate(R.menu.record_menu);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // getAdapterPosition is read at click time, so the callback gets the
                            // model now at this row, not the one bound when the holder was
                            // created. Returning true marks the item as handled; other ids return
                            // false.
                            switch (item.getItemId()) {
                                case R.id.update:
                                    recyclerItemClick.onRecordUpdate(recordRowModelList.get(getAdapterPosition()));
                                    return true;
                                case R.id.delete:
                                    recyclerItemClick.onRecordDelete(recordRowModelList.get(getAdapterPosition()));
                                    return true;
                                default:
                                    break;
                            }
                            return false;
                        }
                    });
                    popup.show();
                }
            });

        }
    }
}
