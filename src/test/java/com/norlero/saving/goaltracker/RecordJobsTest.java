/*
 * Drives the records tab of MainActivity under Robolectric against a database rebuilt for each
 * test, seeding goals and records through the DAOs before the activity opens. Each UI step clicks
 * a view, dialog button or popup item and then idles the main looper, so posted fragment and
 * dialog work runs before the next assertion. The first two tests check the adapter's record ids,
 * the database rows and the calendar's coloured day marks. The third test calls
 * DetailsFragment.getWhereClause directly, without an activity, to probe period edges. The static
 * helpers are shared with ScheduleChartJobsTest, so changing their behaviour affects both classes.
 */
package com.norlero.saving.goaltracker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norlero.saving.goaltracker.activity.MainActivity;
import com.norlero.saving.goaltracker.adapter.RecordAdapter;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.GoalModelEntity;
import com.norlero.saving.goaltracker.db.RecordModelEntity;
import com.norlero.saving.goaltracker.db.RecordRowModel;
import com.norlero.saving.goaltracker.fragment.DetailsFragment;
import com.norlero.saving.goaltracker.utils.DbConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The records tab's list with its filter, edit and delete, and its calendar page.
 * The helpers below also serve ScheduleChartJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {
    /**
     * Opened fresh in setUp and closed in tearDown, so no rows carry over between tests.
     */
    AppDataBase db;

    @Before
    public void setUp() throws Exception {
        db = openCleanDb();
    }

    @After
    public void tearDown() throws Exception {
        // Close before clearing the cached instance; otherwise the old connection would stay open
        // with nothing referring to it.
        db.close();
        // Without this, the next test's getAppDatabase would hand back this closed instance.
        resetInstance();
    }

    /**
     * Clears the cached instance first so getAppDatabase builds a new database, then returns that
     * new instance.
     */
    static AppDataBase openCleanDb() throws Exception {
        resetInstance();
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    // getAppDatabase keeps its database in a static field for the life of the process.
    static void resetInstance() throws Exception {
        // Depends on the field being named exactly INSTANCE; renaming it makes every test fail
        // with NoSuchFieldException.
        Field field = AppDataBase.class.getDeclaredField("INSTANCE");
        // Lets reflection write the field whatever its access modifier.
        field.setAccessible(true);
        // The null target works because the field is static.
        field.set(null, null);
    }

    /** The given day of the month so many months from now, at that hour. */
    static long at(int months, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // Zeroes seconds and milliseconds, so equal arguments always give equal timestamps, which
        // the date assertions compare exactly.
        calendar.clear();
        Calendar now = Calendar.getInstance();
        // Starts on the 1st so adding months cannot clamp. On 31 March, at(-1, 15, 18) goes 1 Mar
        // 18:00, then 1 Feb 18:00, then 15 Feb 18:00.
        calendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1, hour, 0);
        calendar.add(Calendar.MONTH, months);
        // Calendar is lenient, so a day past the month's end rolls into the next month; callers
        // pass day 1 and subtract a minute to reach 23:59 on the previous month's last day.
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    static long today(int hour) {
        return at(0, Calendar.getInstance().get(Calendar.DAY_OF_MONTH), hour);
    }

    static GoalModelEntity goal(AppDataBase db, long id, String title, double cost) {
        GoalModelEntity goal = new GoalModelEntity();
        goal.setGoalId(id);
        goal.setTitle(title);
        goal.setCost(cost);
        // Every goal gets the same category, so category plays no part in these tests.
        goal.setCateGoryId(DbConstant.CATEGORY_UNIQUE_ID);
        db.goalDao().insert(goal);
        return goal;
    }

    static void record(AppDataBase db, long id, long goal, double amount, String tag, long date, int type) {
        // Constructor order is record id, goal id, amount, tag, date, type and note; the note
        // starts empty.
        db.recordDao().insert(new RecordModelEntity(id, goal, amount, tag, date, type, ""));
    }

    static MainActivity openTab(int tab) {
        // setup() takes the activity through create, start and resume, so the first fragment is
        // already attached.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(tab).performClick();
        // Runs the fragment transaction queued by the tab click before callers look up the shown
        // fragment.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    static View shown(MainActivity activity) {
        // Throws NullPointerException if no fragment sits in frameContainer.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer).getView();
    }

    static void pickDate(View field, long date) {
        // The click is expected to open a DatePickerDialog; the cast fails if the latest dialog is
        // of any other kind.
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        // Only year, month and day reach the picker, both zero-based in month, so the hour of date
        // is dropped and callers pass midnight values.
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Row i of a list, after laying the list out tall enough for every row. */
    static View row(RecyclerView list, int i) {
        // Robolectric does no layout of its own; without an explicit measure and layout the
        // RecyclerView creates no children and getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        // Child index matches adapter position here because the list is never scrolled.
        return list.getChildAt(i);
    }

    static void rowMenu(View row, int item) {
        row.findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is never drawn, so the item is delivered straight to the listener the row
        // registered.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(getMainLooper()).idle();
    }

    static ViewGroup calendarHeader(View calendar) {
        // From the tests' use, the header's child 0 moves to the previous month, child 1 shows the
        // month title and child 2 moves to the next month.
        return (ViewGroup) ((ViewGroup) calendar).getChildAt(0);
    }

    static void tapDay(View calendar, int day) {
        // Day cells hold the number followed by a newline, so the prefix "7\n" matches the 7th and
        // not the 17th or 27th.
        find(calendar, day + "\n").performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The marked days of the month shown, e.g. "3+ 5- 7+-": + for the first mark (green), - for the second. */
    static String marks(View view) {
        StringBuilder marks = new StringBuilder();
        // Only spanned text views carry marks; plain text views contribute nothing.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            ForegroundColorSpan[] dots = text.getSpans(0, text.length(), ForegroundColorSpan.class);
            if (dots.length > 0) {
                // The leading space separates days, and the first line of the text is the day
                // number.
                marks.append(' ').append(text.toString().split("\n")[0]);
                // One character per coloured span, in getSpans order: green 0xFF2E7D32 gives '+'
                // and any other colour gives '-', so a day with a credit and a debit reads "7+-".
                for (ForegroundColorSpan dot : dots) marks.append(dot.getForegroundColor() == 0xFF2E7D32 ? '+' : '-');
            }
        } else if (view instanceof ViewGroup) {
            // Depth-first in child order, so days appear in the order the calendar lays them out.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) marks.append(marks(((ViewGroup) view).getChildAt(i)));
        }
        return marks.toString();
    }

    /** The first text view under view whose text starts with prefix, or null. */
    static TextView find(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return (TextView) view;
        // Pre-order search, so an outer match wins over any inside it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) return found;
        }
        return null;
    }

    private static String ids(RecyclerView list) {
        StringBuilder ids = new StringBuilder();
        // Ids are concatenated with no separator, e.g. records 1, 4, 2, 3 give "1423"; this reads
        // unambiguously only because every id here is a single digit.
        for (RecordRowModel row : ((RecordAdapter) list.getAdapter()).getList()) ids.append(row.getRecordModelEntity().getRecordId());
        return ids.toString();
    }

    private static String filter(MainActivity activity, RecyclerView list, int goal, int tag, int type, long start, long end) {
        // Opens the filter dialog through the options menu item.
        shadowOf(activity).clickMenuItem(R.id.filter);
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.titlespineer)).setSelection(goal);
        ((Spinner) dialog.findViewById(R.id.tagspinner)).setSelection(tag);
        ((Spinner) dialog.findViewById(R.id.typespinner)).setSelection(type);
        // Only the custom period uses the start and end fields; the other periods ignore the start
        // and end arguments.
        if (type == DbConstant.RECORD_SORT_CUSTOM) {
            pickDate(dialog.findViewById(R.id.startdate), start);
            pickDate(dialog.findViewById(R.id.enddate), end);
        }
        dialog.findViewById(R.id.submit).performClick();
        shadowOf(getMainLooper()).idle();
        // Submitting must close the dialog, which shows the filter was accepted.
        assertFalse(dialog.isShowing());
        return ids(list);
    }

    @Test
    public void recordsListFiltersEditsAndDeletes() {
        // Car is inserted before Bike, so Bike comes first in the goal spinner.
        goal(db, 1, "Car", 1000);
        goal(db, 2, "Bike", 500);
        record(db, 1, 1, 100, "salary", today(10), DbConstant.IS_CREDIT);
        // Differs from record 1's tag only in case; the spinner lists it separately, but the
        // filter matches both.
        record(db, 4, 2, 50, "Salary", today(9), DbConstant.IS_CREDIT);
        record(db, 2, 1, 30, "", at(-1, 15, 18), DbConstant.IS_DEBIT);
        record(db, 3, 2, 200, "gift", at(-2, 15, 8), DbConstant.IS_CREDIT);
        MainActivity activity = openTab(R.id.record);
        RecyclerView list = shown(activity).findViewById(R.id.recordview);
        // Newest first: 1 today 10:00, 4 today 9:00, 2 last month, 3 two months ago.
        assertEquals("1423", ids(list));
        View first = row(list, 0);
        assertEquals("Car", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // A credit's amount is shown in green.
        assertEquals(activity.getColor(R.color.green), ((TextView) first.findViewById(R.id.money)).getCurrentTextColor());

        // Goals: 0 all, 1 Bike, 2 Car (newest goal first). Tags: 0 all, 1 salary, 2 Salary, 3 gift.
        assertEquals("43", filter(activity, list, 1, 0, DbConstant.RECORD_SORT_LIFETIME, 0, 0));
        // Filtering on "salary" also keeps record 4 tagged "Salary", because the tag comparison
        // ignores case.
        assertEquals("14", filter(activity, list, 0, 1, DbConstant.RECORD_SORT_LIFETIME, 0, 0));
        assertEquals("14", filter(activity, list, 0, 0, DbConstant.RECORD_SORT_THISMONTH, 0, 0));
        assertEquals("2", filter(activity, list, 0, 0, DbConstant.RECORD_SORT_LASTMONTH, 0, 0));
        // Both end days count: record 3 at 08:00 on the 15th two months ago and record 2 at 18:00
        // on the 15th last month both pass.
        assertEquals("23", filter(activity, list, 0, 0, DbConstant.RECORD_SORT_CUSTOM, at(-2, 15, 0), at(-1, 15, 0)));
        // Resetting to lifetime restores the full list before the row positions below are used.
        assertEquals("1423", filter(activity, list, 0, 0, DbConstant.RECORD_SORT_LIFETIME, 0, 0));

        // Edit record 2: tag, note and date.
        rowMenu(row(list, 2), R.id.update);
        // The update menu item opens this edit dialog.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.tag)).setText("fuel");
        ((TextView) edit.findViewById(R.id.diary)).setText("petrol");
        pickDate(edit.findViewById(R.id.date), at(-1, 10, 0));
        edit.findViewById(R.id.submit).performClick();
        assertFalse(edit.isShowing());
        // Record 2 moves from the 15th to the 10th of last month, still after record 3, so it
        // stays at index 2 of the newest-first list.
        RecordModelEntity edited = db.recordDao().getRecordData().get(2).getRecordModelEntity();
        assertEquals(2, edited.getRecordId());
        assertEquals("fuel", edited.getTag());
        assertEquals("petrol", edited.getNotes());
        assertEquals(at(-1, 10, 0), edited.getCurrentDate());

        // Delete record 4: cancelling keeps it, confirming removes it and Bike's invested follows.
        rowMenu(row(list, 1), R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        // Cancel leaves all four rows in place.
        assertEquals(4, db.recordDao().getRecordData().size());
        rowMenu(row(list, 1), R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        assertEquals(3, db.recordDao().getRecordData().size());
        assertEquals("123", ids(list));
        activity.findViewById(R.id.goal).performClick();
        shadowOf(getMainLooper()).idle();
        // Bike's invested was 50 + 200 = 250; without record 4 it reads 200 of its 500 cost.
        assertNotNull(find(shown(activity), "$ 200 / $ 500"));
    }

    @Test
    public void recordsCalendarMarksDaysAndShowsADaysRecords() {
        goal(db, 1, "Car", 1000);
        goal(db, 2, "Bike", 500);
        // The only record this month is a credit, so today shows a single '+'.
        record(db, 1, 1, 100, "", today(8), DbConstant.IS_CREDIT);
        record(db, 2, 1, 40, "", at(-1, 3, 10), DbConstant.IS_CREDIT);
        record(db, 3, 2, 30, "", at(-1, 5, 12), DbConstant.IS_DEBIT);
        record(db, 4, 1, 20, "", at(-1, 7, 9), DbConstant.IS_CREDIT);
        record(db, 5, 2, 10, "", at(-1, 7, 18), DbConstant.IS_DEBIT);
        MainActivity activity = openTab(R.id.record);
        ((ViewPager) shown(activity).findViewById(R.id.viewpager)).setCurrentItem(1);
        // Lets the pager's page switch settle before the calendar is looked up.
        shadowOf(getMainLooper()).idle();
        View calendar = shown(activity).findViewById(R.id.robotoCalendarPicker);
        assertEquals(" " + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "+", marks(calendar));

        calendarHeader(calendar).getChildAt(0).performClick();
        assertEquals(new SimpleDateFormat("MMMM yyyy").format(new Date(at(-1, 1, 0))),
                ((TextView) calendarHeader(calendar).getChildAt(1)).getText().toString());
        // Last month: credit on the 3rd, debit on the 5th, and both kinds on the 7th (records 4
        // and 5).
        assertEquals(" 3+ 5- 7+-", marks(calendar));

        // A day without records opens nothing; the 7th lists its two records.
        tapDay(calendar, 4);
        // Holds only because no dialog has opened earlier in this test.
        assertNull(ShadowDialog.getLatestDialog());
        tapDay(calendar, 7);
        Dialog day = ShadowDialog.getLatestDialog();
        assertNotNull(day);
        RecyclerView dayList = day.findViewById(R.id.recordview);
        assertEquals(2, dayList.getAdapter().getItemCount());
        // Records 4 and 5 fall on the 7th.
        day.dismiss();

        // Moving the withdrawal of the 5th to the 9th moves its mark; deleting the 3rd clears it.
        tapDay(calendar, 5);
        // The 5th holds only record 3, so it is row 0.
        rowMenu(row(ShadowDialog.getLatestDialog().findViewById(R.id.recordview), 0), R.id.update);
        Dialog edit = ShadowDialog.getLatestDialog();
        pickDate(edit.findViewById(R.id.date), at(-1, 9, 0));
        edit.findViewById(R.id.submit).performClick();
        // The mark follows the record from the 5th to the 9th, and the 7th keeps both marks.
        assertEquals(" 3+ 7+- 9-", marks(calendar));
        tapDay(calendar, 3);
        Dialog third = ShadowDialog.getLatestDialog();
        rowMenu(row(third.findViewById(R.id.recordview), 0), R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        // Deleting the day's only record also closes that day's dialog.
        assertFalse(third.isShowing());
        assertEquals(" 7+- 9-", marks(calendar));
        // Five records were seeded and one was deleted.
        assertEquals(4, db.recordDao().getRecordData().size());

        calendarHeader(calendar).getChildAt(2).performClick();
        // Returning to the current month shows today's mark again, unchanged by the edits made
        // last month.
        assertEquals(" " + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "+", marks(calendar));
    }

    /** The filter's periods at their edges: this week, this month, last month, custom (both ends kept), lifetime. */
    @Test
    public void recordFilterDateRanges() {
        Calendar weekStart = Calendar.getInstance();
        weekStart.setTimeInMillis(today(0));
        // The first day of the week depends on the default locale; the time stays at midnight.
        weekStart.set(Calendar.DAY_OF_WEEK, weekStart.getFirstDayOfWeek());
        long weekFirst = weekStart.getTimeInMillis();
        long oneMinute = 60000L;
        // 23:59 on the last day of last month.
        long lastDayOfLastMonth = at(0, 1, 0) - oneMinute;
        long lastDayTwoMonthsAgo = at(-1, 1, 0) - oneMinute;
        // Midnight on the 12th of last month; the custom assertions below show the whole of the
        // 12th is kept.
        long end = at(-1, 12, 0);

        int week = DbConstant.RECORD_SORT_THIS_WEEK, month = DbConstant.RECORD_SORT_THISMONTH;
        int last = DbConstant.RECORD_SORT_LASTMONTH, custom = DbConstant.RECORD_SORT_CUSTOM;
        assertTrue(passes(week, today(23)));
        assertTrue(passes(week, today(0)));
        assertFalse(passes(week, weekFirst - oneMinute));
        assertTrue(passes(month, at(0, 1, 0)));
        assertTrue(passes(month, at(1, 1, 0) - oneMinute));
        assertFalse(passes(month, lastDayOfLastMonth));
        assertTrue(passes(last, at(-1, 1, 0)));
        assertTrue(passes(last, lastDayOfLastMonth));
        assertFalse(passes(last, at(0, 1, 0)));
        assertFalse(passes(last, lastDayTwoMonthsAgo));
        long start = at(-1, 10, 15);
        // 00:00 on the 10th passes although start is 15:00 that day, so the start is compared by
        // day only.
        assertTrue(passes(custom, start, end, at(-1, 10, 0)));
        assertTrue(passes(custom, start, end, at(-1, 13, 0) - oneMinute));
        assertFalse(passes(custom, start, end, at(-1, 10, 0) - oneMinute));
        // 00:00 on the 13th fails, which puts the end at the close of the 12th.
        assertFalse(passes(custom, start, end, at(-1, 13, 0)));
        assertTrue(passes(DbConstant.RECORD_SORT_LIFETIME, at(-30, 1, 0)));

        // Goal and tag narrow every period; the tag ignores case.
        DetailsFragment details = new DetailsFragment();
        // Goal 2, tag "Salary", today at noon: inside this month but not last month.
        RecordRowModel row = row(2, "Salary", today(12));
        assertTrue(details.getWhereClause(2, "SALARY", month, 0, 0, row));
        // Goal 1 does not match the row's goal 2; the empty tag here matches any tag.
        assertFalse(details.getWhereClause(1, "", month, 0, 0, row));
        // Goal 0 matches any goal, so only the tag mismatch rejects the row.
        assertFalse(details.getWhereClause(0, "gift", month, 0, 0, row));
        assertFalse(details.getWhereClause(2, "salary", last, 0, 0, row));
    }

    private static boolean passes(int type, long date) {
        return passes(type, 0, 0, date);
    }

    private static boolean passes(int type, long start, long end, long date) {
        // Goal 0 and an empty tag leave only the period to decide. The fragment is never attached,
        // and getWhereClause still answers without one.
        return new DetailsFragment().getWhereClause(0, "", type, start, end, row(1, "", date));
    }

    private static RecordRowModel row(long goal, String tag, long date) {
        RecordRowModel row = new RecordRowModel();
        // Record id 1, amount 10, credit, empty note; only goal, tag and date vary between calls.
        row.setRecordModelEntity(new RecordModelEntity(1, goal, 10, tag, date, DbConstant.IS_CREDIT, ""));
        return row;
    }
}
