package com.norlero.saving.goaltracker.notification.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * One week day of a reminder. dayId follows Calendar.DAY_OF_WEEK, so 1 is Sunday and 7 Saturday.
 */
@Entity(tableName = "notificationDays", primaryKeys = {"notitificationId", "dayId"})
public class NotificationDays {

    @NonNull
    String notitificationId;
    int dayId;

    public NotificationDays(@NonNull String notitificationId, int dayId) {
        this.notitificationId = notitificationId;
        this.dayId = dayId;
    }

    @NonNull
    public String getNotitificationId() {
        return notitificationId;
    }

    public int getDayId() {
        return dayId;
    }
}
