/*
 * The constructor builds a vertical stack of rows: a header with two arrows around a title, a row
 * of weekday names, and six rows of seven day cells, 42 in all. One Calendar holds the month
 * shown. updateView turns it into offset, the grid index of day 1, then redraws every cell and
 * marks days from the records list. Marks are kept in a per-day bit array so that one cell can be
 * redrawn alone, with a dot for each bit set. Taps on cells and arrows pass the date or new month
 * to the listener.
 */
package com.norlero.saving.goaltracker.calander;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlero.saving.goaltracker.db.RecordRowModel;
import com.norlero.saving.goaltracker.utils.DbConstant;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar of the records tab, built in code: the "MMMM yyyy" title between previous and
 * next buttons, the week days, and six weeks of days. A day with a deposit shows a green dot
 * (circle 1), a day with a withdrawal a red one (circle 2).
 */
public class RobotoCalendarView extends LinearLayout {

    public interface RobotoCalendarListener {

        void onDayClick(Date date);

        void onDayLongClick(Date date);

        // Both get a time in the month now shown.
        void onRightButtonClick(long timeInMillis);

        void onLeftButtonClick(long timeInMillis);
    }

    /**
     * Indexed by bit position, so mark value 1 uses the first colour and mark value 2 the second.
     */
    private static final int[] CIRCLE_COLORS = {0xFF2E7D32, 0xFFC62828};

    /**
     * Only its year and month decide what is drawn. Its day is whatever the last setDate or month
     * move left.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final TextView title;
    /**
     * Six weeks are enough for any month: the last day of a 31-day month whose day 1 is in cell 6
     * lands in cell 36.
     */
    private final TextView[] dayViews = new TextView[42];
    // Bit 1 is circle 1 and bit 2 circle 2, indexed by day of the month shown.
    private final int[] marks = new int[32];
    // Grid index of the month's first day.
    private int offset;
    private RobotoCalendarListener robotoCalendarListener;
    private List<RecordRowModel> recordRowModelList;

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 8 dp in pixels. Day cells get six times this as their minimum height, and every row gets
        // half of it as top and bottom padding.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        LinearLayout header = addRow();
        TextView left = addCell(header, "<", 18);
        title = addCell(header, "", 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        ((LayoutParams) title.getLayoutParams()).weight = 5;
        TextView right = addCell(header, ">", 18);
        left.setOnClickListener(v -> moveMonth(-1));
        right.setOnClickListener(v -> moveMonth(1));

        LinearLayout weekRow = addRow();
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++)
            addCell(weekRow, names[(calendar.getFirstDayOfWeek() - 1 + i) % 7 + 1], 12);

        for (int i = 0; i < 42; i++) {
            if (i % 7 == 0)
                addRow();
            // Copied to a final local so that each lambda keeps its own cell index.
            final int index = i;
            // A new row is added every seven cells, so the last child is the row this cell belongs
            // in.
            dayViews[i] = addCell((LinearLayout) getChildAt(getChildCount() - 1), "", 14);
            dayViews[i].setMinHeight(pad * 6);
            dayViews[i].setOnClickListener(v -> {
                Date date = getDayDate(index);
                if (date != null && robotoCalendarListener != null)
                    robotoCalendarListener.onDayClick(date);
            });
            dayViews[i].setOnLongClickListener(v -> {
                Date date = getDayDate(index);
                if (date != null && robotoCalendarListener != null)
                    robotoCalendarListener.onDayLongClick(date);
                // Returning false for cells outside the month leaves the long press unhandled.
                return date != null;
            });
        }
        // Covers every row, the header and the weekday row included.
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setPadding(0, pad / 2, 0, pad / 2);
        // The title and all 42 cells must exist first, since updateView writes to each of them.
        updateView();
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView addCell(LinearLayout row, String text, int sp) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(sp);
        cell.setTextColor(0xFF212121);
        cell.setText(text);
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    public void setRobotoCalendarListener(RobotoCalendarListener robotoCalendarListener) {
        this.robotoCalendarListener = robotoCalendarListener;
    }

    public void setRecordRowModelList(List<RecordRowModel> recordRowModelList) {
        this.recordRowModelList = recordRowModelList;
        updateView();
    }

    public Date getDate() {
        return calendar.getTime();
    }

    public void setDate(Date date) {
        calendar.setTime(date);
        updateView();
    }

    private void moveMonth(int amount) {
        // Calendar.add keeps the day within the new month, so the 31st moved forward one month
        // becomes the last day of a 30-day month.
        calendar.add(Calendar.MONTH, amount);
        updateView();
        // The view is redrawn before the listener runs, so the listener can read getDate for the
        // new month.
        if (robotoCalendarListener == null)
            return;
        if (amount < 0)
            robotoCalendarListener.onLeftButtonClick(calendar.getTimeInMillis());
        else
            robotoCalendarListener.onRightButtonClick(calendar.getTimeInMillis());
    }

    /**
     * Redraws the month shown with its title, clears the marks and marks the days again.
     */
    public void updateView() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime()));
        Calendar first = (Calendar) calendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // With Sunday first, a month starting on Wednesday (4) gives (4 - 1 + 7) % 7 = 3, so day 1
        // sits in the fourth cell. The +7 keeps the result from going negative when the week
        // starts on Monday and the month on a Sunday.
        offset = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
        // Marks from the previous month are dropped before the redraw, and markDays then sets this
        // month's marks again.
        Arrays.fill(marks, 0);
        for (int i = 0; i < 42; i++)
            drawDay(i);
        markDays();
    }

    /**
     * Marks the days of the month shown from the records list.
     */
    protected void markDays() {
        if (recordRowModelList == null)
            return;
        for (RecordRowModel recordRowModel : recordRowModelList) {
            Date date = new Date(recordRowModel.getRecordModelEntity().getCurrentDate());
            // A record of any other type leaves its day unmarked. A day with both types gets both
            // bits.
            if (recordRowModel.getRecordModelEntity().getTransactionType() == DbConstant.IS_CREDIT)
                markCircleImage1(date);
            else if (recordRowModel.getRecordModelEntity().getTransactionType() == DbConstant.IS_DEBIT)
                markCircleImage2(date);
        }
    }

    public void markCircleImage1(Date date) {
        mark(date, 1);
    }

    public void markCircleImage2(Date date) {
        mark(date, 2);
    }

    // A date outside the month shown is left alone.
    private void mark(Date date, int bit) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        // Both year and month are compared, so the same month of another year is not marked.
        if (day.get(Calendar.YEAR) != calendar.get(Calendar.YEAR) || day.get(Calendar.MONTH) != calendar.get(Calendar.MONTH))
            return;
        // The OR keeps any earlier mark of the other kind. Only the one cell at offset + day - 1
        // is redrawn.
        marks[day.get(Calendar.DAY_OF_MONTH)] |= bit;
        drawDay(offset + day.get(Calendar.DAY_OF_MONTH) - 1);
    }

    // The day number and, on a second line, one coloured dot per mark; cells outside the month stay empty.
    private void drawDay(int index) {
        int day = index - offset + 1;
        // marks[day] is read only after getDayDate has confirmed that day lies between 1 and the
        // month's length.
        if (getDayDate(index) == null) {
            dayViews[index].setText("");
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(day)).append("\n");
        for (int i = 0; i < CIRCLE_COLORS.length; i++) {
            // Bit i of the day's marks selects colour i, so a mark value of 3 draws both dots, the
            // first colour then the second.
            if ((marks[day] & (1 << i)) != 0) {
                text.append("\u25CF");
                // The span covers only the dot just appended, so the day number keeps the cell's
                // text colour.
                text.setSpan(new ForegroundColorSpan(CIRCLE_COLORS[i]), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        dayViews[index].setText(text);
    }

    // Midnight of the day in that grid cell, or null when the cell is outside the month shown.
    private Date getDayDate(int index) {
        int day = index - offset + 1;
        // With offset 3 in a 30-day month, cells 0 to 2 and 33 to 41 are outside the month and
        // return null.
        if (day < 1 || day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            return null;
        Calendar date = (Calendar) calendar.clone();
        date.set(Calendar.DAY_OF_MONTH, day);
        // The time fields are zeroed so that every tap on the same cell gives the same instant.
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTime();
    }
}
