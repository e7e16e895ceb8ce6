/*
 * Room implementation of NotificationsDaysDao for notificationDays, where the delete and update
 * WHERE clauses match rows on the pair (notitificationId, dayId). Each write runs in its own
 * transaction, which commits only once setTransactionSuccessful is reached, so an exception rolls
 * it back. The statements are built once in the constructor and bound on each call, and a null id
 * is bound as SQL NULL. The read query binds the id, copies the cursor into a list, and always
 * closes the cursor and releases the pooled query.
 */
package com.norlero.saving.goaltracker.notification;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlero.saving.goaltracker.notification.model.NotificationDays;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsDaysDao_Impl implements NotificationsDaysDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNotificationDays;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNotificationDays;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotificationDays;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllById;

  public NotificationsDaysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: a constraint clash aborts the statement with an exception, which rolls back
    // insert's transaction.
    this.__insertionAdapterOfNotificationDays = new EntityInsertionAdapter<NotificationDays>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `notificationDays`(`notitificationId`,`dayId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDays value) {
        if (value.getNotitificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotitificationId());
        }
        stmt.bindLong(2, value.getDayId());
      }
    };
    // The delete matches both columns, so only that exact (id, day) row is removed; to remove
    // every day of one id, use deleteAllById.
    this.__deletionAdapterOfNotificationDays = new EntityDeletionOrUpdateAdapter<NotificationDays>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notificationDays` WHERE `notitificationId` = ? AND `dayId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDays value) {
        if (value.getNotitificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotitificationId());
        }
        stmt.bindLong(2, value.getDayId());
      }
    };
    this.__updateAdapterOfNotificationDays = new EntityDeletionOrUpdateAdapter<NotificationDays>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notificationDays` SET `notitificationId` = ?,`dayId` = ? WHERE `notitificationId` = ? AND `dayId` = ?";
      }

      // Binds the entity's values to SET (1, 2) and again to WHERE (3, 4). The row matched is the
      // one that already holds this id and day, and it is written back with those same values.
      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDays value) {
        if (value.getNotitificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotitificationId());
        }
        stmt.bindLong(2, value.getDayId());
        if (value.getNotitificationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotitificationId());
        }
        stmt.bindLong(4, value.getDayId());
      }
    };
    // One statement compiled once and shared; acquire and release hand it out and return it on
    // each call.
    this.__preparedStmtOfDeleteAllById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notificationDays where notitificationId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final NotificationDays notificationDays) {
    __db.beginTransaction();
    try {
      // Returns the new row id. An abort throws before setTransactionSuccessful, so endTransaction
      // rolls back.
      long _result = __insertionAdapterOfNotificationDays.insertAndReturnId(notificationDays);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final NotificationDays notificationDays) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is the number of rows removed, 0 when no row matched the pair.
      _total +=__deletionAdapterOfNotificationDays.handle(notificationDays);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final NotificationDays notificationDays) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is the number of rows matched, 0 when none holds this id and day.
      _total +=__updateAdapterOfNotificationDays.handle(notificationDays);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllById(final String id) {
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and since = NULL is never true in SQL, nothing is deleted.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllById.release(_stmt);
    }
  }

  @Override
  public List<Integer> getAllById(final String id) {
    final String _sql = "Select (dayId -1) FROM notificationDays where notitificationId=?";
    // Pooled query with one argument slot, released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches no rows, so the result is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized from the row count; each value read from column 0 is dayId - 1.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL value gives a null entry, not 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
