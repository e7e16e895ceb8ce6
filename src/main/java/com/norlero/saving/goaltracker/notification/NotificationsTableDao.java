package com.norlero.saving.goaltracker.notification;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.norlero.saving.goaltracker.notification.model.NotificationsData;
import com.norlero.saving.goaltracker.notification.model.NotificationsTable;

import java.util.List;

/**
 * Reminder rows. The day rows are written through NotificationsDaysDao; the reads here return
 * each reminder with its days.
 */
@Dao
public interface NotificationsTableDao {

    @Insert
    long insert(NotificationsTable notificationsTable);

    @Update
    int update(NotificationsTable notificationsTable);

    @Delete
    int delete(NotificationsTable notificationsTable);

    @Transaction
    @Query("SELECT * FROM notificationsData")
    List<NotificationsData> getAll();

    /**
     * The reminders whose everyDay equals the flag, plus those set for dayId (1 Sunday to 7
     * Saturday).
     */
    @Transaction
    @Query("SELECT * FROM notificationsData WHERE everyDay = :everyDay OR id IN (SELECT notitificationId FROM notificationDays WHERE dayId = :dayId)")
    List<NotificationsData> getAllByEveryDay(boolean everyDay, int dayId);

    /**
     * Null when no reminder has this id.
     */
    @Transaction
    @Query("SELECT * FROM notificationsData WHERE id = :id")
    NotificationsData getNotificationData(String id);
}
