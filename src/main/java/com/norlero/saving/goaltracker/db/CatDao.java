/*
 * Declares Room operations on tbl_Cat. The query's lowercase tbl_cat still finds the table because
 * SQLite matches table names without regard to case.
 */
package com.norlero.saving.goaltracker.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CatDao {
    /**
     * Returns the new row id. Under Room's default conflict strategy, a duplicate Cat_Id aborts
     * the insert.
     */
    @Insert
    public long insert(CatModelEntity catModelEntity);

    @Update
    public int update(CatModelEntity catModelEntity);

    @Delete
    public int delete(CatModelEntity catModelEntity);

    @Query("select * from tbl_cat")
    public List<CatModelEntity> getAllCategory();

}
