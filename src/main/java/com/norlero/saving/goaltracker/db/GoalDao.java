/*
 * Declares access to goals: insert, update and delete on tbl_Goal, bulk category reassignment,
 * archive flags, removal of a goal's records and images by separate calls, and aggregate queries.
 * The aggregates take saved amounts from tbl_Records, where transactionType 1 adds an amount and 2
 * subtracts it.
 */
package com.norlero.saving.goaltracker.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface GoalDao {
    @Insert
    long insert(GoalModelEntity goalModelEntity);

    @Update
    int update(GoalModelEntity goalModelEntity);

    @Delete
    int delete(GoalModelEntity goalModelEntity);

    /**
     * Moves every goal in category cateid to defaultid and returns how many goals moved; for
     * example, cateid 5 and defaultid 1 moves all goals of category 5 into category 1.
     */
    @Query("update tbl_goal set categoryid=:defaultid where categoryid=:cateid")
    int updateCategoryAfterDelete(long defaultid, long cateid);


    /**
     * Returns one row of totals: all goals, archived goals (isArchived 1), running goals (0),
     * saved amount and summed Cost. The subquery yields a single row, so joining it without a
     * condition repeats it on each goal. If tbl_Goal is empty, TotalSaved comes out NULL and
     * ifnull turns it into 0. Example: credits 300 and debits 50 give TotalSaved 250.
     */
    @Query("select count(*)TotalGoal, count(case when isArchived = 1 THEN 1 ELSE null END) TotalAchieved, count(case when isArchived = 0 THEN 1 ELSE null END) TotalRunning, ifnull(TotalSaved,0)TotalSaved, ifnull(sum(Cost),0)TotalCost from tbl_Goal left join (select (sum(case when transactionType = 1 THEN tbl_Records.amount ELSE 0 END) - sum(case when transactionType = 2 THEN tbl_Records.amount ELSE 0 END) )TotalSaved from tbl_Records)")
    SummeryRowModel getGoalSummery();

    /**
     * Returns the number of rows changed, 0 when no goal has this id.
     */
    @Query("update tbl_goal set isArchived=1 where goalid=:goalid")
    int achieveGoalData(long goalid);

    @Query("update tbl_goal set isArchived=0 where goalid=:goalid")
    int unachieveGoalData(long goalid);

    @Query("DELETE FROM tbl_Records WHERE goalid =:goalid")
    int deletRecordData(long goalid);

    @Query("DELETE FROM tbl_Image WHERE goalid =:goalid")
    int deleteImageData(long goalid);

    /**
     * For each goal, credits and debits count only records dated on or before the local calendar
     * day of milleseconds, and comparing date() strings ignores the time of day. percentage is the
     * net amount times 100 divided by Cost, so 250 saved toward 1000 gives 25. imagepath is the
     * selected image, or an empty string when there is none.
     */
    @Query("select tbl_Goal.*, ifnull((credit - debit),0) invested, ifnull(((credit - debit) * 100)/Cost,0) percentage,ifnull(tbl_Image.imagePath,'') imagepath,cat_name from tbl_Goal left join (select goalid, sum(case when transactionType = 1 and date(currentdate/1000,'unixepoch','localtime') <= date(:milleseconds/1000,'unixepoch','localtime')  THEN amount ELSE 0 END)credit, sum(case when transactionType = 2 and date(currentdate/1000,'unixepoch','localtime') <= date(:milleseconds/1000,'unixepoch','localtime')  THEN amount ELSE 0 END)debit  from tbl_Records GROUP BY goalid) A on tbl_Goal.goalid=A.goalid left join tbl_Cat on tbl_Cat.cat_id=tbl_goal.CateGoryId left join tbl_Image on tbl_Image.goalid = tbl_Goal.goalid and tbl_Image.isSelected = '1'order by tbl_Goal.goalid")
    List<GoalRowModel> getAllRowData(long milleseconds);

    /**
     * Gives the net amount over all dates, or 0 when the goal has no records.
     */
    @Query("select ifnull((credit - debit),0) Invested from tbl_Goal left join (select goalid, sum(case when transactionType = 1 THEN amount ELSE 0 END)credit, sum(case when transactionType = 2 THEN amount ELSE 0 END)debit  from tbl_Records GROUP BY goalid) A on tbl_Goal.goalid=A.goalid where tbl_Goal.goalid=:goalid")
    double getAllAmount(long goalid);

    /**
     * Uses strictly before the day of milleseconds, unlike the on-or-before test in getAllRowData,
     * so it gives the balance as it stood at the start of that day.
     */
    @Query("select ifnull((credit - debit),0) Invested from tbl_Goal left join (select goalid, sum(case when transactionType = 1 THEN amount ELSE 0 END)credit, sum(case when transactionType = 2 THEN amount ELSE 0 END)debit  from tbl_Records where date(currentdate/1000,'unixepoch','localtime') < date(:milleseconds/1000,'unixepoch','localtime') GROUP BY goalid) A on tbl_Goal.goalid=A.goalid where tbl_Goal.goalid=:goalid")
    double getPriviousAmount(long goalid, long milleseconds);

}
