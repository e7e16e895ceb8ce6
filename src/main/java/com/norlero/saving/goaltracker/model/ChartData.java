package com.norlero.saving.goaltracker.model;

import androidx.room.ColumnInfo;

/**
 * One chart point: the day as yyyy-MM-dd and that day's amount.
 */
public class ChartData {

    @ColumnInfo(name = "currentDate")
    String key;
    @ColumnInfo(name = "Invested")
    Float value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }
}
