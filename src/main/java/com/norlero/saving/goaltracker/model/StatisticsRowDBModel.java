/*
 * Row shape for a grouped query result; Room fills the name and total from the grp_name and
 * tot_kicks columns.
 */
package com.norlero.saving.goaltracker.model;

import androidx.databinding.BaseObservable;
import androidx.room.ColumnInfo;

public class StatisticsRowDBModel extends BaseObservable {

    @ColumnInfo(name = "grp_name")
    private String groupName;

    @ColumnInfo(name = "tot_kicks")
    private long totalKicks ;

    public String getGroupName() {
        // Pads the name with one space on each side; a null name comes back as " null ".
        return  " "+ groupName +" ";
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getTotalKicks() {
        return totalKicks;
    }

    public void setTotalKicks(long totalKicks) {
        this.totalKicks = totalKicks;
    }
}
