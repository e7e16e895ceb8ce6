package com.norlero.saving.goaltracker;

import android.content.Context;
import android.view.View;

import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.CatModelEntity;
import com.norlero.saving.goaltracker.db.GoalModelEntity;
import com.norlero.saving.goaltracker.db.GoalRowModel;
import com.norlero.saving.goaltracker.db.RecordModelEntity;
import com.norlero.saving.goaltracker.db.SummeryRowModel;
import com.norlero.saving.goaltracker.db.dbVerson.DbVersionRowModel;
import com.norlero.saving.goaltracker.notification.model.NotificationDays;
import com.norlero.saving.goaltracker.notification.model.NotificationsData;
import com.norlero.saving.goaltracker.notification.model.NotificationsTable;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The first commit's DAOs on the database file AppDataBase.getAppDatabase opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private Context context;
    private AppDataBase db;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        resetInstance();
        context.deleteDatabase("GoalTracker.db");
        db = AppDataBase.getAppDatabase(context);
    }

    @After
    public void tearDown() throws Exception {
        db.close();
        resetInstance();
    }

    // getAppDatabase keeps its database in a static field for the life of the process.
    private static void resetInstance() throws Exception {
        Field field = AppDataBase.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void firstLaunchSeedsEightDefaultCategoriesAndTheVersionRow() {
        // The same inserts as MainActivity.setCateGoryData and insertDataBaseVerson.
        db.catDao().insert(new CatModelEntity(DbConstant.CATEGORY_UNIQUE_ID, DbConstant.CATEGORY_NAME_1, DbConstant.IS_DEFAULT_CATEGORY));
        String[] names = {DbConstant.CATEGORY_NAME_2, DbConstant.CATEGORY_NAME_3, DbConstant.CATEGORY_NAME_4, DbConstant.CATEGORY_NAME_5,
                DbConstant.CATEGORY_NAME_6, DbConstant.CATEGORY_NAME_7, DbConstant.CATEGORY_NAME_8};
        for (int i = 0; i < names.length; i++) {
            db.catDao().insert(new CatModelEntity(i + 2L, names[i], DbConstant.IS_DEFAULT_CATEGORY));
        }
        db.dbVersionDao().insert(new DbVersionRowModel(1));

        List<CatModelEntity> categories = db.catDao().getAllCategory();
        assertEquals(8, categories.size());
        // A new goal takes the first category, the one whose goals show on their own.
        assertEquals(DbConstant.CATEGORY_UNIQUE_ID, categories.get(0).getCat_Id());
        for (CatModelEntity category : categories) {
            assertEquals(DbConstant.IS_DEFAULT_CATEGORY, category.getIsDefault());
        }
        assertTrue(db.dbVersionDao().getDetail(1).getId() > 0);
    }

    @Test
    public void depositsAndWithdrawalsGiveInvestedPercentageAndSummary() {
        long today = AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis());
        db.catDao().insert(new CatModelEntity(DbConstant.CATEGORY_UNIQUE_ID, DbConstant.CATEGORY_NAME_1, DbConstant.IS_DEFAULT_CATEGORY));
        long bike = insertGoal(1000, DbConstant.IS_NOT_ARCHIVED);
        long phone = insertGoal(400, DbConstant.IS_ARCHIVED);
        insertRecord(bike, 500, DbConstant.IS_CREDIT, today - DAY);
        insertRecord(bike, 200, DbConstant.IS_DEBIT, today);
        // Dated tomorrow, so not yet counted by getAllRowData for today.
        insertRecord(bike, 100, DbConstant.IS_CREDIT, today + DAY);
        insertRecord(phone, 400, DbConstant.IS_CREDIT, today);

        List<GoalRowModel> rows = db.goalDao().getAllRowData(today);
        assertEquals(2, rows.size());
        GoalRowModel bikeRow = rows.get(0);
        assertEquals(bike, bikeRow.getGoalModelEntity().getGoalId());
        assertEquals(300, bikeRow.getInvested(), 0.001);
        assertEquals(30, bikeRow.getPercentage());
        assertEquals(DbConstant.CATEGORY_NAME_1, bikeRow.getCatModelEntity().getCat_name());
        assertEquals(100, rows.get(1).getPercentage());

        SummeryRowModel summery = db.goalDao().getGoalSummery();
        assertEquals(2, summery.getTotalGoal());
        assertEquals(1, summery.getTotalAchieved());
        assertEquals(1, summery.getTotalRunning());
        assertEquals(800, summery.getTotalSaved());
        assertEquals(1400, summery.getTotalCost());
    }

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
        db.recordDao().insert(new RecordModelEntity(AppConstant.getUniqueId(), goalId, amount, "", date, type, ""));
    }

    @Test
    public void reminderReadsBackWithItsDays() {
        db.notificationsDao().insert(new NotificationsTable("1", "Daily Notification", 0));
        NotificationsTable certainDays = new NotificationsTable();
        certainDays.setId(AppConstant.getUniqueIdString());
        certainDays.setName("Pay day");
        certainDays.setTime(1000);
        db.notificationsDao().insert(certainDays);
        // Monday and Wednesday, as the dialog stores them.
        db.notificationsDaysDao().insert(new NotificationDays(certainDays.getId(), 2));
        db.notificationsDaysDao().insert(new NotificationDays(certainDays.getId(), 4));

        List<NotificationsData> all = db.notificationsDao().getAll();
        assertEquals(2, all.size());
        assertTrue(all.get(0).getNotificationsTable().isEveryDay());
        NotificationsData read = db.notificationsDao().getNotificationData(certainDays.getId());
        assertEquals("Pay day", read.getNotificationsTable().getName());
        assertEquals(1000, read.getNotificationsTable().getTime());
        assertEquals(View.VISIBLE, read.isOnTheList("2"));
        assertEquals(View.VISIBLE, read.isOnTheList("4"));
        assertEquals(View.GONE, read.isOnTheList("3"));

        // What AlarmUtill arms on a Wednesday and on a Tuesday.
        assertEquals(2, db.notificationsDao().getAllByEveryDay(true, 4).size());
        List<NotificationsData> tuesday = db.notificationsDao().getAllByEveryDay(true, 3);
        assertEquals(1, tuesday.size());
        assertEquals("1", tuesday.get(0).getNotificationsTable().getId());

        assertEquals(1, db.notificationsDao().delete(read.getNotificationsTable()));
        assertNull(db.notificationsDao().getNotificationData(certainDays.getId()));
    }
}
