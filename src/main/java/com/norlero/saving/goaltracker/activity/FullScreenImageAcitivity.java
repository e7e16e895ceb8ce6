/*
 * Reads a list of image strings and a start position from the launching intent, fills a view pager
 * with them and opens it at that position, while the toolbar's up arrow closes the screen. binding
 * is set in setBinding, which runs before setToolbar and initMethods use it.
 */
package com.norlero.saving.goaltracker.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.adapter.SlidingImageAdapter;
import com.norlero.saving.goaltracker.baseClass.BaseActivityBinding;
import com.norlero.saving.goaltracker.databinding.ActivityFullScreenImageAcitivityBinding;

import java.util.ArrayList;

/**
 * Shows a goal's pictures full screen in a pager, opened at the position passed in.
 */
public class FullScreenImageAcitivity extends BaseActivityBinding {
    ActivityFullScreenImageAcitivityBinding binding;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_image_acitivity);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {
        // Both extras are keyed by string resources, so the screen that starts this one must use
        // the same R.string.imagelist and R.string.pos keys.
        ArrayList<String> images = getIntent().getStringArrayListExtra(getString(R.string.imagelist));
        binding.imagepager.setAdapter(new SlidingImageAdapter(this, images, true, position -> {
        }));
        // This runs after setAdapter because a pager with no adapter has no item to select. A
        // missing position extra opens the first image.
        binding.imagepager.setCurrentItem(getIntent().getIntExtra(getString(R.string.pos), 0));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
