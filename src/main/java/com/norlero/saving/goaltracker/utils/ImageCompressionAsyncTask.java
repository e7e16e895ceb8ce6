/*
 * Walks a goal's image list in the background and turns only entries flagged as new into stored
 * images. The file is written first, and the image row is inserted only after the write succeeds.
 * Each entry, new or already stored, is checked for the selected flag, so the listener gets a
 * stored name it can resolve against the media folder. The result and that name reach the listener
 * on the main thread once the whole list is done.
 */
package com.norlero.saving.goaltracker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.ImageModelEntity;
import com.norlero.saving.goaltracker.listner.ImageListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Copies each newly picked image (isAdd), scaled down to at most MAX_SIDE pixels a side, as a
 * JPEG into the media folder, and stores its row under the goal by the copy's file name. The
 * listener gets the stored name of the selected image.
 */
public class ImageCompressionAsyncTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * The longer side is halved by a power-of-two sample size until it fits. A 4000-pixel side
     * gives 4000, then 2000, then 1000, so it is decoded at a sample size of 4.
     */
    private static final int MAX_SIDE = 1024;
    private final Context context;
    private final long goalId;
    private final List<ImageModelEntity> imageModelEntityList;
    private final AppDataBase db;
    private final ImageListener imageListener;
    /**
     * Stays empty when no entry is selected or the selected entry failed to copy, and the listener
     * then receives the empty string.
     */
    private String selectedPath = "";

    public ImageCompressionAsyncTask(Context context, long goalId, List<ImageModelEntity> imageModelEntityList, AppDataBase db, ImageListener imageListener) {
        this.context = context;
        this.goalId = goalId;
        this.imageModelEntityList = imageModelEntityList;
        this.db = db;
        this.imageListener = imageListener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // One failed copy makes the whole result false, but the remaining entries are still
        // processed.
        boolean isCopied = true;
        for (ImageModelEntity imageModelEntity : imageModelEntityList) {
            if (imageModelEntity.isAdd()) {
                // The file name takes one clock-based id, and the row's imageId takes a second
                // call that always returns a larger value.
                String name = AppConstant.getUniqueId() + ".jpg";
                if (compress(imageModelEntity.getImagePath(), new File(AppConstant.getMediaDir(context), name))) {
                    imageModelEntity.setImageId(AppConstant.getUniqueId());
                    imageModelEntity.setGoalId(goalId);
                    // From here imagePath holds only the file name inside the media folder, not a
                    // full path.
                    imageModelEntity.setImagePath(name);
                    imageModelEntity.setAdd(false);
                    db.imageDao().insert(imageModelEntity);
                } else {
                    isCopied = false;
                    // Skipping ahead leaves the failed entry with its source path and isAdd still
                    // set, and it can never become selectedPath.
                    continue;
                }
            }
            // When several entries are selected, the last one in the list wins.
            if (imageModelEntity.getIsSelected() == DbConstant.IS_SELECTED_IMAGE) {
                selectedPath = imageModelEntity.getImagePath();
            }
        }
        return isCopied;
    }

    private boolean compress(String source, File target) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the image size and loads no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source, options);
        // Null means the source could not be decoded at all, so nothing is written and the entry
        // counts as failed.
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream outputStream = new FileOutputStream(target)) {
            // JPEG at quality 80. The stream is closed before the finally block recycles the
            // bitmap.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            bitmap.recycle();
        }
    }

    @Override
    protected void onPostExecute(Boolean isCopied) {
        // Runs on the main thread after doInBackground, with the result it returned.
        imageListener.isImageCopy(isCopied, selectedPath);
    }
}
