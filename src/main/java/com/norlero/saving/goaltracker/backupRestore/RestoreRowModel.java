package com.norlero.saving.goaltracker.backupRestore;

/**
 * One backup in a restore list. id is the Drive file id, or the file path for a local backup;
 * date is the formatted modified time and time the same in milliseconds.
 */
public class RestoreRowModel {

    String name;
    String id;
    String date;
    String size;
    long time;

    public RestoreRowModel(String name, String id, String date, String size, long time) {
        this.name = name;
        this.id = id;
        this.date = date;
        this.size = size;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }

    public long getTime() {
        return time;
    }
}
