/*
 * Implements NotificationsTableDao directly against a RoomDatabase. Writes go through three
 * statement adapters, built once in the constructor from fixed SQL, which bind a
 * NotificationsTable's fields to positional parameters. All three reads bind their arguments and
 * then hand the statement to __queryNotificationsData. That helper makes two passes over the
 * reminder cursor: the first collects the ids, and between the passes one IN query loads all their
 * day rows. The second pass pairs each reminder with its list. The helper closes the cursor and
 * releases the pooled statement it was given.
 */
package com.norlero.saving.goaltracker.notification;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlero.saving.goaltracker.notification.model.NotificationDays;
import com.norlero.saving.goaltracker.notification.model.NotificationsData;
import com.norlero.saving.goaltracker.notification.model.NotificationsTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each write runs in its own transaction. Each read runs in one transaction that queries the
 * reminders and then their day rows, so both come from the same state of the file.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsTableDao_Impl implements NotificationsTableDao {
  // All statements and transactions of this class go through this database.
  private final RoomDatabase __db;

  // Binds the columns in the order id, name, time, everyDay.
  private final EntityInsertionAdapter __insertionAdapterOfNotificationsTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNotificationsTable;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotificationsTable;

  public NotificationsTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationsTable = new EntityInsertionAdapter<NotificationsTable>(__db) {
      @Override
      public String createQuery() {
        // A second row with the same id aborts the insert and throws.
        return "INSERT OR ABORT INTO `notificationsData`(`id`,`name`,`time`,`everyDay`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationsTable value) {
        // bindString does not take null, so an absent string is bound through bindNull instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The stored value is the long exactly as held in the object.
        stmt.bindLong(3, value.getTime());
        // The boolean is stored as 1 or 0.
        final int _tmp;
        _tmp = value.isEveryDay() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    // Matches on id alone; the object's other fields play no part in a delete.
    this.__deletionAdapterOfNotificationsTable = new EntityDeletionOrUpdateAdapter<NotificationsTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notificationsData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationsTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfNotificationsTable = new EntityDeletionOrUpdateAdapter<NotificationsTable>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 4 are the new values and 5 is the id to match. Both come from the same
        // getId, so a row's id never changes through this statement.
        return "UPDATE OR ABORT `notificationsData` SET `id` = ?,`name` = ?,`time` = ?,`everyDay` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationsTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getTime());
        final int _tmp;
        _tmp = value.isEveryDay() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The WHERE parameter, bound the same way as parameter 1.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final NotificationsTable notificationsTable) {
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row, not the string id it was given.
      long _result = __insertionAdapterOfNotificationsTable.insertAndReturnId(notificationsTable);
      // If the insert throws, this flag is never set, so endTransaction in the finally block rolls
      // the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final NotificationsTable notificationsTable) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Only the reminder row goes; its day rows stay until deleteAllById removes them.
      _total +=__deletionAdapterOfNotificationsTable.handle(notificationsTable);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final NotificationsTable notificationsTable) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 0 when no reminder has this id, 1 otherwise.
      _total +=__updateAdapterOfNotificationsTable.handle(notificationsTable);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationsData> getAll() {
    final String _sql = "SELECT * FROM notificationsData";
    // A pooled statement with no arguments; __queryNotificationsData releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.beginTransaction();
    try {
      final List<NotificationsData> _result = __queryNotificationsData(_statement);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationsData> getAllByEveryDay(final boolean everyDay, final int dayId) {
    // everyDay is bound as 1 or 0, matching how it is stored. For example, (true, 2) returns every
    // every-day reminder plus those set for Monday. A reminder matching both conditions still
    // comes back once, since this is one SELECT over notificationsData.
    final String _sql = "SELECT * FROM notificationsData WHERE everyDay = ? OR id IN (SELECT notitificationId FROM notificationDays WHERE dayId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = everyDay ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayId);
    // The transaction also covers the day-row query that the helper runs.
    __db.beginTransaction();
    try {
      final List<NotificationsData> _result = __queryNotificationsData(_statement);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public NotificationsData getNotificationData(final String id) {
    final String _sql = "SELECT * FROM notificationsData WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "id = NULL" matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final List<NotificationsData> _list = __queryNotificationsData(_statement);
      // No matching row gives null rather than an empty reminder.
      final NotificationsData _result = _list.isEmpty() ? null : _list.get(0);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads the reminder rows of the statement, then fetches the day rows of all of them at once
   * and hands each reminder its own list, empty when it has none. Releases the statement.
   */
  private List<NotificationsData> __queryNotificationsData(final RoomSQLiteQuery _statement) {
    // The cursor is read twice: once for the keys and once to build the results.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfEveryDay = _cursor.getColumnIndexOrThrow("everyDay");
      // Keyed by reminder id. The first pass gives each id an empty list, which the fetch below
      // fills.
      final ArrayMap<String, ArrayList<NotificationDays>> _collectionNotificationDays = new ArrayMap<String, ArrayList<NotificationDays>>();
      while (_cursor.moveToNext()) {
        // A row with a null id gets no map entry; the second pass then gives it an empty list.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<NotificationDays> _tmpCollection = _collectionNotificationDays.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<NotificationDays>();
            _collectionNotificationDays.put(_tmpKey, _tmpCollection);
          }
        }
      }
      // Back before the first row for the second pass that builds the results.
      _cursor.moveToPosition(-1);
      __fetchRelationshipnotificationDaysAscomNorleroSavingGoaltrackerNotificationModelNotificationDays(_collectionNotificationDays);
      // Sized to the row count, since each row yields exactly one NotificationsData.
      final List<NotificationsData> _result = new ArrayList<NotificationsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationsData _item;
        final NotificationsTable _tmpNotificationsTable;
        // Only a row whose four columns are all NULL yields a null NotificationsTable;
        // NotificationsData.getNotificationsTable later replaces that with an empty one.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfEveryDay))) {
          _tmpNotificationsTable = new NotificationsTable();
          _tmpNotificationsTable.setId(_cursor.getString(_cursorIndexOfId));
          _tmpNotificationsTable.setName(_cursor.getString(_cursorIndexOfName));
          _tmpNotificationsTable.setTime(_cursor.getLong(_cursorIndexOfTime));
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfEveryDay);
          // Any nonzero stored value reads as true.
          _tmpNotificationsTable.setEveryDay(_tmp != 0);
        }  else  {
          _tmpNotificationsTable = null;
        }
        ArrayList<NotificationDays> _tmpNotificationDaysCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          // The list the fetch filled for this id, holding one NotificationDays per matching day
          // row.
          _tmpNotificationDaysCollection = _collectionNotificationDays.get(_tmpKey_1);
        }
        // Covers the null-id case, so setNotificationDays never receives null.
        if (_tmpNotificationDaysCollection == null) {
          _tmpNotificationDaysCollection = new ArrayList<NotificationDays>();
        }
        _item = new NotificationsData();
        _item.setNotificationsTable(_tmpNotificationsTable);
        _item.setNotificationDays(_tmpNotificationDaysCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when getColumnIndexOrThrow throws for a missing column, so the cursor and the
      // statement are always freed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds to each list in the map the day rows whose notitificationId is its key. One IN query
   * covers every key.
   */
  private void __fetchRelationshipnotificationDaysAscomNorleroSavingGoaltrackerNotificationModelNotificationDays(final ArrayMap<String, ArrayList<NotificationDays>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no ids there is nothing to fetch, and the statement is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `notitificationId`,`dayId` FROM `notificationDays` WHERE `notitificationId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one comma-separated placeholder per key: 3 keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, bound below in the set's iteration order starting at index 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("notitificationId");
      // getColumnIndex returns -1 when the column is absent; the lists then stay as they are, and
      // the finally block still frees the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Looked up without a -1 check, unlike the key column.
      final int _cursorIndexOfDayId = _cursor.getColumnIndex("dayId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<NotificationDays> _tmpRelation = _map.get(_tmpKey);
          // Rows whose id has no list in the map are skipped.
          if (_tmpRelation != null) {
            final NotificationDays _item_1;
            _item_1 = new NotificationDays(_tmpKey, _cursor.getInt(_cursorIndexOfDayId));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Runs on both the early return and the normal end.
      _cursor.close();
      _stmt.release();
    }
  }
}
