/*
 * Gives Room access to records: single-entity insert, delete and update, all records with their
 * goal title newest first, and two filter lists, one of goals and one of distinct tags.
 */
package com.norlero.saving.goaltracker.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlero.saving.goaltracker.model.RecordFilter;

import java.util.List;

@Dao
public interface RecordDao {
    @Insert
    long insert(RecordModelEntity recordModelEntity);

    @Delete
    int delete(RecordModelEntity recordModelEntity);

    @Update
    int update(RecordModelEntity recordModelEntity);

    /**
     * The left join keeps records whose goal id matches no goal row; for those records the title
     * comes back null.
     */
    @Query("select  tbl_records.*,title from tbl_records left join tbl_Goal on tbl_Records.goalId=tbl_Goal.goalid order by currentDate desc")
    public List<RecordRowModel> getRecordData();

    @Query("select goalid as goalid,title as title  from tbl_Goal order by goalid desc")
    List<RecordFilter> getTitle();

    /**
     * tag != '' also drops NULL tags, because a comparison with NULL is not true. group by gives
     * one row per tag, taking goalid from one of that tag's records, and the alias puts the tag
     * into RecordFilter's title.
     */
    @Query("select tbl_Records.goalid as goalid , tag as title from tbl_records   left join tbl_Goal on tbl_Records.goalId=tbl_Goal.goalid  where tbl_Records.tag!= ''  group by tbl_Records.tag order by currentDate desc ")
    List<RecordFilter> getGropByTag();

}
