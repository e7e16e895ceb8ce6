package com.norlero.saving.goaltracker.utils;

import android.text.format.DateUtils;

import java.util.Calendar;

/**
 * Counts the saving dates of a schedule and the amount due on each. A schedule's dates run from a
 * start date, a fixed number of days or months apart, up to and including its end date.
 */
public class AmountGettter {

    public static boolean checkLeap(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * amount spread evenly over the dates from startDate to endDate, days apart: 300 from 1 to 30
     * June, daily, gives 10.
     */
    public static double getDailyAmount(long startDate, long endDate, double amount, int days) {
        return amount / getTotalDay(startDate, endDate, days);
    }

    public static double getWeeklyAMount(long startDate, long endDate, double amount, int weeks) {
        return amount / getTotalDay(startDate, endDate, weeks * 7);
    }

    public static double getMonthlyAMount(long startDate, long endDate, double amount, int months) {
        return amount / getTotalMonth(startDate, endDate, months);
    }

    /**
     * Dates from startDate to endDate inclusive, days apart: 1 to 10 June by 3 days gives 4 (1, 4,
     * 7 and 10 June). 0 when endDate is before startDate.
     */
    public static int getTotalDay(long startDate, long endDate, int days) {
        return endDate < startDate ? 0 : getDays(startDate, endDate) / days + 1;
    }

    /**
     * As getTotalDay without startDate itself.
     */
    public static int getTotalDaywithoutCurrentDay(long startDate, long endDate, int days) {
        return endDate < startDate ? 0 : getDays(startDate, endDate) / days;
    }

    /**
     * Monthly dates from startDate to endDate inclusive, months apart: 31 January to 30 April 2024
     * by 1 month gives 4 (31 January, 29 February, 31 March, 30 April).
     */
    public static int getTotalMonth(long startDate, long endDate, int months) {
        return endDate < startDate ? 0 : getMonths(startDate, endDate) / months + 1;
    }

    /**
     * Whole days between the local days of the two dates; rounding absorbs a daylight saving hour.
     */
    static int getDays(long startDate, long endDate) {
        return (int) Math.round((AppConstant.getTimeInMilleOfCalander(endDate) - AppConstant.getTimeInMilleOfCalander(startDate)) / (double) DateUtils.DAY_IN_MILLIS);
    }

    /**
     * The most months that can be added to startDate without passing endDate. Calendar.add moves a
     * day the target month lacks to its last day, so 31 January plus one month is 28 or 29
     * February.
     */
    static int getMonths(long startDate, long endDate) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(AppConstant.getTimeInMilleOfCalander(startDate));
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(AppConstant.getTimeInMilleOfCalander(endDate));
        int months = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        start.add(Calendar.MONTH, months);
        return start.after(end) ? months - 1 : months;
    }
}
