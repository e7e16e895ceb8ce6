/*
 * One scheduled entry for display: a long date value, a title, an amount and a schedule type
 * string, all observable through data binding. The two extra getters render the same date as text
 * through AppConstant's formatter.
 */
package com.norlero.saving.goaltracker.model;

import androidx.databinding.BaseObservable;

import com.norlero.saving.goaltracker.utils.AppConstant;

public class ScheduleModel extends BaseObservable {

    long selecteddate;
    String title;
    String sheduletype;
    double amt;

    /**
     * The parameter order differs from the field order: the amount comes before the schedule type.
     */
    public ScheduleModel(long selecteddate, String title, double amt,String sheduletype) {
        this.selecteddate = selecteddate;
        this.title = title;
        this.sheduletype = sheduletype;
        this.amt = amt;
    }

    public long getSelecteddate() {
        return selecteddate;
    }

    public void setSelecteddate(long selecteddate) {
        this.selecteddate = selecteddate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public String getSheduletype() {
        return sheduletype;
    }

    public void setSheduletype(String sheduletype) {
        this.sheduletype = sheduletype;
    }

    /**
     * Month-and-year text of selecteddate, produced with AppConstant's MMMYYYY pattern.
     */
    public String getFullDate(){
        return AppConstant.getFormattedDate(selecteddate,AppConstant.Date_FoRMAT_MMMYYYY);
    }

    /**
     * Day part of the same date, produced with AppConstant's DD pattern.
     */
    public String getDayOfDate(){
        return AppConstant.getFormattedDate(selecteddate,AppConstant.Date_FoRMAT_DD);
    }

}
