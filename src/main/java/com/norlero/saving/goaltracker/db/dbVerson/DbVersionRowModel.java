package com.norlero.saving.goaltracker.db.dbVerson;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One row per database version the app has written, read back by a restore to learn the version
 * of a backup.
 */
@Entity(tableName = "dbVersionList")
public class DbVersionRowModel {

    @PrimaryKey(autoGenerate = true)
    int id;
    int versionNumber;
    String versionDesc;

    public DbVersionRowModel() {
    }

    @Ignore
    public DbVersionRowModel(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}
