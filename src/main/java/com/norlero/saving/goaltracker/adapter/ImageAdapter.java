/*
 * Shows the ImageModelEntity list in a RecyclerView plus one extra trailing row that acts as an
 * "add image" button. For example, with 3 images getItemCount is 4: positions 0 to 2 show pictures
 * and position 3 shows only the add control. Picture rows load through Glide, resolving stored
 * paths with AppConstant.getFullPathOfImage unless isAdd is true. Taps are reported to the
 * ImageListener: delete and select report the adapter position, and add reports nothing.
 */
package com.norlero.saving.goaltracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.databinding.RowImageLayoutBinding;
import com.norlero.saving.goaltracker.db.ImageModelEntity;
import com.norlero.saving.goaltracker.listner.ImageListener;
import com.norlero.saving.goaltracker.utils.AppConstant;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {

    List<ImageModelEntity> imageModelEntityList;
    Context context;
    ImageListener imageListener;

    public ImageAdapter(Context context, List<ImageModelEntity> imageModelEntityList, ImageListener imageListener) {
        this.context = context;
        this.imageModelEntityList = imageModelEntityList;
        this.imageListener = imageListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The last row is the "add image" button
        if (getItemCount() - 1 == position) {
            ((MyView) holder).binding.firtslayout.setVisibility(View.GONE);
            ((MyView) holder).binding.addImage.setVisibility(View.VISIBLE);
        } else {
            if (imageModelEntityList.size() > 0) {
                // When isAdd is true the stored path is passed to Glide unchanged; otherwise it is
                // first turned into a full path by AppConstant.getFullPathOfImage.
                if (imageModelEntityList.get(position).isAdd()) {
                    Glide.with(context)
                            .load(imageModelEntityList.get(position).getImagePath())
                            .into(((MyView) holder).binding.image);
                } else {
                    Glide.with(context)
                            .load(AppConstant.getFullPathOfImage(context,imageModelEntityList.get(position).getImagePath()))
                            .into(((MyView) holder).binding.image);
                }
                ((MyView) holder).binding.setModel(imageModelEntityList.get(position));
            }
            ((MyView) holder).binding.firtslayout.setVisibility(View.VISIBLE);
            ((MyView) holder).binding.addImage.setVisibility(View.GONE);
        }
        ((MyView) holder).binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // One more than the list size, so an empty list still yields a single row: the add button
        // at position 0.
        return imageModelEntityList.size() + 1;
    }

    public class MyView extends RecyclerView.ViewHolder {

        RowImageLayoutBinding binding;

        public MyView(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.deleteimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the position is reported, so the listener must index the same list it
                    // gave this adapter; for picture rows the position equals the list index.
                    imageListener.onImageDeleted(getAdapterPosition());
                }
            });
            binding.firtslayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imageListener.onImageSelected(getAdapterPosition());
                }
            });

            binding.addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add row carries no entity, so no position is passed.
                    imageListener.onAddImage();
                }
            });


        }
    }
}
