/*
 * Runs caller-supplied queries for charts. getFilterList maps each row's currentDate and Invested
 * columns into a ChartData key and value. getTotalInvested reads a single total from the first
 * column of the first row.
 */
package com.norlero.saving.goaltracker.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.norlero.saving.goaltracker.model.ChartData;

import java.util.ArrayList;
import java.util.List;

public final class ChartDao_Impl implements ChartDao {
  private final RoomDatabase __db;

  public ChartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ChartData> getFilterList(SupportSQLiteQuery queryString) {
    final Cursor _cursor = __db.query(queryString);
    try {
      // getColumnIndex returns -1 when the query does not select that column; the checks below
      // then leave the field unset instead of failing.
      final int _cursorIndexOfCurrentDate = _cursor.getColumnIndex("currentDate");
      final int _cursorIndexOfInvested = _cursor.getColumnIndex("Invested");
      final List<ChartData> _result = new ArrayList<ChartData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChartData _item;
        _item = new ChartData();
        if (_cursorIndexOfCurrentDate != -1) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfCurrentDate);
          _item.setKey(_tmpKey);
        }
        if (_cursorIndexOfInvested != -1) {
          final Float _tmpValue;
          _tmpValue = _cursor.getFloat(_cursorIndexOfInvested);
          _item.setValue(_tmpValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Float getTotalInvested(SupportSQLiteQuery queryString) {
    final Cursor _cursor = __db.query(queryString);
    try {
      final Float _result;
      // Returns null in two cases: the query returns no rows, or the first column is NULL. For
      // example, a SUM over no matching rows yields one row holding NULL, so callers must handle
      // null.
      if(_cursor.moveToFirst()) {
        final Float _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          // Only column 0 is read; any further columns are ignored.
          _tmp = _cursor.getFloat(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
