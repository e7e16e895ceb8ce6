/*
 * Backs AppDataBase with a concrete schema and the DAO wiring. createOpenHelper gives
 * RoomOpenHelper a delegate that creates, drops and validates the seven tables plus
 * room_master_table. It then asks the configured factory for the SQLite open helper that Room
 * opens the file through. The invalidation tracker watches the same seven tables, and
 * clearAllTables empties them in one transaction. Each DAO accessor builds its implementation once
 * on first use, passing this database, and caches it in a volatile field that all later callers
 * share.
 */
package com.norlero.saving.goaltracker.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norlero.saving.goaltracker.db.dbVerson.DbVersionDao;
import com.norlero.saving.goaltracker.db.dbVerson.DbVersionDao_Impl;
import com.norlero.saving.goaltracker.notification.NotificationsDaysDao;
import com.norlero.saving.goaltracker.notification.NotificationsDaysDao_Impl;
import com.norlero.saving.goaltracker.notification.NotificationsTableDao;
import com.norlero.saving.goaltracker.notification.NotificationsTableDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Cached DAO, null until goalDao() first runs. It is volatile so that a reference stored inside
  // the synchronized block is seen by the unlocked read on the fast path; the seven fields below
  // work the same way.
  private volatile GoalDao _goalDao;

  private volatile CatDao _catDao;

  private volatile ImageDao _imageDao;

  private volatile RecordDao _recordDao;

  private volatile NotificationsTableDao _notificationsTableDao;

  private volatile NotificationsDaysDao _notificationsDaysDao;

  private volatile ChartDao _chartDao;

  private volatile DbVersionDao _dbVersionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate must equal the version in @Database. The first hash string
    // passed after the delegate is the same value createAllTables stores in room_master_table,
    // which lets the helper tell whether an existing file was created for this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the file is first created, with one CREATE TABLE per entity table; IF NOT EXISTS
      // leaves an existing table untouched. The columns here must match validateMigration, where
      // each NOT NULL column carries a true not-null flag. Only dbVersionList declares
      // AUTOINCREMENT, so its ids are never reused after rows are deleted.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_Goal` (`GoalId` INTEGER NOT NULL, `CateGoryId` INTEGER NOT NULL, `title` TEXT, `cost` REAL NOT NULL, `description` TEXT, `link` TEXT, `isTarget` INTEGER NOT NULL, `isFixedAmount` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `shedultype` INTEGER NOT NULL, `shedulValue` TEXT, `customShedulType` INTEGER NOT NULL, `amount` REAL NOT NULL, `isArchived` INTEGER NOT NULL, `color` INTEGER NOT NULL, PRIMARY KEY(`GoalId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_Cat` (`Cat_Id` INTEGER NOT NULL, `Cat_name` TEXT, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`Cat_Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_Image` (`imageId` INTEGER NOT NULL, `goalId` INTEGER NOT NULL, `imagePath` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`imageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_Records` (`recordId` INTEGER NOT NULL, `goalId` INTEGER NOT NULL, `amount` REAL NOT NULL, `tag` TEXT, `currentDate` INTEGER NOT NULL, `transactionType` INTEGER NOT NULL, `Notes` TEXT, PRIMARY KEY(`recordId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notificationsData` (`id` TEXT NOT NULL, `name` TEXT, `time` INTEGER NOT NULL, `everyDay` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite key (notitificationId, dayId) lets one notification list many days but
        // each day only once; inserting the same pair a second time violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notificationDays` (`notitificationId` TEXT NOT NULL, `dayId` INTEGER NOT NULL, PRIMARY KEY(`notitificationId`, `dayId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionNumber` INTEGER NOT NULL, `versionDesc` TEXT)");
        // room_master_table keeps a single row, with id 42, that holds the schema identity hash.
        // INSERT OR REPLACE overwrites that row instead of adding another when this method runs
        // again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12e51b8cbd7aa288bea8c3e1bd81d235')");
      }

      // Drops the seven entity tables but leaves room_master_table in place; any later
      // createAllTables replaces its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tbl_Goal`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_Cat`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_Image`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_Records`");
        _db.execSQL("DROP TABLE IF EXISTS `notificationsData`");
        _db.execSQL("DROP TABLE IF EXISTS `notificationDays`");
        _db.execSQL("DROP TABLE IF EXISTS `dbVersionList`");
      }

      // Forwards the create event to each RoomDatabase.Callback registered on the builder.
      // getAppDatabase adds none, so on that path the loop does nothing.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the open connection in mDatabase and sets up invalidation tracking on it before the
      // user callbacks run. Change notifications are therefore already in place for anything those
      // callbacks query.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks after a migration that each table on disk matches this schema. For every table it
      // builds the expected TableInfo, with its columns and no foreign keys or indices, and
      // compares it with TableInfo.read of the live database. At the first mismatch it throws
      // IllegalStateException with both descriptions. A change to createAllTables that is not
      // mirrored here makes every upgraded open fail.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTblGoal = new HashMap<String, TableInfo.Column>(16);
        // The Column arguments are name, type affinity, not-null flag and primary-key position.
        // Position 1 marks the sole key column and 0 marks any other, so GoalId is the key of
        // tbl_Goal. The map capacity of 16 matches the column count.
        _columnsTblGoal.put("GoalId", new TableInfo.Column("GoalId", "INTEGER", true, 1));
        _columnsTblGoal.put("CateGoryId", new TableInfo.Column("CateGoryId", "INTEGER", true, 0));
        _columnsTblGoal.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsTblGoal.put("cost", new TableInfo.Column("cost", "REAL", true, 0));
        _columnsTblGoal.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsTblGoal.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsTblGoal.put("isTarget", new TableInfo.Column("isTarget", "INTEGER", true, 0));
        _columnsTblGoal.put("isFixedAmount", new TableInfo.Column("isFixedAmount", "INTEGER", true, 0));
        _columnsTblGoal.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0));
        _columnsTblGoal.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0));
        _columnsTblGoal.put("shedultype", new TableInfo.Column("shedultype", "INTEGER", true, 0));
        _columnsTblGoal.put("shedulValue", new TableInfo.Column("shedulValue", "TEXT", false, 0));
        _columnsTblGoal.put("customShedulType", new TableInfo.Column("customShedulType", "INTEGER", true, 0));
        _columnsTblGoal.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsTblGoal.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0));
        _columnsTblGoal.put("color", new TableInfo.Column("color", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblGoal = new TableInfo("tbl_Goal", _columnsTblGoal, _foreignKeysTblGoal, _indicesTblGoal);
        // Reads the current columns of tbl_Goal from the file. A column that was added, dropped,
        // renamed, retyped or changed in nullability makes equals return false.
        final TableInfo _existingTblGoal = TableInfo.read(_db, "tbl_Goal");
        if (! _infoTblGoal.equals(_existingTblGoal)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_Goal(com.norlero.saving.goaltracker.db.GoalModelEntity).\n"
                  + " Expected:\n" + _infoTblGoal + "\n"
                  + " Found:\n" + _existingTblGoal);
        }
        final HashMap<String, TableInfo.Column> _columnsTblCat = new HashMap<String, TableInfo.Column>(3);
        _columnsTblCat.put("Cat_Id", new TableInfo.Column("Cat_Id", "INTEGER", true, 1));
        _columnsTblCat.put("Cat_name", new TableInfo.Column("Cat_name", "TEXT", false, 0));
        _columnsTblCat.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCat = new TableInfo("tbl_Cat", _columnsTblCat, _foreignKeysTblCat, _indicesTblCat);
        final TableInfo _existingTblCat = TableInfo.read(_db, "tbl_Cat");
        if (! _infoTblCat.equals(_existingTblCat)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_Cat(com.norlero.saving.goaltracker.db.CatModelEntity).\n"
                  + " Expected:\n" + _infoTblCat + "\n"
                  + " Found:\n" + _existingTblCat);
        }
        final HashMap<String, TableInfo.Column> _columnsTblImage = new HashMap<String, TableInfo.Column>(4);
        _columnsTblImage.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 1));
        _columnsTblImage.put("goalId", new TableInfo.Column("goalId", "INTEGER", true, 0));
        _columnsTblImage.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0));
        _columnsTblImage.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblImage = new TableInfo("tbl_Image", _columnsTblImage, _foreignKeysTblImage, _indicesTblImage);
        final TableInfo _existingTblImage = TableInfo.read(_db, "tbl_Image");
        if (! _infoTblImage.equals(_existingTblImage)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_Image(com.norlero.saving.goaltracker.db.ImageModelEntity).\n"
                  + " Expected:\n" + _infoTblImage + "\n"
                  + " Found:\n" + _existingTblImage);
        }
        final HashMap<String, TableInfo.Column> _columnsTblRecords = new HashMap<String, TableInfo.Column>(7);
        _columnsTblRecords.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1));
        _columnsTblRecords.put("goalId", new TableInfo.Column("goalId", "INTEGER", true, 0));
        _columnsTblRecords.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsTblRecords.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        _columnsTblRecords.put("currentDate", new TableInfo.Column("currentDate", "INTEGER", true, 0));
        _columnsTblRecords.put("transactionType", new TableInfo.Column("transactionType", "INTEGER", true, 0));
        _columnsTblRecords.put("Notes", new TableInfo.Column("Notes", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRecords = new TableInfo("tbl_Records", _columnsTblRecords, _foreignKeysTblRecords, _indicesTblRecords);
        final TableInfo _existingTblRecords = TableInfo.read(_db, "tbl_Records");
        if (! _infoTblRecords.equals(_existingTblRecords)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_Records(com.norlero.saving.goaltracker.db.RecordModelEntity).\n"
                  + " Expected:\n" + _infoTblRecords + "\n"
                  + " Found:\n" + _existingTblRecords);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationsData = new HashMap<String, TableInfo.Column>(4);
        _columnsNotificationsData.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsNotificationsData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsNotificationsData.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsNotificationsData.put("everyDay", new TableInfo.Column("everyDay", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationsData = new TableInfo("notificationsData", _columnsNotificationsData, _foreignKeysNotificationsData, _indicesNotificationsData);
        final TableInfo _existingNotificationsData = TableInfo.read(_db, "notificationsData");
        if (! _infoNotificationsData.equals(_existingNotificationsData)) {
          throw new IllegalStateException("Migration didn't properly handle notificationsData(com.norlero.saving.goaltracker.notification.model.NotificationsTable).\n"
                  + " Expected:\n" + _infoNotificationsData + "\n"
                  + " Found:\n" + _existingNotificationsData);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationDays = new HashMap<String, TableInfo.Column>(2);
        // There are two key positions here: notitificationId is 1 and dayId is 2, following their
        // order in PRIMARY KEY(`notitificationId`, `dayId`) in createAllTables.
        _columnsNotificationDays.put("notitificationId", new TableInfo.Column("notitificationId", "TEXT", true, 1));
        _columnsNotificationDays.put("dayId", new TableInfo.Column("dayId", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDays = new TableInfo("notificationDays", _columnsNotificationDays, _foreignKeysNotificationDays, _indicesNotificationDays);
        final TableInfo _existingNotificationDays = TableInfo.read(_db, "notificationDays");
        if (! _infoNotificationDays.equals(_existingNotificationDays)) {
          throw new IllegalStateException("Migration didn't properly handle notificationDays(com.norlero.saving.goaltracker.notification.model.NotificationDays).\n"
                  + " Expected:\n" + _infoNotificationDays + "\n"
                  + " Found:\n" + _existingNotificationDays);
        }
        final HashMap<String, TableInfo.Column> _columnsDbVersionList = new HashMap<String, TableInfo.Column>(3);
        _columnsDbVersionList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDbVersionList.put("versionNumber", new TableInfo.Column("versionNumber", "INTEGER", true, 0));
        _columnsDbVersionList.put("versionDesc", new TableInfo.Column("versionDesc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbVersionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbVersionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbVersionList = new TableInfo("dbVersionList", _columnsDbVersionList, _foreignKeysDbVersionList, _indicesDbVersionList);
        final TableInfo _existingDbVersionList = TableInfo.read(_db, "dbVersionList");
        if (! _infoDbVersionList.equals(_existingDbVersionList)) {
          throw new IllegalStateException("Migration didn't properly handle dbVersionList(com.norlero.saving.goaltracker.db.dbVerson.DbVersionRowModel).\n"
                  + " Expected:\n" + _infoDbVersionList + "\n"
                  + " Found:\n" + _existingDbVersionList);
        }
      }
    }, "12e51b8cbd7aa288bea8c3e1bd81d235", "5d76386b49b7f55622e815b515bab84d");
    // Builds the open-helper configuration from the context, the file name chosen at build time
    // ("GoalTracker.db" via getAppDatabase) and the callback above. The factory held in the
    // configuration then creates the helper, so the delegate's hooks run whenever that helper
    // creates, upgrades or opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these seven table names are tracked, so changes to room_master_table raise no
    // notifications. A renamed table must be renamed here as well as in createAllTables.
    return new InvalidationTracker(this, "tbl_Goal","tbl_Cat","tbl_Image","tbl_Records","notificationsData","notificationDays","dbVersionList");
  }

  // Deletes all rows but keeps the tables. assertNotMainThread applies the builder's thread policy
  // first. The seven DELETEs then run inside one transaction, so either every table is emptied or,
  // on failure, none is.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // No foreign keys are declared, so the order of these deletes has no effect on the result.
      _db.execSQL("DELETE FROM `tbl_Goal`");
      _db.execSQL("DELETE FROM `tbl_Cat`");
      _db.execSQL("DELETE FROM `tbl_Image`");
      _db.execSQL("DELETE FROM `tbl_Records`");
      _db.execSQL("DELETE FROM `notificationsData`");
      _db.execSQL("DELETE FROM `notificationDays`");
      _db.execSQL("DELETE FROM `dbVersionList`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. A full WAL checkpoint
      // then moves the log into the main file, and its cursor is closed at once because only the
      // side effect matters. VACUUM rebuilds the file to release freed pages. It is skipped while
      // a transaction is still open, because SQLite refuses VACUUM inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Uses double-checked lazy creation. The unlocked read returns the cached DAO once it is set.
  // The second null test inside synchronized(this) stops two threads that both saw null from
  // building two instances. Every accessor below follows the same steps for its own field.
  @Override
  public GoalDao goalDao() {
    if (_goalDao != null) {
      return _goalDao;
    } else {
      synchronized(this) {
        if(_goalDao == null) {
          // The implementation receives this database, so its statements run on the connection and
          // transactions that this class manages.
          _goalDao = new GoalDao_Impl(this);
        }
        return _goalDao;
      }
    }
  }

  @Override
  public CatDao catDao() {
    if (_catDao != null) {
      return _catDao;
    } else {
      synchronized(this) {
        if(_catDao == null) {
          _catDao = new CatDao_Impl(this);
        }
        return _catDao;
      }
    }
  }

  @Override
  public ImageDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  @Override
  public RecordDao recordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
        return _recordDao;
      }
    }
  }

  @Override
  public NotificationsTableDao notificationsDao() {
    if (_notificationsTableDao != null) {
      return _notificationsTableDao;
    } else {
      synchronized(this) {
        if(_notificationsTableDao == null) {
          _notificationsTableDao = new NotificationsTableDao_Impl(this);
        }
        return _notificationsTableDao;
      }
    }
  }

  @Override
  public NotificationsDaysDao notificationsDaysDao() {
    if (_notificationsDaysDao != null) {
      return _notificationsDaysDao;
    } else {
      synchronized(this) {
        if(_notificationsDaysDao == null) {
          _notificationsDaysDao = new NotificationsDaysDao_Impl(this);
        }
        return _notificationsDaysDao;
      }
    }
  }

  @Override
  public ChartDao chartDao() {
    if (_chartDao != null) {
      return _chartDao;
    } else {
      synchronized(this) {
        if(_chartDao == null) {
          _chartDao = new ChartDao_Impl(this);
        }
        return _chartDao;
      }
    }
  }

  @Override
  public DbVersionDao dbVersionDao() {
    if (_dbVersionDao != null) {
      return _dbVersionDao;
    } else {
      synchronized(this) {
        if(_dbVersionDao == null) {
          _dbVersionDao = new DbVersionDao_Impl(this);
        }
        return _dbVersionDao;
      }
    }
  }
}
