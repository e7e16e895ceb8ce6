/*
 * A Room entity for one reminder that also serves as an observable model for editing it. time and
 * everyDay are @Bindable, and their setters notify BR.time and BR.everyDay, so bound views refresh
 * when they change. id and name have no such notification.
 */
package com.norlero.saving.goaltracker.notification.model;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.norlero.saving.goaltracker.BR;

/**
 * A reminder row. Only the hour and minute of time are used. An every-day reminder has no
 * notificationDays rows.
 */
@Entity(tableName = "notificationsData")
public class NotificationsTable extends BaseObservable {

    /**
     * A caller-supplied string key rather than a generated one, so inserting a second row with the
     * same id aborts.
     */
    @NonNull
    @PrimaryKey
    String id;
    String name;
    long time;
    boolean everyDay;

    public NotificationsTable() {
    }

    /**
     * The seeded daily reminder: it fires every day.
     */
    @Ignore
    public NotificationsTable(@NonNull String id, String name, long time) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.everyDay = true;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        // Bound views that read getTime refresh after this call.
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public boolean isEveryDay() {
        return everyDay;
    }

    public void setEveryDay(boolean everyDay) {
        this.everyDay = everyDay;
        notifyPropertyChanged(BR.everyDay);
    }
}
