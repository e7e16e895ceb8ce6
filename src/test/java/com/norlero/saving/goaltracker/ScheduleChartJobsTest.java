/*
 * Tests the chart tab and the schedule tab of MainActivity under Robolectric. Each test starts
 * from a database opened by openCleanDb and adds goals and records with helpers from
 * RecordJobsTest. The chart tests compare the plotted entries with the per-day sums and totals
 * that ChartFragment's setQuery and setTotalQuery strings return through chartDao. The schedule
 * tests store target goals with plan, open the schedule tab, and read the calendar's marked days
 * and the dialog a tapped day opens. tearDown closes the database and clears its singleton, so the
 * next test opens a new one.
 */
package com.norlero.saving.goaltracker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.norlero.saving.goaltracker.activity.MainActivity;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.GoalModelEntity;
import com.norlero.saving.goaltracker.fragment.ChartFragment;
import com.norlero.saving.goaltracker.model.ChartData;
import com.norlero.saving.goaltracker.utils.DbConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import static android.os.Looper.getMainLooper;
import static com.norlero.saving.goaltracker.RecordJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chart tab with its export, and the schedule tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleChartJobsTest {
    /**
     * Formats in the default zone, so its yyyy-MM-dd keys match the local days that the sums are
     * grouped by.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");
    private AppDataBase db;

    @Before
    public void setUp() throws Exception {
        db = openCleanDb();
    }

    @After
    public void tearDown() throws Exception {
        db.close();
        resetInstance();
    }

    // Car: +100 and +20 today, -30 on the 15th of last month; Bike: +50 then, +200 two months ago.
    private void seedRecords() {
        goal(db, 1, "Car", 1000);
        goal(db, 2, "Bike", 500);
        record(db, 1, 1, 100, "", today(10), DbConstant.IS_CREDIT);
        record(db, 2, 1, 20, "", today(11), DbConstant.IS_CREDIT);
        record(db, 3, 1, 30, "", at(-1, 15, 9), DbConstant.IS_DEBIT);
        record(db, 4, 2, 50, "", at(-1, 15, 12), DbConstant.IS_CREDIT);
        record(db, 5, 2, 200, "", at(-2, 15, 8), DbConstant.IS_CREDIT);
    }

    /**
     * Joins the rounded y values of every data set in order, separated by spaces. It needs chart
     * data, so the empty case is checked with assertNull instead.
     */
    private static String values(Chart chart) {
        StringBuilder values = new StringBuilder();
        for (Object set : chart.getData().getDataSets())
            for (Object entry : ((IDataSet) set).getEntries()) values.append(' ').append(Math.round(((Entry) entry).getY()));
        return values.toString().trim();
    }

    @Test
    public void chartTabShowsTheSumsAndExportsAfterThePermission() {
        seedRecords();
        MainActivity activity = openTab(R.id.chart);
        View screen = shown(activity);
        Chart line = screen.findViewById(R.id.detailLineChart);
        Chart bar = screen.findViewById(R.id.barChart);
        // The line runs the total up to each day; the bars hold each day's own net amount.
        assertEquals("200 220 340", values(line));
        ((Spinner) screen.findViewById(R.id.titlespineer)).setSelection(2);
        shadowOf(getMainLooper()).idle();
        // These numbers are Car alone: -30 last month, then -30 + 120 = 90 today.
        assertEquals("-30 90", values(line));
        screen.findViewById(R.id.radio_bar).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, line.getVisibility());
        // The bars hold each day's own amount: -30, then 100 + 20 = 120.
        assertEquals("-30 120", values(bar));
        ((Spinner) screen.findViewById(R.id.titlespineer)).setSelection(0);
        ((Spinner) screen.findViewById(R.id.typespinner)).setSelection(DbConstant.RECORD_SORT_CUSTOM);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.customlayout).getVisibility());
        pickDate(screen.findViewById(R.id.txtstartdate), at(-2, 15, 0));
        pickDate(screen.findViewById(R.id.txtenddate), at(-1, 15, 0));
        // Over the custom range for all goals, the bars read 200 from two months ago and 50 - 30 =
        // 20 from last month. Today's records fall outside.
        assertEquals("200 20", values(bar));
        // A period without records leaves the chart empty.
        ((Spinner) screen.findViewById(R.id.typespinner)).setSelection(DbConstant.RECORD_SORT_THIS_WEEK);
        ((Spinner) screen.findViewById(R.id.titlespineer)).setSelection(1);
        shadowOf(getMainLooper()).idle();
        // The goal chosen by selection 1 has no records this week, so the chart has no data at
        // all, not an empty set.
        assertNull(bar.getData());
        ((Spinner) screen.findViewById(R.id.titlespineer)).setSelection(0);
        shadowOf(getMainLooper()).idle();
        assertEquals("120", values(bar));

        // Export asks for storage first and saves nothing; once granted the chart is saved.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        shadowOf(activity).clickMenuItem(R.id.export);
        shadowOf(getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Before the grant the folder is missing or empty, so nothing was saved.
        assertTrue(pictures.list() == null || pictures.list().length == 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // PERMISSION_GRANTED is 0, so a new int array reports every requested permission as
        // granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        shadowOf(getMainLooper()).idle();
        assertEquals("Saving SUCCESSFUL!", ShadowToast.getTextOfLatestToast());
        String[] saved = pictures.list();
        assertEquals(1, saved.length);
        assertTrue(saved[0].startsWith("barReport_") && saved[0].endsWith(".jpg"));
        assertTrue(new File(pictures, saved[0]).length() > 0);
        // With the permission taken back, the export button asks again and saves nothing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
        screen.findViewById(R.id.exportChart).performClick();
        // A different request object shows that the button asked again, and the single saved file
        // shows that nothing new was written.
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());
        assertEquals(1, pictures.list().length);
    }

    /**
     * Runs the query string from setQuery through chartDao and writes one "key=value" pair per
     * row, in the order the rows come back, with values rounded.
     */
    private String sums(ChartFragment chart, long goal, int type, long start, long end) {
        StringBuilder sums = new StringBuilder();
        for (ChartData day : db.chartDao().getFilterList(new SimpleSQLiteQuery(chart.setQuery(goal, type, start, end))))
            sums.append(' ').append(day.getKey()).append('=').append(Math.round(day.getValue()));
        return sums.toString().trim();
    }

    private float total(ChartFragment chart, long goal, long day, int type, long start, long end) {
        // The day is passed as a yyyy-MM-dd string, the same form as the keys the sums use.
        return db.chartDao().getTotalInvested(new SimpleSQLiteQuery(chart.setTotalQuery(goal, DAY.format(new Date(day)), type, start, end)));
    }

    /** Net amount per local day (deposits less withdrawals), per goal and period, and the running totals. */
    @Test
    public void chartQueriesSumEachDayAndRunningTotals() {
        seedRecords();
        // A deposit of 5 just before midnight of last month's 15th. It must count on the 15th,
        // which makes that day 50 - 30 + 5 = 25.
        record(db, 6, 2, 5, "", at(-1, 15, 23) + 59 * 60000L, DbConstant.IS_CREDIT);
        // A withdrawal of 7 that falls on the 16th, giving a separate -7 day.
        record(db, 7, 2, 7, "", at(-1, 16, 0), DbConstant.IS_DEBIT);
        ChartFragment chart = new ChartFragment();
        String twoMonthsAgo = DAY.format(new Date(at(-2, 15, 0))), lastMonth = DAY.format(new Date(at(-1, 15, 0)));
        String lastMonth16 = DAY.format(new Date(at(-1, 16, 0))), today = DAY.format(new Date(today(0)));

        // Lifetime sums for all goals (id 0), one entry per local day with records, oldest first.
        assertEquals(twoMonthsAgo + "=200 " + lastMonth + "=25 " + lastMonth16 + "=-7 " + today + "=120",
                sums(chart, 0, DbConstant.RECORD_SORT_LIFETIME, 0, 0));
        assertEquals(lastMonth + "=-30 " + today + "=120", sums(chart, 1, DbConstant.RECORD_SORT_LIFETIME, 0, 0));
        assertEquals(today + "=120", sums(chart, 0, DbConstant.RECORD_SORT_THIS_WEEK, 0, 0));
        assertEquals(today + "=120", sums(chart, 0, DbConstant.RECORD_SORT_THISMONTH, 0, 0));
        assertEquals(lastMonth + "=25 " + lastMonth16 + "=-7", sums(chart, 0, DbConstant.RECORD_SORT_LASTMONTH, 0, 0));
        // The custom range gives 200 from two months ago and 25 last month; the 16th and today are
        // not in it.
        assertEquals(twoMonthsAgo + "=200 " + lastMonth + "=25",
                sums(chart, 0, DbConstant.RECORD_SORT_CUSTOM, at(-2, 15, 12), at(-1, 15, 0)));

        // All days up to today: 200 + 25 - 7 + 120 = 338.
        assertEquals(338, total(chart, 0, today(0), DbConstant.RECORD_SORT_LIFETIME, 0, 0), 0.001);
        assertEquals(90, total(chart, 1, today(0), DbConstant.RECORD_SORT_LIFETIME, 0, 0), 0.001);
        // The total up to a day includes that day: 200 + 25 = 225.
        assertEquals(225, total(chart, 0, at(-1, 15, 0), DbConstant.RECORD_SORT_LIFETIME, 0, 0), 0.001);
        // Only last month up to the 16th counts: 25 - 7 = 18.
        assertEquals(18, total(chart, 0, at(-1, 16, 0), DbConstant.RECORD_SORT_LASTMONTH, 0, 0), 0.001);
        // Car has no records up to two months ago, so the total comes back as null rather than 0.
        assertNull(db.chartDao().getTotalInvested(new SimpleSQLiteQuery(chart.setTotalQuery(1, twoMonthsAgo, DbConstant.RECORD_SORT_LIFETIME, 0, 0))));
    }

    /**
     * Starts from today(0) and adds whole calendar days, so the result can cross into another
     * month or year.
     */
    private static long day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(today(0));
        calendar.add(Calendar.DATE, fromToday);
        return calendar.getTimeInMillis();
    }

    /**
     * Saves a goal with the goal helper, then marks it as a target and writes its schedule fields
     * back with update.
     */
    private void plan(long id, String title, double cost, int fixed, int type, int custom, String every, long start, long end, double amount, int archived) {
        GoalModelEntity goal = goal(db, id, title, cost);
        goal.setIsTarget(DbConstant.IS_TARGET);
        goal.setIsFixedAmount(fixed);
        goal.setShedultype(type);
        goal.setCustomShedulType(custom);
        goal.setShedulValue(every);
        goal.setStartDate(start);
        goal.setEndDate(end);
        goal.setAmount(amount);
        goal.setIsArchived(archived);
        db.goalDao().update(goal);
    }

    /** Taps the day and reads its plan dialog as "title type amount" rows; null when no dialog opens. */
    private static String planOf(View calendar, int day) {
        Dialog before = ShadowDialog.getLatestDialog();
        tapDay(calendar, day);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == before) return null;
        RecyclerView list = dialog.findViewById(R.id.recordview);
        StringBuilder plan = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            plan.append(i > 0 ? "; " : "").append(((TextView) row.findViewById(R.id.title)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.sheduletype)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.money)).getText());
        }
        dialog.dismiss();
        return plan.toString();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void scheduleTabMarksPlannedDaysAndShowsADaysPlan() {
        // Now runs daily from two days ago to two days ahead, with a fixed end date.
        plan(1, "Now", 500, DbConstant.FIXED_END_DATE, DbConstant.SHEDULE_TYPE_DAILY, 0, "0", day(-2), day(2), 0, DbConstant.IS_NOT_ARCHIVED);
        plan(2, "Trip", 300, DbConstant.FIXED_AMOUNT, DbConstant.SHEDULE_TYPE_WEEKLY, 0, "0", at(2, 2, 0), 0, 100, DbConstant.IS_NOT_ARCHIVED);
        plan(3, "Done", 50, DbConstant.FIXED_AMOUNT, DbConstant.SHEDULE_TYPE_DAILY, 0, "0", at(2, 1, 0), 0, 10, DbConstant.IS_ARCHIVED);
        record(db, 1, 1, 100, "", day(-1) + 10 * 3600000L, DbConstant.IS_CREDIT);
        record(db, 2, 3, 50, "", today(9), DbConstant.IS_CREDIT);
        MainActivity activity = openTab(R.id.schedule);
        View screen = shown(activity);
        // Three goals: Done is counted as achieved and the other two as running.
        assertEquals("3", text(screen, R.id.totalgoal));
        assertEquals("1", text(screen, R.id.totalachived));
        assertEquals("2", text(screen, R.id.run_goal));
        // Saved 100 + 50 = 150 against costs of 500 + 300 + 50 = 850.
        assertEquals("$ 150 / $ 850", text(screen, R.id.progress));

        // Today: what is left of Now (500 less the 100 saved before today) over its 3 days left.
        View calendar = screen.findViewById(R.id.robotoCalendarPicker);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        assertTrue(marks(calendar).contains(" " + today + "+"));
        // Days left are today, tomorrow and the day after, so (500 - 100) / 3 = 133.33.
        assertEquals("Now Daily $ 133.33", planOf(calendar, today));

        // In two months: Trip's weekly 100 from the 2nd until its 300 are saved; the achieved goal is left out.
        calendarHeader(calendar).getChildAt(2).performClick();
        calendarHeader(calendar).getChildAt(2).performClick();
        // Weekly payments of 100 on the 2nd, 9th and 16th reach Trip's cost of 300, so no later
        // week is marked.
        assertEquals(" 2+ 9+ 16+", marks(calendar));
        assertEquals("Trip Weekly $ 100", planOf(calendar, 9));
        assertNull(planOf(calendar, 1));
        calendarHeader(calendar).getChildAt(0).performClick();
        calendarHeader(calendar).getChildAt(0).performClick();
        assertTrue(marks(calendar).contains(" " + today + "+"));

        // Back from a restore the plan is built again: each goal once, and Trip, achieved since, unmarked.
        db.goalDao().achieveGoalData(2);
        shadowOf(activity).clickMenuItem(R.id.setting);
        // Settings returns RESULT_OK with the isBackupData extra set, which triggers the rebuild.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(activity.getString(R.string.isBackupData), true));
        shadowOf(getMainLooper()).idle();
        // One row for Now after the rebuild shows that the goals were not added a second time.
        assertEquals("Now Daily $ 133.33", planOf(calendar, today));
        calendarHeader(calendar).getChildAt(2).performClick();
        calendarHeader(calendar).getChildAt(2).performClick();
        assertEquals("", marks(calendar));
    }

    /** Planned days and amounts of each schedule type, with a fixed end date or a fixed amount. */
    @Test
    public void plannedDaysAndAmountsPerScheduleType() {
        int fixedEnd = DbConstant.FIXED_END_DATE, fixedAmount = DbConstant.FIXED_AMOUNT, custom = DbConstant.SHEDULE_TYPE_CUSTOM;
        plan(1, "Daily", 500, fixedEnd, DbConstant.SHEDULE_TYPE_DAILY, 0, "0", at(1, 1, 0), at(1, 5, 0), 0, 0);
        plan(2, "Weekly", 300, fixedEnd, DbConstant.SHEDULE_TYPE_WEEKLY, 0, "0", at(1, 2, 0), at(1, 20, 0), 0, 0);
        plan(3, "Fortnight", 200, fixedAmount, DbConstant.SHEDULE_TYPE_TWO_WEEKLY, 0, "0", at(1, 3, 0), 0, 100, 0);
        plan(4, "Every4", 90, fixedAmount, custom, DbConstant.CUSTOM_TYPE_DAY, "4", at(1, 20, 0), 0, 30, 0);
        plan(5, "Every2W", 600, fixedEnd, custom, DbConstant.CUSTOM_TYPE_WEEK, "2", at(2, 1, 0), at(2, 27, 0), 0, 0);
        plan(6, "Every2M", 300, fixedAmount, custom, DbConstant.CUSTOM_TYPE_MONTH, "2", at(2, 10, 0), 0, 100, 0);
        // Monthly from a 31st follows the month ends: 31 January, end of February, 31 March, 30 April.
        int monthsToJanuary = 24 - Calendar.getInstance().get(Calendar.MONTH);
        plan(7, "MonthEnd", 1000, fixedEnd, DbConstant.SHEDULE_TYPE_MONTHLY, 0, "0", at(monthsToJanuary, 31, 0), at(monthsToJanuary + 3, 30, 0), 0, 0);
        record(db, 1, 1, 100, "", today(9), DbConstant.IS_CREDIT);
        View calendar = shown(openTab(R.id.schedule)).findViewById(R.id.robotoCalendarPicker);

        View next = calendarHeader(calendar).getChildAt(2);
        next.performClick();
        // Next month holds Daily on days 1 to 5, Weekly on 2, 9 and 16 (300 / 100), and Fortnight
        // on 3 and 17 (200 / 100). Every4 adds 20, 24 and 28 (90 / 30).
        assertEquals(" 1+ 2+ 3+ 4+ 5+ 9+ 16+ 17+ 20+ 24+ 28+", marks(calendar));
        // Daily's 500 less the 100 already saved, spread over 5 days, is 80 a day.
        assertEquals("Daily Daily $ 80", planOf(calendar, 1));
        assertEquals("Daily Daily $ 80; Weekly Weekly $ 100", planOf(calendar, 2));
        assertEquals("Fortnight Two Weekly $ 100", planOf(calendar, 17));
        assertEquals("Every4 4 Days $ 30", planOf(calendar, 24));
        next.performClick();
        // Every2W pays on the 1st and 15th; the 29th would pass its end on the 27th, so 600 / 2 =
        // 300 each. Every2M pays on the 10th.
        assertEquals(" 1+ 10+ 15+", marks(calendar));
        assertEquals("Every2W 2 Weeks $ 300", planOf(calendar, 15));
        assertEquals("Every2M 2 Months $ 100", planOf(calendar, 10));
        next.performClick();
        assertEquals("", marks(calendar));
        next.performClick();
        // Every2M's second payment comes two months after its first.
        assertEquals(" 10+", marks(calendar));

        // Clicks up to monthsToJanuary, skipping the month of Every2M's last payment.
        for (int month = 4; month < monthsToJanuary; month++) next.performClick();
        assertEquals(" 31+", marks(calendar));
        next.performClick();
        Calendar february = Calendar.getInstance();
        february.setTimeInMillis(at(monthsToJanuary + 1, 1, 0));
        int februaryEnd = february.getActualMaximum(Calendar.DAY_OF_MONTH);
        // February's last day, 28 or 29 depending on the year, stands in for the 31st.
        assertEquals(" " + februaryEnd + "+", marks(calendar));
        // Four payments (January, February, March, April) share 1000, so each is 250.
        assertEquals("MonthEnd Monthly $ 250", planOf(calendar, februaryEnd));
        next.performClick();
        assertEquals(" 31+", marks(calendar));
        next.performClick();
        assertEquals(" 30+", marks(calendar));
    }
}
