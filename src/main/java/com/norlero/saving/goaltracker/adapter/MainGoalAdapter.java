/*
 * Lists goal categories, one row per GoalModelOfRecycler, each with a progress bar, goal count,
 * category name and an amount whose format follows the saved display preference. Every row hosts a
 * nested vertical RecyclerView fed by a SubGoalAdapter built from that category's goal list. The
 * same RecyclerItemClick is passed down to it, so clicks on single goals reach the caller. An
 * arrow in the holder expands or collapses the nested list, and each bind resets the row to a
 * starting state chosen by the category type.
 */
package com.norlero.saving.goaltracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.databinding.RowMainGoalLayoutBinding;
import com.norlero.saving.goaltracker.listner.RecyclerItemClick;
import com.norlero.saving.goaltracker.model.GoalModelOfRecycler;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.AppPref;
import com.norlero.saving.goaltracker.utils.DbConstant;

import java.util.List;

public class MainGoalAdapter extends RecyclerView.Adapter {
    Context context;
    List<GoalModelOfRecycler> goalModelOfRecyclers;
    RecyclerItemClick recyclerItemClick;

    /**
     * One LayoutParams instance, created once, is given to the root of every bound row; its
     * margins are rewritten on each bind before it is set.
     */
    LinearLayout.LayoutParams layoutParams;
    int margintopbottum, marginleftRight;

    public MainGoalAdapter(Context context, List<GoalModelOfRecycler> goalModelOfRecyclers, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.goalModelOfRecyclers = goalModelOfRecyclers;
        this.recyclerItemClick = recyclerItemClick;
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Fixed 5 dp vertical and 10 dp horizontal margins, converted to pixels once here rather
        // than on every bind.
        margintopbottum = AppConstant.getDPToPixel(context, 5);
        marginleftRight = AppConstant.getDPToPixel(context, 10);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Myview(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_goal_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The last row drops its bottom margin. With three categories, position 2 gets left 10 dp,
        // top 5 dp, right 10 dp and bottom 0, while positions 0 and 1 also get 5 dp at the bottom.
        if (position == goalModelOfRecyclers.size() - 1) {
            layoutParams.setMargins(marginleftRight, margintopbottum, marginleftRight, 0);
        } else {
            layoutParams.setMargins(marginleftRight, margintopbottum, marginleftRight, margintopbottum);
        }
        Myview myview = (Myview) holder;
        // The percentage is cast to int, so a fractional value is truncated: 42.9 shows as 42 on
        // the bar.
        myview.binding.progrssbar.setProgress((int) goalModelOfRecyclers.get(position).getPercentag());
        myview.binding.totalgoal.setText(context.getResources().getString(R.string.Totalgoal) + " " + goalModelOfRecyclers.get(position).getGoalRowModelArrayList().size());
        myview.binding.catName.setText(goalModelOfRecyclers.get(position).getCategoryName());
        // The preference picks one of three amount texts: the remaining amount with a to-go
        // suffix, the invested amount, or invested over total cost. A value matching none of them
        // leaves totalamt untouched.
        if (AppPref.getDisplayAmt(context) == DbConstant.TARGET_TO_GO) {
            myview.binding.totalamt.setText(AppConstant.formatNumber(goalModelOfRecyclers.get(position).getAmt(), context) + " " + context.getResources().getString(R.string.togo));
        } else if (AppPref.getDisplayAmt(context) == DbConstant.TARGET_INVESTED) {
            myview.binding.totalamt.setText(AppConstant.formatNumber(goalModelOfRecyclers.get(position).getInvestedcost(), context));
        } else if (AppPref.getDisplayAmt(context) == DbConstant.TARGET_INVESTED_AND_COST) {
            myview.binding.totalamt.setText(AppConstant.formatNumber(goalModelOfRecyclers.get(position).getInvestedcost(), context) + " / " + AppConstant.formatNumber(goalModelOfRecyclers.get(position).getTotalcost(), context));
        }
        myview.binding.progrssbar.setProgress((int) goalModelOfRecyclers.get(position).getPercentag());

        // A fresh SubGoalAdapter is attached on every bind so the nested list follows the current
        // category; the nested layout manager is set only once, in the holder.
        SubGoalAdapter subGoalAdapter = new SubGoalAdapter(context, goalModelOfRecyclers.get(position).getGoalRowModelArrayList(), recyclerItemClick);
        myview.binding.subcatview.setAdapter(subGoalAdapter);

        // Unique-type categories hide the category header, show their goals at once and reset the
        // arrow to down. Other types show the header, the goal list collapsed and the arrow down.
        if (goalModelOfRecyclers.get(position).getType() == DbConstant.IS_UNIQUE_TYPE) {
            myview.binding.downarrow.setImageDrawable(context.getResources().getDrawable(R.drawable.down));
            myview.binding.catlayout.setVisibility(View.GONE);
            myview.binding.subcatview.setVisibility(View.VISIBLE);
        } else {
            myview.binding.downarrow.setImageDrawable(context.getResources().getDrawable(R.drawable.down));
            myview.binding.catlayout.setVisibility(View.VISIBLE);
            myview.binding.subcatview.setVisibility(View.GONE);
        }
        myview.binding.rootlayout.setLayoutParams(layoutParams);
        // Forces the binding to apply now rather than on the next frame, so the row is measured
        // with its new content.
        myview.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return goalModelOfRecyclers.size();
    }

    public class Myview extends RecyclerView.ViewHolder {
        RowMainGoalLayoutBinding binding;

        public Myview(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.subcatview.setLayoutManager(layoutManager);

            binding.downarrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The arrow toggles from the nested list's current visibility. A visible list
                    // collapses and gets the down icon, and a hidden one expands and gets the up
                    // icon. The next bind resets this, so expansion is not kept once the row is
                    // rebound.
                    if (binding.subcatview.getVisibility() == View.VISIBLE) {
                        binding.downarrow.setImageDrawable(context.getResources().getDrawable(R.drawable.down));
                        binding.subcatview.setVisibility(View.GONE);
                    } else {
                        binding.downarrow.setImageDrawable(context.getResources().getDrawable(R.drawable.up));
                        binding.subcatview.setVisibility(View.VISIBLE);
                    }
                }
            });

        }
    }
}
