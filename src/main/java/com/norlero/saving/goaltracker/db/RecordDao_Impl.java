/*
 * Implements RecordDao on a RoomDatabase. The constructor builds three statement adapters once,
 * and they turn a RecordModelEntity into an INSERT, DELETE or UPDATE on tbl_Records. The write
 * methods run those adapters inside a transaction on the shared __db. The read methods run fixed
 * SQL, map each cursor row into a RecordRowModel or RecordFilter, and close the cursor and release
 * the pooled statement in a finally block. The write methods take one entity and the read methods
 * take no arguments.
 */
package com.norlero.saving.goaltracker.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlero.saving.goaltracker.model.RecordFilter;

import java.util.ArrayList;
import java.util.List;

public final class RecordDao_Impl implements RecordDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and the order in which the entity's fields fill its seven
   * placeholders; it is reused for every insert through this DAO.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRecordModelEntity;

  /**
   * Holds the DELETE statement, which needs only the entity's recordId.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecordModelEntity;

  /**
   * Holds the UPDATE statement, which binds all seven columns plus the key for its WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRecordModelEntity;

  public RecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordModelEntity = new EntityInsertionAdapter<RecordModelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert fail with an exception when its recordId is already stored. The
        // key is bound as the caller set it rather than left for SQLite to assign, so the caller
        // chooses it.
        return "INSERT OR ABORT INTO `tbl_Records`(`recordId`,`goalId`,`amount`,`tag`,`currentDate`,`transactionType`,`Notes`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordModelEntity value) {
        // Placeholder positions follow the column list above: 1 recordId, 2 goalId, 3 amount, 4
        // tag, 5 currentDate, 6 transactionType, 7 Notes.
        stmt.bindLong(1, value.getRecordId());
        stmt.bindLong(2, value.getGoalId());
        stmt.bindDouble(3, value.getAmount());
        // The entity defaults tag to an empty string, so NULL is stored only when a caller set tag
        // to null explicitly.
        if (value.getTag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTag());
        }
        stmt.bindLong(5, value.getCurrentDate());
        stmt.bindLong(6, value.getTransactionType());
        if (value.getNotes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotes());
        }
      }
    };
    this.__deletionAdapterOfRecordModelEntity = new EntityDeletionOrUpdateAdapter<RecordModelEntity>(__db) {
      @Override
      public String createQuery() {
        // Only recordId selects the row, so the other fields of the passed entity may hold any
        // values.
        return "DELETE FROM `tbl_Records` WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordModelEntity value) {
        stmt.bindLong(1, value.getRecordId());
      }
    };
    this.__updateAdapterOfRecordModelEntity = new EntityDeletionOrUpdateAdapter<RecordModelEntity>(__db) {
      @Override
      public String createQuery() {
        // recordId appears both in SET and in WHERE, and both take the same value, so an update
        // never moves a record to another key.
        return "UPDATE OR ABORT `tbl_Records` SET `recordId` = ?,`goalId` = ?,`amount` = ?,`tag` = ?,`currentDate` = ?,`transactionType` = ?,`Notes` = ? WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordModelEntity value) {
        stmt.bindLong(1, value.getRecordId());
        stmt.bindLong(2, value.getGoalId());
        stmt.bindDouble(3, value.getAmount());
        if (value.getTag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTag());
        }
        stmt.bindLong(5, value.getCurrentDate());
        stmt.bindLong(6, value.getTransactionType());
        if (value.getNotes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotes());
        }
        // Position 8 is the WHERE key. If no stored row has this recordId, nothing changes.
        stmt.bindLong(8, value.getRecordId());
      }
    };
  }

  @Override
  public long insert(RecordModelEntity record) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally rolls the insert back. On success the new row id is returned.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRecordModelEntity.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(RecordModelEntity record) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows affected: 1 when a record with that recordId existed, 0
      // otherwise.
      _total += __deletionAdapterOfRecordModelEntity.handle(record);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(RecordModelEntity record) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count is 1 when a row with that recordId was rewritten and 0 when none matched.
      _total += __updateAdapterOfRecordModelEntity.handle(record);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecordRowModel> getRecordData() {
    // The left join keeps records whose goalId matches no goal, and gives them a NULL title. Rows
    // come newest currentDate first.
    final String _sql = "select  tbl_records.*,title from tbl_records left join tbl_Goal on tbl_Records.goalId=tbl_Goal.goalid order by currentDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name once before the loop. getColumnIndexOrThrow throws if the
      // query does not return that column.
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordId");
      final int _cursorIndexOfGoalId = _cursor.getColumnIndexOrThrow("goalId");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfCurrentDate = _cursor.getColumnIndexOrThrow("currentDate");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transactionType");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("Notes");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      // The list is sized to the row count up front, so it does not grow while rows are added.
      final List<RecordRowModel> _result = new ArrayList<RecordRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordRowModel _item;
        final RecordModelEntity _tmpRecordModelEntity;
        // The entity is left null only when all seven record columns are NULL.
        // RecordRowModel.getRecordModelEntity then substitutes an empty entity for such a row.
        if (! (_cursor.isNull(_cursorIndexOfRecordId) && _cursor.isNull(_cursorIndexOfGoalId) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfCurrentDate) && _cursor.isNull(_cursorIndexOfTransactionType) && _cursor.isNull(_cursorIndexOfNotes))) {
          _tmpRecordModelEntity = new RecordModelEntity();
          final long _tmpRecordId;
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
          _tmpRecordModelEntity.setRecordId(_tmpRecordId);
          final long _tmpGoalId;
          _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
          _tmpRecordModelEntity.setGoalId(_tmpGoalId);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _tmpRecordModelEntity.setAmount(_tmpAmount);
          final String _tmpTag;
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
          _tmpRecordModelEntity.setTag(_tmpTag);
          final long _tmpCurrentDate;
          _tmpCurrentDate = _cursor.getLong(_cursorIndexOfCurrentDate);
          _tmpRecordModelEntity.setCurrentDate(_tmpCurrentDate);
          final int _tmpTransactionType;
          _tmpTransactionType = _cursor.getInt(_cursorIndexOfTransactionType);
          _tmpRecordModelEntity.setTransactionType(_tmpTransactionType);
          final String _tmpNotes;
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          _tmpRecordModelEntity.setNotes(_tmpNotes);
        }  else  {
          _tmpRecordModelEntity = null;
        }
        _item = new RecordRowModel();
        final String _tmpTitle;
        // The title comes from tbl_Goal and is null for records whose goal did not match in the
        // join.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        _item.setRecordModelEntity(_tmpRecordModelEntity);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the statement always
      // returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecordFilter> getTitle() {
    // The aliases give the columns the names read below. Goals come highest goalid first.
    final String _sql = "select goalid as goalid,title as title  from tbl_Goal order by goalid desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGoalid = _cursor.getColumnIndexOrThrow("goalid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final List<RecordFilter> _result = new ArrayList<RecordFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordFilter _item;
        _item = new RecordFilter();
        final long _tmpGoalid;
        _tmpGoalid = _cursor.getLong(_cursorIndexOfGoalid);
        _item.setGoalid(_tmpGoalid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecordFilter> getGropByTag() {
    // The condition tag != '' drops empty tags, and it drops NULL tags too, because comparing NULL
    // yields NULL. GROUP BY tag returns one row per distinct tag, and goalid and the currentDate
    // used for ordering are taken from one row of that group. For example, records tagged food
    // under goals 2 and 5 give a single row titled food with one of those two goal ids.
    final String _sql = "select tbl_Records.goalid as goalid , tag as title from tbl_records   left join tbl_Goal on tbl_Records.goalId=tbl_Goal.goalid  where tbl_Records.tag!= ''  group by tbl_Records.tag order by currentDate desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGoalid = _cursor.getColumnIndexOrThrow("goalid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final List<RecordFilter> _result = new ArrayList<RecordFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordFilter _item;
        _item = new RecordFilter();
        final long _tmpGoalid;
        _tmpGoalid = _cursor.getLong(_cursorIndexOfGoalid);
        _item.setGoalid(_tmpGoalid);
        final String _tmpTitle;
        // The tag is stored in RecordFilter's title, so tag filters and the goal titles from
        // getTitle share one type.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
