/*
 * Supplies ViewPager pages that each show one image. Its stored path is resolved to a full file
 * path through AppConstant.getFullPathOfImage and loaded with Glide. The fromActivity flag chooses
 * between a zoomable PhotoView and a plain ImageView in the same layout. Clicking a page reports
 * its position to the FullScreenImageListener. Pages are rebuilt on every data change, and no
 * pager state is saved.
 */
package com.norlero.saving.goaltracker.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.listner.FullScreenImageListener;
import com.norlero.saving.goaltracker.utils.AppConstant;

import java.io.File;
import java.util.List;

public class SlidingImageAdapter extends PagerAdapter {
    List<String> imagepath;
    Context context;
    private LayoutInflater inflater;
    FullScreenImageListener imageListener;
    RequestOptions requestOptions;
    boolean fromActivity = false;

    public SlidingImageAdapter(Context context, List<String> imagepath, boolean fromActivity, FullScreenImageListener imageListener) {
        this.context = context;
        this.imagepath = imagepath;
        requestOptions = new RequestOptions();
        this.imageListener = imageListener;
        this.fromActivity = fromActivity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return imagepath.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough.
        return view == o;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the inflated page root, and the cast expects slidingimages_layout's root
        // to be a FrameLayout.
        container.removeView((FrameLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View myImageLayout = inflater.inflate(R.layout.slidingimages_layout, container, false);
        PhotoView photoView = myImageLayout.findViewById(R.id.imgDisplay);
        ImageView imageView = myImageLayout.findViewById(R.id.image);
        File file = new File(AppConstant.getFullPathOfImage(context, imagepath.get(position)));
        if (fromActivity) {

            // A missing file skips the Glide load. The shown view stays empty, while the page
            // still exists and remains clickable.
            if (file.exists()) {
                Glide.with(context).load(AppConstant.getFullPathOfImage(context, imagepath.get(position))).into(photoView);
            }
            imageView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
        } else {

            if (file.exists()) {
                Glide.with(context).load(AppConstant.getFullPathOfImage(context, imagepath.get(position))).into(imageView);
            }
            imageView.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.GONE);

        }

        myImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the final parameter captured when the page was built, so the
                // listener gets that page's index.
                imageListener.onSelecteImage(position);
            }
        });
        container.addView(myImageLayout, 0);
        return myImageLayout;

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager drop and rebuild every page on notifyDataSetChanged,
        // so changes to imagepath appear on the next refresh.
        return POSITION_NONE;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null here and ignoring restoreState means nothing about the pages is kept
        // across recreation.
        return null;
    }

}
