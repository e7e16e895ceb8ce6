/*
 * Declares chart lookups that run caller-built SQL; result columns are matched by name only at run
 * time.
 */
package com.norlero.saving.goaltracker.db;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.norlero.saving.goaltracker.model.ChartData;

import java.util.List;

@Dao
public interface ChartDao {
    @RawQuery
    List<ChartData> getFilterList(SupportSQLiteQuery queryString);
    @RawQuery
    Float getTotalInvested(SupportSQLiteQuery queryString);
}
