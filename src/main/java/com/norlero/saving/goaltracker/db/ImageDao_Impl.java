/*
 * Implements the image interface on top of a RoomDatabase. The constructor builds one insert
 * adapter, one delete adapter and one update adapter, plus two reusable statements, each pairing
 * its SQL with a bind step that maps entity getters to placeholders. Each write runs in its own
 * transaction, which commits only if setTransactionSuccessful is reached; an exception skips that
 * call and endTransaction rolls back. The two reads borrow a pooled query, bind the goal id and
 * build a list from the cursor, closing both in finally.
 */
package com.norlero.saving.goaltracker.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_Impl implements ImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfImageModelEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfImageModelEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfImageModelEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpadateAllToUnselected;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSingleImage;

  public ImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageModelEntity = new EntityInsertionAdapter<ImageModelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert with an imageId that already exists fail with a constraint
        // error instead of replacing the row.
        return "INSERT OR ABORT INTO `tbl_Image`(`imageId`,`goalId`,`imagePath`,`isSelected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageModelEntity value) {
        stmt.bindLong(1, value.getImageId());
        stmt.bindLong(2, value.getGoalId());
        // bindString rejects null, so a missing path is stored as SQL NULL.
        if (value.getImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImagePath());
        }
        stmt.bindLong(4, value.getIsSelected());
      }
    };
    this.__deletionAdapterOfImageModelEntity = new EntityDeletionOrUpdateAdapter<ImageModelEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key alone; the other fields of the passed entity play no part.
        return "DELETE FROM `tbl_Image` WHERE `imageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageModelEntity value) {
        stmt.bindLong(1, value.getImageId());
      }
    };
    this.__updateAdapterOfImageModelEntity = new EntityDeletionOrUpdateAdapter<ImageModelEntity>(__db) {
      @Override
      public String createQuery() {
        // imageId is bound twice, once in SET and once in WHERE. Both come from the same getter,
        // so the key of the matched row stays the same.
        return "UPDATE OR ABORT `tbl_Image` SET `imageId` = ?,`goalId` = ?,`imagePath` = ?,`isSelected` = ? WHERE `imageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageModelEntity value) {
        stmt.bindLong(1, value.getImageId());
        stmt.bindLong(2, value.getGoalId());
        if (value.getImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImagePath());
        }
        stmt.bindLong(4, value.getIsSelected());
        stmt.bindLong(5, value.getImageId());
      }
    };
    // A shared statement compiles its SQL once and is lent out through acquire and release in the
    // methods below.
    this.__preparedStmtOfUpadateAllToUnselected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update tbl_image set isselected=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSingleImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update tbl_image set isselected=? where imageId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(ImageModelEntity imageModelEntity) {
    __db.beginTransaction();
    try {
      // Returns the row id of the newly inserted row.
      long _result = __insertionAdapterOfImageModelEntity.insertAndReturnId(imageModelEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(ImageModelEntity imageModelEntity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is 0 when no row has this imageId and at
      // most 1 because imageId is the key.
      _total +=__deletionAdapterOfImageModelEntity.handle(imageModelEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ImageModelEntity imageModelEntity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfImageModelEntity.handle(imageModelEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upadateAllToUnselected(int task) {
    // Binding happens before the transaction starts. The release in finally returns the statement
    // for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpadateAllToUnselected.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, task);
    __db.beginTransaction();
    try {
      // The count covers every row in the table, because this statement has no filter.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpadateAllToUnselected.release(_stmt);
    }
  }

  @Override
  public int updateSingleImage(int task, long imageid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSingleImage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, task);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, imageid);
    __db.beginTransaction();
    try {
      // Yields 0 or 1, since imageId is the primary key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSingleImage.release(_stmt);
    }
  }

  @Override
  public List<String> getImagePath(long goalid) {
    final String _sql = "select imagepath from tbl_Image where goalid=?";
    // Borrows a pooled query sized for one argument; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, goalid);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized to the row count; no matching rows gives an empty list, not null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column; a NULL path gives a null entry in the list.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImageModelEntity> getImagesData(long goalid) {
    final String _sql = "select * from tbl_Image where goalid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, goalid);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is absent.
      final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("imageId");
      final int _cursorIndexOfGoalId = _cursor.getColumnIndexOrThrow("goalId");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final List<ImageModelEntity> _result = new ArrayList<ImageModelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageModelEntity _item;
        // Each row is built with the no-arg constructor and setters, so isAdd, which is not
        // stored, stays false.
        _item = new ImageModelEntity();
        final long _tmpImageId;
        _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
        _item.setImageId(_tmpImageId);
        final long _tmpGoalId;
        _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
        _item.setGoalId(_tmpGoalId);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final int _tmpIsSelected;
        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
