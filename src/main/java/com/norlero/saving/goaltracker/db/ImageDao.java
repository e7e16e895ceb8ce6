/*
 * Gives Room access to the image table: single-entity insert, delete and update, bulk and
 * single-row updates of the selection flag, and reads of either full rows or only the paths for
 * one goal.
 */
package com.norlero.saving.goaltracker.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ImageDao {
    @Insert
    long insert(ImageModelEntity imageModelEntity);

    @Delete
    int delete(ImageModelEntity imageModelEntity);

    @Update
    int update(ImageModelEntity imageModelEntity);

    /**
     * Has no where clause, so it sets the flag on every image row of every goal.
     */
    @Query("update tbl_image set isselected=:task")
    public int upadateAllToUnselected(int task);

    @Query("update tbl_image set isselected=:task where imageId=:imageid")
    public int updateSingleImage(int task, long imageid);

    @Query("select * from tbl_Image where goalid=:goalid")
    public List<ImageModelEntity> getImagesData(long goalid);
    @Query("select imagepath from tbl_Image where goalid=:goalid")
    public List<String> getImagePath(long goalid);

}
