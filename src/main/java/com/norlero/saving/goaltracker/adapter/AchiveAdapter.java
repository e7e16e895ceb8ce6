/*
 * Shows a list of GoalRowModel rows in a RecyclerView, each inflated from row_achive_layout and
 * filled through data binding, with an image loaded by Glide only when the row has an image path.
 * Each row's menu button opens a popup whose four entries are forwarded, with the row's model, to
 * the AchiveListenter given at construction. The adapter owns no data of its own: the list,
 * context and listener passed in are read on every bind and every click. Because of this, the
 * caller must notify the adapter after changing the list so that positions stay in step.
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

import com.bumptech.glide.Glide;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.databinding.RowAchiveLayoutBinding;
import com.norlero.saving.goaltracker.db.GoalRowModel;
import com.norlero.saving.goaltracker.listner.AchiveListenter;
import com.norlero.saving.goaltracker.utils.AppConstant;

import java.util.List;

public class AchiveAdapter extends RecyclerView.Adapter {

    /**
     * Kept as the caller's list reference, so positions used by onBindViewHolder and by the popup
     * clicks index straight into whatever the caller currently holds.
     */
    List<GoalRowModel> goalRowModelList;
    Context context;
    AchiveListenter achiveListenter;

    public AchiveAdapter(Context context, List<GoalRowModel> goalRowModelList, AchiveListenter achiveListenter) {
        this.context = context;
        this.goalRowModelList = goalRowModelList;
        this.achiveListenter = achiveListenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AchiveAdapter.MyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_achive_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // An empty path means the row has no picture, so the image view is collapsed with GONE.
        // Both branches set visibility because recycled holders keep whatever the previous row
        // left. getImagepath must not return null here, or isEmpty throws.
        if (!goalRowModelList.get(position).getImagepath().isEmpty()) {
            Glide.with(context)
                    .load(AppConstant.getFullPathOfImage(context, goalRowModelList.get(position).getImagepath()))
                    .into(((MyView) holder).binding.categoryImage);
            ((MyView) holder).binding.categoryImage.setVisibility(View.VISIBLE);
        } else {
            ((MyView) holder).binding.categoryImage.setVisibility(View.GONE);
        }
        ((MyView) holder).binding.setModel(goalRowModelList.get(position));
        ((MyView) holder).binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return goalRowModelList.size();
    }

    /**
     * Non-static inner class so its listeners can reach the adapter's context, list and listener
     * without extra fields.
     */
    public class MyView extends RecyclerView.ViewHolder {

        RowAchiveLayoutBinding binding;

        public MyView(View view) {
            super(view);
            // DataBindingUtil.bind returns the generated binding for the already-inflated view;
            // the listeners below are set once per holder, not once per bind.
            binding = DataBindingUtil.bind(view);

            binding.menu.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A new popup is built on every tap, anchored to this row's menu button so it
                    // opens beside it.
                    PopupMenu popup = new PopupMenu(context, binding.menu);
                    popup.inflate(R.menu.achive_menu);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.inprogress:
                                    // getAdapterPosition is read at click time rather than
                                    // captured when the holder was made, because the same holder
                                    // is reused for different rows.
                                    achiveListenter.onAchiveInProgrss(goalRowModelList.get(getAdapterPosition()));
                                    break;
                                case R.id.info:
                                    achiveListenter.onAchiveInfo(goalRowModelList.get(getAdapterPosition()));
                                    break;
                                case R.id.update:
                                    achiveListenter.onAchiveUpadate(goalRowModelList.get(getAdapterPosition()));
                                    break;
                                case R.id.delete:
                                    achiveListenter.onAchiveDelete(goalRowModelList.get(getAdapterPosition()));
                                    break;
                                default:
                                    // Returning false leaves an unknown menu item unconsumed; the
                                    // four handled ids fall through to return true.
                                    return false;
                            }
                            return true;
                        }
                    });
                    popup.show();
                }
            });

        }
    }
}
