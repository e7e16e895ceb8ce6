/*
 * Stores and reads category rows of table tbl_Cat through a RoomDatabase. The constructor builds
 * one insert, one delete and one update statement adapter, and each write method wraps a single
 * adapter call in its own transaction. The change is committed only when setTransactionSuccessful
 * is reached; otherwise endTransaction in the finally block rolls it back. getAllCategory runs a
 * plain select and copies each cursor row into a new CatModelEntity.
 */
package com.norlero.saving.goaltracker.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class CatDao_Impl implements CatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCatModelEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCatModelEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCatModelEntity;

  public CatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatModelEntity = new EntityInsertionAdapter<CatModelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert with an existing Cat_Id fail with a constraint error instead of
        // replacing the row; the placeholders are numbered from 1 in the order bound below.
        return "INSERT OR ABORT INTO `tbl_Cat`(`Cat_Id`,`Cat_name`,`isDefault`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatModelEntity value) {
        stmt.bindLong(1, value.getCat_Id());
        // A null name is bound as SQL NULL explicitly because bindString on Android rejects a null
        // value.
        if (value.getCat_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCat_name());
        }
        stmt.bindLong(3, value.getIsDefault());
      }
    };
    this.__deletionAdapterOfCatModelEntity = new EntityDeletionOrUpdateAdapter<CatModelEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by primary key only, so the other fields of the passed entity play no
        // part in the delete.
        return "DELETE FROM `tbl_Cat` WHERE `Cat_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatModelEntity value) {
        stmt.bindLong(1, value.getCat_Id());
      }
    };
    this.__updateAdapterOfCatModelEntity = new EntityDeletionOrUpdateAdapter<CatModelEntity>(__db) {
      @Override
      public String createQuery() {
        // Cat_Id is bound twice: as the new value in SET and as the key in WHERE, so the fourth
        // binding repeats the same id and the row keeps its key.
        return "UPDATE OR ABORT `tbl_Cat` SET `Cat_Id` = ?,`Cat_name` = ?,`isDefault` = ? WHERE `Cat_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatModelEntity value) {
        stmt.bindLong(1, value.getCat_Id());
        if (value.getCat_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCat_name());
        }
        stmt.bindLong(3, value.getIsDefault());
        stmt.bindLong(4, value.getCat_Id());
      }
    };
  }

  @Override
  public long insert(CatModelEntity catModelEntity) {
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row.
      long _result = __insertionAdapterOfCatModelEntity.insertAndReturnId(catModelEntity);
      // This line must come before the return; if the insert throws, it is skipped and the finally
      // block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(CatModelEntity catModelEntity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed: 0 when no row has this Cat_Id, 1 when one
      // matched.
      _total +=__deletionAdapterOfCatModelEntity.handle(catModelEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(CatModelEntity catModelEntity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // As with delete, 0 means no row with this Cat_Id existed, so nothing changed.
      _total +=__updateAdapterOfCatModelEntity.handle(catModelEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CatModelEntity> getAllCategory() {
    // The lower-case table name still reaches tbl_Cat because SQLite identifiers ignore case.
    final String _sql = "select * from tbl_cat";
    // The statement comes from a shared pool with zero arguments and must be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // These lookups throw if a column is missing, unlike the -1 checks in ChartDao_Impl.
      final int _cursorIndexOfCatId = _cursor.getColumnIndexOrThrow("Cat_Id");
      final int _cursorIndexOfCatName = _cursor.getColumnIndexOrThrow("Cat_name");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      // The list is sized to the row count; an empty table gives an empty list, not null.
      final List<CatModelEntity> _result = new ArrayList<CatModelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatModelEntity _item;
        _item = new CatModelEntity();
        final long _tmpCat_Id;
        _tmpCat_Id = _cursor.getLong(_cursorIndexOfCatId);
        _item.setCat_Id(_tmpCat_Id);
        final String _tmpCat_name;
        _tmpCat_name = _cursor.getString(_cursorIndexOfCatName);
        _item.setCat_name(_tmpCat_name);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
