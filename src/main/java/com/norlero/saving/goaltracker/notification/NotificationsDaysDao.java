/*
 * Room access to the notificationDays table, which links a notification id to day ids. It covers
 * single-row insert, delete and update, a bulk delete by notification id, and a lookup of that
 * id's days.
 */
package com.norlero.saving.goaltracker.notification;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlero.saving.goaltracker.notification.model.NotificationDays;

import java.util.List;

@Dao
public interface NotificationsDaysDao {

    @Insert
    public long insert(NotificationDays notificationDays);

    @Delete
    int delete(NotificationDays notificationDays);


    @Update
    int update(NotificationDays notificationDays);

    @Query("DELETE FROM notificationDays where notitificationId=:id")
    void deleteAllById(String id);

    /**
     * Returns each dayId lowered by one, so stored day 1 comes back as 0. With no ORDER BY the
     * rows come in no fixed order.
     */
    @Query("Select (dayId -1) FROM notificationDays where notitificationId=:id")
    List<Integer> getAllById(String id);
}
