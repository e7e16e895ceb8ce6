/*
 * Runs the DAOs of AppDataBase against a fresh database in each test: the singleton is cleared and
 * the file deleted before getAppDatabase opens it, and afterwards the database is closed and the
 * singleton cleared again. The one test stores a default category, two goals and their deposits
 * and withdrawals, then checks the per-goal rows getAllRowData returns and the totals
 * getGoalSummery returns.
 */
package com.norlero.saving.goaltracker;

import android.content.Context;

import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.CatModelEntity;
import com.norlero.saving.goaltracker.db.GoalModelEntity;
import com.norlero.saving.goaltracker.db.GoalRowModel;
import com.norlero.saving.goaltracker.db.RecordModelEntity;
import com.norlero.saving.goaltracker.db.SummeryRowModel;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.DbConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The DAOs' queries on the database file AppDataBase.getAppDatabase opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Milliseconds in a day, 86,400,000, used to date records one day either side of today.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private Context context;
    private AppDataBase db;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Clearing the singleton before deleting the file makes getAppDatabase build a new
        // database on the empty file instead of handing back the previous test's instance.
        resetInstance();
        context.deleteDatabase("GoalTracker.db");
        db = AppDataBase.getAppDatabase(context);
    }

    @After
    public void tearDown() throws Exception {
        db.close();
        // Cleared after closing so that no later test gets the closed database back.
        resetInstance();
    }

    // getAppDatabase keeps its database in a static field for the life of the process.
    private static void resetInstance() throws Exception {
        Field field = AppDataBase.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        // The field is static, so no target object is passed.
        field.set(null, null);
    }

    @Test
    public void depositsAndWithdrawalsGiveInvestedPercentageAndSummary() {
        long today = AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis());
        // The goals join this category, whose name each goal row then carries.
        db.catDao().insert(new CatModelEntity(DbConstant.CATEGORY_UNIQUE_ID, DbConstant.CATEGORY_NAME_1, DbConstant.IS_DEFAULT_CATEGORY));
        long bike = insertGoal(1000, DbConstant.IS_NOT_ARCHIVED);
        long phone = insertGoal(400, DbConstant.IS_ARCHIVED);
        // Bike: 500 in yesterday and 200 out today.
        insertRecord(bike, 500, DbConstant.IS_CREDIT, today - DAY);
        insertRecord(bike, 200, DbConstant.IS_DEBIT, today);
        // Dated tomorrow, so not yet counted by getAllRowData for today.
        insertRecord(bike, 100, DbConstant.IS_CREDIT, today + DAY);
        // Phone is archived and fully paid, 400 of 400, so its row shows 100 percent.
        insertRecord(phone, 400, DbConstant.IS_CREDIT, today);

        List<GoalRowModel> rows = db.goalDao().getAllRowData(today);
        assertEquals(2, rows.size());
        GoalRowModel bikeRow = rows.get(0);
        assertEquals(bike, bikeRow.getGoalModelEntity().getGoalId());
        // Only records up to today count: 500 - 200 = 300, and 300 of 1000 is 30 percent.
        assertEquals(300, bikeRow.getInvested(), 0.001);
        assertEquals(30, bikeRow.getPercentage());
        assertEquals(DbConstant.CATEGORY_NAME_1, bikeRow.getCatModelEntity().getCat_name());
        assertEquals(100, rows.get(1).getPercentage());

        // The summary counts every record whatever its date: 500 - 200 + 100 + 400 = 800 saved
        // against 1000 + 400 = 1400 in cost, with the archived goal as the one achieved.
        SummeryRowModel summery = db.goalDao().getGoalSummery();
        assertEquals(2, summery.getTotalGoal());
        assertEquals(1, summery.getTotalAchieved());
        assertEquals(1, summery.getTotalRunning());
        assertEquals(800, summery.getTotalSaved());
        assertEquals(1400, summery.getTotalCost());
    }

    /**
     * Gives the goal a fresh id from getUniqueId and returns it for records to reference.
     */
    private long insertGoal(double cost, int isArchived) {
        GoalModelEntity goal = new GoalModelEntity();
        goal.setGoalId(AppConstant.getUniqueId());
        goal.setCateGoryId(DbConstant.CATEGORY_UNIQUE_ID);
        goal.setCost(cost);
        goal.setIsArchived(isArchived);
        db.goalDao().insert(goal);
        return goal.getGoalId();
    }

    private void insertRecord(long goalId, double amount, int type, long date) {
        // Tag and notes are left empty.
        db.recordDao().insert(new RecordModelEntity(AppConstant.getUniqueId(), goalId, amount, "", date, type, ""));
    }
}
