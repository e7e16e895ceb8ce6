/*
 * Shows each NotificationsData of a list as one data-bound row and reports row taps by adapter
 * position to a RecyclerItemClickNotification. The list is held by reference, not copied, so the
 * owner changes it and then calls the notify methods. getItemCount and onBindViewHolder read the
 * list afresh on each call.
 */
package com.norlero.saving.goaltracker.notification.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.databinding.NotificationViewholderBinding;
import com.norlero.saving.goaltracker.listner.RecyclerItemClickNotification;
import com.norlero.saving.goaltracker.notification.model.NotificationsData;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MedicationViewHolder> {
    Context context;
    /**
     * Owned and changed by the caller; a null list shows zero rows.
     */
    ArrayList<NotificationsData> list;
    RecyclerItemClickNotification recyclerItemClick;

    public NotificationAdapter(Context context, ArrayList<NotificationsData> list, RecyclerItemClickNotification recyclerItemClick) {
        this.context = context;
        this.list = list;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public MedicationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MedicationViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_viewholder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MedicationViewHolder holder, int position) {
        // Only the model is set here, and the layout's data binding renders it. The click listener
        // is attached once per holder in its constructor, not on each bind.
        holder.binding.setModel(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class MedicationViewHolder extends RecyclerView.ViewHolder {
        NotificationViewholderBinding binding;

        public MedicationViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it follows later inserts and
                    // removals. A tap is ignored while it is RecyclerView.NO_POSITION (-1), as
                    // when the row is being removed.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        recyclerItemClick.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
