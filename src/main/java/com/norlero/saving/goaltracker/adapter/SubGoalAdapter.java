/*
 * Shows a list of goals as cards in a RecyclerView, one row per GoalRowModel, and passes taps on a
 * row, its info icon and its popup menu back to a RecyclerItemClick callback. The constructor
 * converts the spacing and corner sizes from dp to pixels once. onBindViewHolder then styles each
 * row by its goal category and fills in the title, percentage, progress bar, image and an amount
 * line whose form comes from a stored display preference. The list is kept by reference, so the
 * adapter and its caller share it.
 */
package com.norlero.saving.goaltracker.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.databinding.RowSubGoalLayoutBinding;
import com.norlero.saving.goaltracker.db.GoalRowModel;
import com.norlero.saving.goaltracker.listner.RecyclerItemClick;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.AppPref;
import com.norlero.saving.goaltracker.utils.DbConstant;

import java.util.List;

public class SubGoalAdapter extends RecyclerView.Adapter {
    Context context;
    List<GoalRowModel> goalRowModelList;
    /**
     * Template only: onBindViewHolder copies it for each row rather than changing it, with full
     * width and content height.
     */
    FrameLayout.LayoutParams layoutParams;
    RecyclerItemClick recyclerItemClick;
    int margintopbottum, corner, marginleftRight;
    RequestOptions requestOptions;


    public SubGoalAdapter(Context context, List<GoalRowModel> goalRowModelList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.goalRowModelList = goalRowModelList;
        this.recyclerItemClick = recyclerItemClick;
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        margintopbottum = AppConstant.getDPToPixel(context, 5);
        corner = AppConstant.getDPToPixel(context, 8);
        marginleftRight = AppConstant.getDPToPixel(context, 10);


        requestOptions = new RequestOptions();
        // Glide shows this placeholder drawable in the row image while the goal's picture loads.
        requestOptions.placeholder(R.drawable.small_noimg);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // binding is then made in the Myview constructor.
        return new Myview(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sub_goal_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof Myview) {

            // each row gets its own params so margins set for one row don't change the others
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.layoutParams);

            // Rows in the CATEGORY_UNIQUE_ID category are drawn as separate rounded cards with
            // vertical gaps and the divider hidden. Every other row gets side margins, square
            // corners and a visible divider.
            if (goalRowModelList.get(position).getGoalModelEntity().getCateGoryId() == DbConstant.CATEGORY_UNIQUE_ID) {

                // The last row gets no bottom margin, so the list ends flush. For example, with 3
                // rows, position 2 gets only its top margin.
                if (position == (goalRowModelList.size() - 1)) {
                    layoutParams.setMargins(0, margintopbottum, 0, 0);

                } else {

                    layoutParams.setMargins(0, margintopbottum, 0, margintopbottum);
                }

                ((Myview) holder).binding.view.setVisibility(View.GONE);
                ((Myview) holder).binding.rootlayout.setRadius(corner);

            } else {

                layoutParams.setMargins(marginleftRight, 0, marginleftRight, 0);

                ((Myview) holder).binding.view.setVisibility(View.VISIBLE);
                ((Myview) holder).binding.rootlayout.setRadius(0);
            }


            ((Myview) holder).binding.title.setText(goalRowModelList.get(position).getGoalModelEntity().getTitle());


            // The amount still to save, e.g. cost 1000 and invested 250 give 750, shown as "750
            // <togo>" under the TARGET_TO_GO setting. It goes negative once invested exceeds cost.
            double mainamt = goalRowModelList.get(position).getGoalModelEntity().getCost() - goalRowModelList.get(position).getInvested();

            ((Myview) holder).binding.progressper.setText(String.valueOf(goalRowModelList.get(position).getPercentage()) + "%");


            // The preference is read again in each branch and for every bound row, so a changed
            // setting shows on the next bind without rebuilding the adapter.
            if (AppPref.getDisplayAmt(context) == DbConstant.TARGET_TO_GO) {
                ((Myview) holder).binding.displayamt.setText(AppConstant.formatNumber(mainamt, context) + " " + context.getResources().getString(R.string.togo));
            } else if (AppPref.getDisplayAmt(context) == DbConstant.TARGET_INVESTED) {
                ((Myview) holder).binding.displayamt.setText(AppConstant.formatNumber(goalRowModelList.get(position).getInvested(), context));
            } else if (AppPref.getDisplayAmt(context) == DbConstant.TARGET_INVESTED_AND_COST) {

                ((Myview) holder).binding.displayamt.setText(AppConstant.formatNumber(goalRowModelList.get(position).getInvested(), context) + " / "
                        + AppConstant.formatNumber(goalRowModelList.get(position).getGoalModelEntity().getCost(), context));
            }


            ((Myview) holder).binding.ProgressBar.setProgress((int) goalRowModelList.get(position).getPercentage());

            // setProgressTintList exists only from API 21, so on older devices the bar keeps its
            // theme color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((Myview) holder).binding.ProgressBar.setProgressTintList(ColorStateList.valueOf(goalRowModelList.get(position).getGoalModelEntity().getColor()));
            }

            // The stored image path is turned into a full path before Glide loads it into the row
            // image.
            Glide.with(context).load(AppConstant.getFullPathOfImage(context, goalRowModelList.get(position).getImagepath())).apply(requestOptions).into(((Myview) holder).binding.img);
            ((Myview) holder).binding.rootlayout.setLayoutParams(layoutParams);
            ((Myview) holder).binding.executePendingBindings();
        }

    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so whoever changes that list must notify the adapter for
        // the count to stay in step.
        return goalRowModelList.size();
    }


    /**
     * Click listeners are set once per holder. Each one finds its item at click time through
     * getAdapterPosition, so a recycled holder reports the row it currently shows, and a holder
     * whose row is being removed reports nothing.
     */
    public class Myview extends RecyclerView.ViewHolder {

        RowSubGoalLayoutBinding binding;

        public Myview(View view) {
            super(view);
            // Binds to the view already inflated in onCreateViewHolder rather than inflating a new
            // one.
            binding = DataBindingUtil.bind(view);


            binding.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Each tap builds a new popup anchored to the row's menu button.
                    PopupMenu popup = new PopupMenu(context, binding.menu);
                    //inflating menu from xml resource
                    popup.inflate(R.menu.menu_item);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // A row that left the list meanwhile has no position to look up.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return false;
                            // Each of the three menu ids hands the row's model to its own
                            // callback; any other item returns false and is left unhandled.
                            switch (item.getItemId()) {
                                case R.id.update:

                                    recyclerItemClick.onItemUpdate(goalRowModelList.get(getAdapterPosition()));
                                    return true;
                                case R.id.delete:

                                    recyclerItemClick.onItemDelete(goalRowModelList.get(getAdapterPosition()));
                                    return true;


                                case R.id.achieve:

                                    recyclerItemClick.onAchiveClick(goalRowModelList.get(getAdapterPosition()));
                                    return true;


                            }
                            return false;
                        }
                    });
                    popup.show();
                }
            });


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        recyclerItemClick.onItemClick(goalRowModelList.get(getAdapterPosition()));

                }
            });

            binding.info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        recyclerItemClick.onInfoClick(goalRowModelList.get(getAdapterPosition()));

                }
            });
        }


    }
}
