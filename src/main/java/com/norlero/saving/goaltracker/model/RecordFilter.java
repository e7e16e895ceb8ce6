/*
 * Observable filter values, a title and a goal id, that start as an empty string and zero.
 */
package com.norlero.saving.goaltracker.model;

import androidx.databinding.BaseObservable;

public class RecordFilter extends BaseObservable {

    String title = "";
    long goalid = 0l;

    public long getGoalid() {
        return goalid;
    }

    public void setGoalid(long goalid) {
        this.goalid = goalid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
