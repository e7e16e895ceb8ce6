/*
 * Lists CatModelEntity categories in a RecyclerView using row_cat_layout and data binding. Rows
 * whose isDefault equals DbConstant.IS_DEFAULT_CATEGORY get no menu button, so only the other rows
 * can reach the update and delete actions. Those actions reuse record_menu and pass the tapped
 * entity to the CategoryListener. The caller's list, context and listener are held by reference
 * and read on each bind and click.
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
import com.norlero.saving.goaltracker.databinding.RowCatLayoutBinding;
import com.norlero.saving.goaltracker.db.CatModelEntity;
import com.norlero.saving.goaltracker.listner.CategoryListener;
import com.norlero.saving.goaltracker.utils.DbConstant;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {

    List<CatModelEntity> catModelEntities;
    Context context;
    CategoryListener categoryListener;

    public CategoryAdapter(Context context, List<CatModelEntity> catModelEntities, CategoryListener categoryListener) {
        this.context = context;
        this.catModelEntities = catModelEntities;
        this.categoryListener = categoryListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cat_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // Default categories have their menu hidden, which is the only thing blocking update and
        // delete for them. The click listener stays attached, but a GONE view cannot be tapped.
        // Visibility is set in both branches because recycled holders would otherwise keep the
        // previous row's state.
        if (catModelEntities.get(position).getIsDefault() == DbConstant.IS_DEFAULT_CATEGORY) {
            ((MyView) holder).binding.menu.setVisibility(View.GONE);
        } else {
            ((MyView) holder).binding.menu.setVisibility(View.VISIBLE);
        }
        ((MyView) holder).binding.setModel(catModelEntities.get(position));
        ((MyView) holder).binding.executePendingBindings();


    }

    @Override
    public int getItemCount() {
        return catModelEntities.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        RowCatLayoutBinding binding;

        public MyView(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            binding.menu.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(context, binding.menu);
                    // record_menu is shared with the record list, so the update and delete ids
                    // handled below must stay in that menu.
                    popup.inflate(R.menu.record_menu);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.update:
                                    // The entity is read at tap time from the holder's current
                                    // adapter position, not from the position it was first bound
                                    // at.
                                    categoryListener.onUpdate(catModelEntities.get(getAdapterPosition()));
                                    return true;
                                case R.id.delete:
                                    categoryListener.onDelete(catModelEntities.get(getAdapterPosition()));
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
