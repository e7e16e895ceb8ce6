/*
 * Stores and reads rows of the `dbVersionList` table (columns `id`, `versionNumber`,
 * `versionDesc`) through a Room database. The constructor builds three statement adapters once,
 * and insert, delete and update reuse them. Each of those write methods runs inside its own
 * transaction that is marked successful only after the adapter returns. If the adapter throws,
 * `endTransaction` in `finally` ends the transaction without committing. The two read methods bind
 * arguments to a pooled `RoomSQLiteQuery`, copy cursor columns by name into new
 * `DbVersionRowModel` objects, and close the cursor and release the query in `finally`.
 */
package com.norlero.saving.goaltracker.db.dbVerson;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbVersionDao_Impl implements DbVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbVersionRowModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDbVersionRowModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDbVersionRowModel;

  public DbVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbVersionRowModel = new EntityInsertionAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` binds NULL in place of an id of 0, while any other id is written as
        // given. For example, id 0 goes in as NULL and id 5 goes in as 5. OR ABORT makes a
        // constraint conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `dbVersionList`(`id`,`versionNumber`,`versionDesc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersionNumber());
        // A null description is bound with `bindNull`, so the column stores NULL rather than a
        // string.
        if (value.getVersionDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionDesc());
        }
      }
    };
    this.__deletionAdapterOfDbVersionRowModel = new EntityDeletionOrUpdateAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dbVersionList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        // Only the id is bound, so the row is matched by id alone and the model's other fields
        // play no part.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbVersionRowModel = new EntityDeletionOrUpdateAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: slot 1 rewrites it in SET and slot 4 picks the row in WHERE, so
        // the row keeps its id. A model whose id matches no row changes nothing.
        return "UPDATE OR ABORT `dbVersionList` SET `id` = ?,`versionNumber` = ?,`versionDesc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersionNumber());
        if (value.getVersionDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionDesc());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(DbVersionRowModel rmodel) {
    __db.beginTransaction();
    try {
      // The returned value is the row id reported for the insert. An exception here skips
      // `setTransactionSuccessful`, so nothing is committed.
      long _result = __insertionAdapterOfDbVersionRowModel.insertAndReturnId(rmodel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(DbVersionRowModel rmodel) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // `handle` returns the number of rows affected, so the result is 0 when no row has the
      // model's id.
      _total += __deletionAdapterOfDbVersionRowModel.handle(rmodel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(DbVersionRowModel rmodel) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfDbVersionRowModel.handle(rmodel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DbVersionRowModel getDetail(int versionNumber) {
    // Matches on versionNumber, not id; if several rows share the number, only the first one read
    // is returned.
    final String _sql = "Select * FROM dbVersionList where versionNumber=?";
    // The query is taken from a pool with one argument slot, and `release` in `finally` hands it
    // back after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionNumber);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVersionNumber = _cursor.getColumnIndexOrThrow("versionNumber");
      final int _cursorIndexOfVersionDesc = _cursor.getColumnIndexOrThrow("versionDesc");
      final DbVersionRowModel _result;
      // If `moveToFirst` finds no row, the method returns null instead of an empty model.
      if(_cursor.moveToFirst()) {
        _result = new DbVersionRowModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setVersionNumber(_cursor.getInt(_cursorIndexOfVersionNumber));
        _result.setVersionDesc(_cursor.getString(_cursorIndexOfVersionDesc));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbVersionRowModel> getAll() {
    final String _sql = "Select * FROM dbVersionList ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVersionNumber = _cursor.getColumnIndexOrThrow("versionNumber");
      final int _cursorIndexOfVersionDesc = _cursor.getColumnIndexOrThrow("versionDesc");
      // The list is sized to the cursor's row count. An empty table yields an empty list, not
      // null.
      final List<DbVersionRowModel> _result = new ArrayList<DbVersionRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbVersionRowModel _item;
        _item = new DbVersionRowModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setVersionNumber(_cursor.getInt(_cursorIndexOfVersionNumber));
        _item.setVersionDesc(_cursor.getString(_cursorIndexOfVersionDesc));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
