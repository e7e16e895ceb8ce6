/*
 * Holds one category's group of goal rows for a list: the category id and name, an amount, a type
 * and cost totals. It extends BaseObservable, so data binding can watch it. The progress shown is
 * computed on each read from total and invested cost, not taken from the stored percentage.
 * Equality depends only on the category id.
 */
package com.norlero.saving.goaltracker.model;

import androidx.databinding.BaseObservable;

import com.norlero.saving.goaltracker.db.GoalRowModel;

import java.util.List;

public class GoalModelOfRecycler extends BaseObservable {

    List<GoalRowModel> goalRowModelArrayList;
    long categoryid;
    String categoryName;
    double amt;

    long percentag;
    double  investedcost;
    double  totalcost;
    int  type;

    /**
     * Sets only id, name and type; the goal list stays null and every amount stays zero.
     */
    public GoalModelOfRecycler(long categoryid, String categoryName, int type) {
        this.categoryid = categoryid;
        this.categoryName = categoryName;
        this.type = type;
    }

    public GoalModelOfRecycler() {
    }

    /**
     * type and investedcost keep their defaults of 0, and isAchive is accepted but not kept;
     * percentag is stored but getPercentag does not read it.
     */
    public GoalModelOfRecycler(long categoryid, String categoryName, double amt, long percentag, boolean isAchive, List<GoalRowModel> goalRowModelArrayList, double totalcost) {
        this.categoryid = categoryid;
        this.categoryName = categoryName;
        this.amt = amt;
        this.percentag = percentag;
        this.goalRowModelArrayList = goalRowModelArrayList;
        this.totalcost = totalcost;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(long categoryid) {
        this.categoryid = categoryid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public long getPercentag() {
        // This reduces to investedcost * 100 / totalcost, truncated toward zero. Total 200 and
        // invested 50 give 100 - 75 = 25; invested 250 gives 125, clamped to 100. With total 0 and
        // invested 0 the result is NaN, which casts to 0. With total 0 and invested 50 it is
        // infinity, which casts to Long.MAX_VALUE and then clamps to 100.
        long perc = (long) (100 - ((totalcost - getInvestedcost()) * 100 / totalcost)) ;
        if(perc > 100){
            return 100;
        }
        if(perc < 0){
            return 0;
        }

        return perc;
    }

    public void setPercentag(long percentag) {
        this.percentag = percentag;
    }

    public List<GoalRowModel> getGoalRowModelArrayList() {
        return goalRowModelArrayList;
    }

    public void setGoalRowModelArrayList(List<GoalRowModel> goalRowModelArrayList) {
        this.goalRowModelArrayList = goalRowModelArrayList;
    }

    public double getInvestedcost() {
        return investedcost;
    }

    public void setInvestedcost(double investedcost) {
        this.investedcost = investedcost;
    }

    public double getTotalcost() {
        return totalcost;
    }

    public void setTotalcost(double totalcost) {
        this.totalcost = totalcost;
    }

    @Override
    public boolean equals(Object obj) {
        // Any GoalModelOfRecycler, subclasses included, with the same categoryid is equal,
        // whatever its goals or totals. Null and other types give false.
        if (obj == null || !GoalModelOfRecycler.class.isAssignableFrom(obj.getClass())){
            return false;
        }else {
            return categoryid == ((GoalModelOfRecycler)obj).categoryid;
        }
    }

}
