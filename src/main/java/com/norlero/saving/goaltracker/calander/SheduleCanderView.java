package com.norlero.saving.goaltracker.calander;

import android.content.Context;
import android.util.AttributeSet;

import com.norlero.saving.goaltracker.db.GoalRowModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Month calendar of the schedule tab: the records calendar, marking instead every day that has
 * planned savings (the map's keys are times on those days).
 */
public class SheduleCanderView extends RobotoCalendarView {

    private HashMap<Long, List<GoalRowModel>> calanderHashMapList;

    public SheduleCanderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalanderHashMapList(HashMap<Long, List<GoalRowModel>> calanderHashMapList) {
        this.calanderHashMapList = calanderHashMapList;
        updateView();
    }

    @Override
    protected void markDays() {
        // Null while the parent constructor draws the first month.
        if (calanderHashMapList == null)
            return;
        for (Long time : calanderHashMapList.keySet())
            markCircleImage1(new Date(time));
    }
}
