/*
 * Stores one image as a row of the image table, linking a path to a goal id with an int selection
 * flag, and also serves as a binding model. Only setIsSelected notifies bound views. The isAdd
 * flag lives only in memory. Equality and hashing use imageId alone.
 */
package com.norlero.saving.goaltracker.db;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "tbl_Image")
public class ImageModelEntity extends BaseObservable {
    @NonNull
    @PrimaryKey
    long imageId;

    long goalId;
    String imagePath;
    int isSelected =0;

    /**
     * Ignore keeps isAdd out of the table, so every image read back from the database has it
     * false.
     */
    @Ignore
    boolean isAdd = false;

    public ImageModelEntity()
    {

    }
    /**
     * Because this constructor is ignored, Room builds rows with the no-arg constructor.
     */
    @Ignore
    public ImageModelEntity(long imageId, long goalId, String imagePath, int isSelected) {
        this.imageId = imageId;
        this.goalId = goalId;
        this.imagePath = imagePath;
        this.isSelected = isSelected;

    }



    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public long getGoalId() {
        return goalId;
    }

    public void setGoalId(long goalId) {
        this.goalId = goalId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Bindable
    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
        notifyChange();
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj==null|| !ImageModelEntity.class.isAssignableFrom(obj.getClass()))
        {
            return false;
        }
        else
        {
            ImageModelEntity model = (ImageModelEntity) obj;
            boolean result = false;
            // Images match when their ids match, whatever their path, goal or flag; together with
            // hashCode this makes sets and lookups treat images with the same id as the same
            // image.
            if(model.imageId == this.imageId)
            {
                result = true;
            }

            return result;
        }

    }

    @Override
    public int hashCode() {
        // Same fold as Long.hashCode; for example, id 7 gives 7.
        return (int) (imageId ^ (imageId >>> 32));
    }
}
