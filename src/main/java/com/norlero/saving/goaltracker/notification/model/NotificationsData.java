package com.norlero.saving.goaltracker.notification.model;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import java.util.Arrays;
import java.util.List;

/**
 * A reminder with its week days, as the list and the dialog show it.
 */
public class NotificationsData extends BaseObservable {

    @Embedded
    NotificationsTable notificationsTable;
    @Relation(parentColumn = "id", entityColumn = "notitificationId")
    List<NotificationDays> notificationDays;
    /**
     * Day ids joined by commas, e.g. "5,1". Set by the dialog on save; until then it is built from
     * the loaded day rows.
     */
    @Ignore
    String days;

    /**
     * Never returns null, so a new reminder starts with an empty row.
     */
    public NotificationsTable getNotificationsTable() {
        if (notificationsTable == null) {
            notificationsTable = new NotificationsTable();
        }
        return notificationsTable;
    }

    public void setNotificationsTable(NotificationsTable notificationsTable) {
        this.notificationsTable = notificationsTable;
    }

    public void setNotificationDays(List<NotificationDays> notificationDays) {
        this.notificationDays = notificationDays;
    }

    public String getDays() {
        if (days == null) {
            StringBuilder builder = new StringBuilder();
            if (notificationDays != null) {
                for (NotificationDays day : notificationDays) {
                    builder.append(builder.length() > 0 ? "," : "").append(day.getDayId());
                }
            }
            days = builder.toString();
        }
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    /**
     * View.VISIBLE when the day id, "1" for Sunday to "7" for Saturday, is one of the days.
     */
    public int isOnTheList(String day) {
        return Arrays.asList(getDays().split(",")).contains(day) ? View.VISIBLE : View.GONE;
    }
}
