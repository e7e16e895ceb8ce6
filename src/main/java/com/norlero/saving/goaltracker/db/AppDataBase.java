/*
 * Declares the Room database over seven entity tables at schema version 1, with one abstract
 * accessor per DAO, and keeps a single shared instance of it. Callers get it through
 * getAppDatabase, which builds the database file "GoalTracker.db" on the first call and returns
 * that same object on every later call.
 */
package com.norlero.saving.goaltracker.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norlero.saving.goaltracker.db.dbVerson.DbVersionDao;
import com.norlero.saving.goaltracker.db.dbVerson.DbVersionRowModel;
import com.norlero.saving.goaltracker.notification.NotificationsDaysDao;
import com.norlero.saving.goaltracker.notification.NotificationsTableDao;
import com.norlero.saving.goaltracker.notification.model.NotificationDays;
import com.norlero.saving.goaltracker.notification.model.NotificationsTable;

@Database(entities = {GoalModelEntity.class, CatModelEntity.class, ImageModelEntity.class, RecordModelEntity.class
        , NotificationsTable.class, NotificationDays.class, DbVersionRowModel.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    public abstract GoalDao goalDao();

    public abstract CatDao catDao();

    public abstract ImageDao imageDao();

    public abstract RecordDao recordDao();

    public abstract NotificationsTableDao notificationsDao();

    public abstract NotificationsDaysDao notificationsDaysDao();

    public abstract ChartDao chartDao();

    public abstract DbVersionDao dbVersionDao();

    private static AppDataBase INSTANCE;

    // Builds from the application context, so the cached instance holds no Activity. Later calls
    // ignore their context argument and return the first instance. allowMainThreadQueries lets DAO
    // calls run on the UI thread without Room rejecting them.
    public static AppDataBase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext()
                            , AppDataBase.class, "GoalTracker.db")
                    .allowMainThreadQueries().build();
        }
        return INSTANCE;
    }

}
