package com.norlero.saving.goaltracker.db.dbVerson;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DbVersionDao {
    /**
     * An id of 0 lets SQLite assign the next one.
     */
    @Insert
    long insert(DbVersionRowModel rmodel);

    @Update
    int update(DbVersionRowModel rmodel);

    @Delete
    int delete(DbVersionRowModel rmodel);

    @Query("Select * FROM dbVersionList ")
    List<DbVersionRowModel> getAll();

    /**
     * Looks the row up by its version number; null when no row has it.
     */
    @Query("Select * FROM dbVersionList where versionNumber=:versionNumber")
    DbVersionRowModel getDetail(int versionNumber);
}
