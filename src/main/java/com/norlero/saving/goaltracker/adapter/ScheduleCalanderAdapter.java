/*
 * Displays ScheduleModel items by handing each model to the row_cal_shedule_layout binding, which
 * does all the formatting; the adapter only inflates, binds and counts rows.
 */
package com.norlero.saving.goaltracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.databinding.RowCalSheduleLayoutBinding;
import com.norlero.saving.goaltracker.model.ScheduleModel;

import java.util.List;

public class ScheduleCalanderAdapter extends RecyclerView.Adapter {
    Context context;
    List<ScheduleModel> scheduleModelList;

    public ScheduleCalanderAdapter(Context context, List<ScheduleModel> scheduleModelList) {
        this.context = context;
        this.scheduleModelList = scheduleModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cal_shedule_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyView myView = (MyView) holder;
        // The model is set and applied at once, so the row's views take the new item's values
        // before RecyclerView measures it.
        myView.binding.setModel(scheduleModelList.get(position));
        myView.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return scheduleModelList.size();
    }


    public class MyView extends RecyclerView.ViewHolder {
        RowCalSheduleLayoutBinding binding;

        public MyView(View itemView) {
            super(itemView);
            // The binding is created once per holder from the inflated view and reused for every
            // item later bound to that holder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
