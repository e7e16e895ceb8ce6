/*
 * Reads and writes savings goals in tbl_Goal through one Room database, joining tbl_Records,
 * tbl_Image and tbl_Cat where a goal's totals, image or category are needed. Each write runs in
 * its own transaction, using an adapter or a reusable statement built once in the constructor.
 * Each read acquires a RoomSQLiteQuery, binds its arguments, maps cursor rows to models, and then
 * closes the cursor and releases the query. Saved money is derived from records as credit minus
 * debit, where transactionType 1 adds and 2 subtracts. The public methods need no particular call
 * order.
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
public final class GoalDao_Impl implements GoalDao {
  // The database that every adapter and statement below is bound to; all transactions and queries
  // in this class go through it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for a whole goal. With OR ABORT, a constraint conflict such as a
  // duplicate GoalId throws instead of replacing the existing row.
  private final EntityInsertionAdapter __insertionAdapterOfGoalModelEntity;

  // Deletes by GoalId alone, so only the id of the passed entity matters.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGoalModelEntity;

  // Rewrites all sixteen columns of the row whose GoalId matches the entity's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGoalModelEntity;

  // Each SharedSQLiteStatement holds one compiled statement that is reused across calls, so every
  // acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeletRecordData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImageData;

  private final SharedSQLiteStatement __preparedStmtOfAchieveGoalData;

  private final SharedSQLiteStatement __preparedStmtOfUnachieveGoalData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCategoryAfterDelete;

  public GoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 16 must follow the column list in createQuery exactly; adding a
    // column means editing both the SQL and bind.
    this.__insertionAdapterOfGoalModelEntity = new EntityInsertionAdapter<GoalModelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tbl_Goal`(`GoalId`,`CateGoryId`,`title`,`cost`,`description`,`link`,`isTarget`,`isFixedAmount`,`startDate`,`endDate`,`shedultype`,`shedulValue`,`customShedulType`,`amount`,`isArchived`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalModelEntity value) {
        stmt.bindLong(1, value.getGoalId());
        stmt.bindLong(2, value.getCateGoryId());
        // Only the String columns are checked for null. Primitive getters are bound directly, so
        // those columns always receive a value.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindDouble(4, value.getCost());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLink());
        }
        // Flags such as isTarget, isFixedAmount and isArchived are stored as integers rather than
        // booleans.
        stmt.bindLong(7, value.getIsTarget());
        stmt.bindLong(8, value.getIsFixedAmount());
        stmt.bindLong(9, value.getStartDate());
        stmt.bindLong(10, value.getEndDate());
        stmt.bindLong(11, value.getShedultype());
        if (value.getShedulValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShedulValue());
        }
        stmt.bindLong(13, value.getCustomShedulType());
        stmt.bindDouble(14, value.getAmount());
        stmt.bindLong(15, value.getIsArchived());
        stmt.bindLong(16, value.getColor());
      }
    };
    this.__deletionAdapterOfGoalModelEntity = new EntityDeletionOrUpdateAdapter<GoalModelEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_Goal` WHERE `GoalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalModelEntity value) {
        stmt.bindLong(1, value.getGoalId());
      }
    };
    this.__updateAdapterOfGoalModelEntity = new EntityDeletionOrUpdateAdapter<GoalModelEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause's GoalId is the 17th placeholder. The SET clause also writes GoalId,
        // with the same value, so the id never changes through this path.
        return "UPDATE OR ABORT `tbl_Goal` SET `GoalId` = ?,`CateGoryId` = ?,`title` = ?,`cost` = ?,`description` = ?,`link` = ?,`isTarget` = ?,`isFixedAmount` = ?,`startDate` = ?,`endDate` = ?,`shedultype` = ?,`shedulValue` = ?,`customShedulType` = ?,`amount` = ?,`isArchived` = ?,`color` = ? WHERE `GoalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalModelEntity value) {
        stmt.bindLong(1, value.getGoalId());
        stmt.bindLong(2, value.getCateGoryId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindDouble(4, value.getCost());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLink());
        }
        stmt.bindLong(7, value.getIsTarget());
        stmt.bindLong(8, value.getIsFixedAmount());
        stmt.bindLong(9, value.getStartDate());
        stmt.bindLong(10, value.getEndDate());
        stmt.bindLong(11, value.getShedultype());
        if (value.getShedulValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShedulValue());
        }
        stmt.bindLong(13, value.getCustomShedulType());
        stmt.bindDouble(14, value.getAmount());
        stmt.bindLong(15, value.getIsArchived());
        stmt.bindLong(16, value.getColor());
        // The extra 17th binding feeds the WHERE clause and must come after the sixteen SET
        // values.
        stmt.bindLong(17, value.getGoalId());
      }
    };
    this.__preparedStmtOfDeletRecordData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every record of one goal and reports how many rows went, which is 0 when the
        // goal has none.
        final String _query = "DELETE FROM tbl_Records WHERE goalid =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImageData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every image row of one goal, whether or not it is the selected one.
        final String _query = "DELETE FROM tbl_Image WHERE goalid =?";
        return _query;
      }
    };
    this.__preparedStmtOfAchieveGoalData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks a goal achieved by setting isArchived to 1, the value the summary query counts as
        // achieved.
        final String _query = "update tbl_goal set isArchived=1 where goalid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUnachieveGoalData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets isArchived back to 0, which the summary counts as running.
        final String _query = "update tbl_goal set isArchived=0 where goalid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCategoryAfterDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every goal from one category to another. The first placeholder is the new id and
        // the second is the old id.
        final String _query = "update tbl_goal set categoryid=? where categoryid=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(GoalModelEntity goalModelEntity) {
    // endTransaction in finally rolls the insert back if insertAndReturnId throws, because
    // setTransactionSuccessful is then never reached. On success the new row id is returned.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGoalModelEntity.insertAndReturnId(goalModelEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(GoalModelEntity goalModelEntity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, so this returns 0 when no goal has that
      // GoalId.
      _total +=__deletionAdapterOfGoalModelEntity.handle(goalModelEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(GoalModelEntity goalModelEntity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when the row was found and rewritten, and 0 when no row carries the entity's
      // GoalId.
      _total +=__updateAdapterOfGoalModelEntity.handle(goalModelEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletRecordData(long goalId) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletRecordData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, goalId);
      // executeUpdateDelete reports the number of deleted record rows.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletRecordData.release(_stmt);
    }
  }

  @Override
  public int deleteImageData(long goalId) {
    // Follows the same acquire, transaction, release pattern as deletRecordData, applied to
    // tbl_Image.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, goalId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImageData.release(_stmt);
    }
  }

  @Override
  public int achieveGoalData(long goalId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfAchieveGoalData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, goalId);
      // The result is the number of matched goals, so 0 means no goal had this id and nothing
      // changed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfAchieveGoalData.release(_stmt);
    }
  }

  @Override
  public int unachieveGoalData(long goalId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnachieveGoalData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, goalId);
      // An already-running goal still matches and counts as one row updated, even though its value
      // does not change.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnachieveGoalData.release(_stmt);
    }
  }

  @Override
  public int updateCategoryAfterDelete(long newId, long oldId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategoryAfterDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Bind order matters here. Swapping newId and oldId would move goals out of the new category
      // into the old one.
      _stmt.bindLong(_argIndex, newId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, oldId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCategoryAfterDelete.release(_stmt);
    }
  }

  @Override
  public List<GoalRowModel> getAllRowData(long currentDate) {
    // Subquery A sums, per goal, credits (type 1) and debits (type 2) whose local calendar day is
    // on or before the day of the given millisecond time, divided by 1000 to get seconds. For
    // example, credit 300, debit 50 and Cost 1000 give invested 250 and percentage 250*100/1000 =
    // 25. A goal with no records gets NULL from the left join, which ifnull turns into 0. Division
    // by a Cost of 0 yields NULL in SQLite, also becoming 0. Only an image with isSelected '1'
    // supplies imagepath, which is otherwise ''.
    final String _sql = "select tbl_Goal.*, ifnull((credit - debit),0) invested, ifnull(((credit - debit) * 100)/Cost,0) percentage,ifnull(tbl_Image.imagePath,'') imagepath,cat_name from tbl_Goal left join (select goalid, sum(case when transactionType = 1 and date(currentdate/1000,'unixepoch','localtime') <= date(?/1000,'unixepoch','localtime')  THEN amount ELSE 0 END)credit, sum(case when transactionType = 2 and date(currentdate/1000,'unixepoch','localtime') <= date(?/1000,'unixepoch','localtime')  THEN amount ELSE 0 END)debit  from tbl_Records GROUP BY goalid) A on tbl_Goal.goalid=A.goalid left join tbl_Cat on tbl_Cat.cat_id=tbl_goal.CateGoryId left join tbl_Image on tbl_Image.goalid = tbl_Goal.goalid and tbl_Image.isSelected = '1'order by tbl_Goal.goalid";
    // Both placeholders receive the same time value, one for the credit sum and one for the debit
    // sum.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentDate);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGoalId = _cursor.getColumnIndexOrThrow("GoalId");
      final int _cursorIndexOfCateGoryId = _cursor.getColumnIndexOrThrow("CateGoryId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfIsTarget = _cursor.getColumnIndexOrThrow("isTarget");
      final int _cursorIndexOfIsFixedAmount = _cursor.getColumnIndexOrThrow("isFixedAmount");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfShedultype = _cursor.getColumnIndexOrThrow("shedultype");
      final int _cursorIndexOfShedulValue = _cursor.getColumnIndexOrThrow("shedulValue");
      final int _cursorIndexOfCustomShedulType = _cursor.getColumnIndexOrThrow("customShedulType");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfIsArchived = _cursor.getColumnIndexOrThrow("isArchived");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfInvested = _cursor.getColumnIndexOrThrow("invested");
      final int _cursorIndexOfPercentage = _cursor.getColumnIndexOrThrow("percentage");
      final int _cursorIndexOfImagepath = _cursor.getColumnIndexOrThrow("imagepath");
      final int _cursorIndexOfCatName = _cursor.getColumnIndexOrThrow("Cat_name");
      // Sizing the list by the cursor's row count avoids regrowth while rows are added.
      final List<GoalRowModel> _result = new ArrayList<GoalRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalModelEntity _tmpGoalModelEntity;
        // The goal entity is left null only when all sixteen goal columns are NULL. Any single
        // non-null column is enough to build it.
        if (! (_cursor.isNull(_cursorIndexOfGoalId) && _cursor.isNull(_cursorIndexOfCateGoryId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfIsTarget) && _cursor.isNull(_cursorIndexOfIsFixedAmount) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfShedultype) && _cursor.isNull(_cursorIndexOfShedulValue) && _cursor.isNull(_cursorIndexOfCustomShedulType) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfIsArchived) && _cursor.isNull(_cursorIndexOfColor))) {
          _tmpGoalModelEntity = new GoalModelEntity();
          final long _tmpGoalId;
          _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
          _tmpGoalModelEntity.setGoalId(_tmpGoalId);
          final long _tmpCateGoryId;
          _tmpCateGoryId = _cursor.getLong(_cursorIndexOfCateGoryId);
          _tmpGoalModelEntity.setCateGoryId(_tmpCateGoryId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _tmpGoalModelEntity.setTitle(_tmpTitle);
          final double _tmpCost;
          _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
          _tmpGoalModelEntity.setCost(_tmpCost);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _tmpGoalModelEntity.setDescription(_tmpDescription);
          final String _tmpLink;
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
          _tmpGoalModelEntity.setLink(_tmpLink);
          final int _tmpIsTarget;
          _tmpIsTarget = _cursor.getInt(_cursorIndexOfIsTarget);
          _tmpGoalModelEntity.setIsTarget(_tmpIsTarget);
          final int _tmpIsFixedAmount;
          _tmpIsFixedAmount = _cursor.getInt(_cursorIndexOfIsFixedAmount);
          _tmpGoalModelEntity.setIsFixedAmount(_tmpIsFixedAmount);
          final long _tmpStartDate;
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
          _tmpGoalModelEntity.setStartDate(_tmpStartDate);
          final long _tmpEndDate;
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
          _tmpGoalModelEntity.setEndDate(_tmpEndDate);
          final int _tmpShedultype;
          _tmpShedultype = _cursor.getInt(_cursorIndexOfShedultype);
          _tmpGoalModelEntity.setShedultype(_tmpShedultype);
          final String _tmpShedulValue;
          _tmpShedulValue = _cursor.getString(_cursorIndexOfShedulValue);
          _tmpGoalModelEntity.setShedulValue(_tmpShedulValue);
          final int _tmpCustomShedulType;
          _tmpCustomShedulType = _cursor.getInt(_cursorIndexOfCustomShedulType);
          _tmpGoalModelEntity.setCustomShedulType(_tmpCustomShedulType);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _tmpGoalModelEntity.setAmount(_tmpAmount);
          final int _tmpIsArchived;
          _tmpIsArchived = _cursor.getInt(_cursorIndexOfIsArchived);
          _tmpGoalModelEntity.setIsArchived(_tmpIsArchived);
          final int _tmpColor;
          _tmpColor = _cursor.getInt(_cursorIndexOfColor);
          _tmpGoalModelEntity.setColor(_tmpColor);
        }  else  {
          _tmpGoalModelEntity = null;
        }
        final CatModelEntity _tmpCatModelEntity;
        // A category object is created only when cat_name is present, and only its name is filled.
        // A goal whose CateGoryId matches no tbl_Cat row therefore gets a null category.
        if (!(_cursor.isNull(_cursorIndexOfCatName))) {
          _tmpCatModelEntity = new CatModelEntity();
          final String _tmpCat_name;
          _tmpCat_name = _cursor.getString(_cursorIndexOfCatName);
          _tmpCatModelEntity.setCat_name(_tmpCat_name);
        }  else  {
          _tmpCatModelEntity = null;
        }
        final GoalRowModel _item = new GoalRowModel();
        final double _tmpInvested;
        _tmpInvested = _cursor.getDouble(_cursorIndexOfInvested);
        _item.setInvested(_tmpInvested);
        final long _tmpPercentage;
        // percentage is read with getLong, so any fractional part is dropped. For example, 33.3
        // becomes 33.
        _tmpPercentage = _cursor.getLong(_cursorIndexOfPercentage);
        _item.setPercentage(_tmpPercentage);
        final String _tmpImagepath;
        // imagepath is never NULL here because the SQL replaces a missing image with ''.
        _tmpImagepath = _cursor.getString(_cursorIndexOfImagepath);
        _item.setImagepath(_tmpImagepath);
        _item.setGoalModelEntity(_tmpGoalModelEntity);
        _item.setCatModelEntity(_tmpCatModelEntity);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both, even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getPriviousAmount(long goalId, long currentDate) {
    // Sums only records whose local day is strictly before the day of currentDate. A record dated
    // on that same day is excluded, unlike the on-or-before rule in getAllRowData. The date
    // placeholder comes first in the SQL and the goal id second, which matches the bind order
    // below.
    final String _sql = "select ifnull((credit - debit),0) Invested from tbl_Goal left join (select goalid, sum(case when transactionType = 1 THEN amount ELSE 0 END)credit, sum(case when transactionType = 2 THEN amount ELSE 0 END)debit  from tbl_Records where date(currentdate/1000,'unixepoch','localtime') < date(?/1000,'unixepoch','localtime') GROUP BY goalid) A on tbl_Goal.goalid=A.goalid where tbl_Goal.goalid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goalId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      // No row is returned when the goal id does not exist, giving 0. An existing goal without
      // records also gives 0 through ifnull, so the two cases look the same to the caller.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getAllAmount(long goalId) {
    // Computes the same credit-minus-debit total as getPriviousAmount but over all records
    // regardless of date. For example, credits 500 and a debit of 120 give 380.
    final String _sql = "select ifnull((credit - debit),0) Invested from tbl_Goal left join (select goalid, sum(case when transactionType = 1 THEN amount ELSE 0 END)credit, sum(case when transactionType = 2 THEN amount ELSE 0 END)debit  from tbl_Records GROUP BY goalid) A on tbl_Goal.goalid=A.goalid where tbl_Goal.goalid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, goalId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SummeryRowModel getGoalSummery() {
    // Aggregates over all goals. TotalAchieved counts isArchived = 1 and TotalRunning counts
    // isArchived = 0, so a goal with any other value lands in neither. TotalSaved comes from a
    // one-row subquery over every record. Joined without a condition, it copies that value onto
    // each goal row without multiplying rows. For example, three goals with one archived give 3, 1
    // and 2.
    final String _sql = "select count(*)TotalGoal, count(case when isArchived = 1 THEN 1 ELSE null END) TotalAchieved, count(case when isArchived = 0 THEN 1 ELSE null END) TotalRunning, ifnull(TotalSaved,0)TotalSaved, ifnull(sum(Cost),0)TotalCost from tbl_Goal left join (select (sum(case when transactionType = 1 THEN tbl_Records.amount ELSE 0 END) - sum(case when transactionType = 2 THEN tbl_Records.amount ELSE 0 END) )TotalSaved from tbl_Records)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTotalGoal = _cursor.getColumnIndexOrThrow("TotalGoal");
      final int _cursorIndexOfTotalAchieved = _cursor.getColumnIndexOrThrow("TotalAchieved");
      final int _cursorIndexOfTotalRunning = _cursor.getColumnIndexOrThrow("TotalRunning");
      final int _cursorIndexOfTotalSaved = _cursor.getColumnIndexOrThrow("TotalSaved");
      final int _cursorIndexOfTotalCost = _cursor.getColumnIndexOrThrow("TotalCost");
      final SummeryRowModel _result;
      // An aggregate without GROUP BY yields a row even when tbl_Goal is empty, with counts of 0.
      // The null result covers only an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = new SummeryRowModel();
        final int _tmpTotalGoal;
        _tmpTotalGoal = _cursor.getInt(_cursorIndexOfTotalGoal);
        _result.setTotalGoal(_tmpTotalGoal);
        final int _tmpTotalAchieved;
        _tmpTotalAchieved = _cursor.getInt(_cursorIndexOfTotalAchieved);
        _result.setTotalAchieved(_tmpTotalAchieved);
        final int _tmpTotalRunning;
        _tmpTotalRunning = _cursor.getInt(_cursorIndexOfTotalRunning);
        _result.setTotalRunning(_tmpTotalRunning);
        final int _tmpTotalSaved;
        // TotalSaved and TotalCost are read with getInt, which drops any fractional part. For
        // example, 99.5 saved reads as 99.
        _tmpTotalSaved = _cursor.getInt(_cursorIndexOfTotalSaved);
        _result.setTotalSaved(_tmpTotalSaved);
        final int _tmpTotalCost;
        _tmpTotalCost = _cursor.getInt(_cursorIndexOfTotalCost);
        _result.setTotalCost(_tmpTotalCost);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
