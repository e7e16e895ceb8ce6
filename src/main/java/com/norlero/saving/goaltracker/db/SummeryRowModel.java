/*
 * Holds five integer totals for a summary row: goals, achieved, running, cost and saved. Each
 * getter returns one field and each setter overwrites it, with no checks and no values derived
 * from the others.
 */
package com.norlero.saving.goaltracker.db;

import androidx.databinding.BaseObservable;

public class SummeryRowModel extends BaseObservable {
    int TotalGoal,TotalAchieved,TotalRunning;
    /**
     * These totals are ints, so they keep no fractional part.
     */
    int TotalCost,TotalSaved;


    public int getTotalSaved() {
        return TotalSaved;
    }

    public void setTotalSaved(int totalSaved) {
        TotalSaved = totalSaved;
    }

    public int getTotalGoal() {
        return TotalGoal;
    }

    public void setTotalGoal(int totalGoal) {
        TotalGoal = totalGoal;
    }

    public int getTotalAchieved() {
        return TotalAchieved;
    }

    public void setTotalAchieved(int totalAchieved) {
        TotalAchieved = totalAchieved;
    }

    public int getTotalRunning() {
        return TotalRunning;
    }

    public void setTotalRunning(int totalRunning) {
        TotalRunning = totalRunning;
    }

    public int getTotalCost() {
        return TotalCost;
    }

    public void setTotalCost(int totalCost) {
        TotalCost = totalCost;
    }
}
