package com.norlero.saving.goaltracker.utils;

import java.util.Calendar;

/**
 * Dates of a saving schedule that starts on startDate and repeats every few days or months.
 */
public class DateGetter {

    /**
     * The schedule date that opens the period holding today: startDate while it is today or
     * later, otherwise the last date on or before today. From 1 June every 3 days, on 9 June this
     * gives 7 June.
     */
    public static long getDailyStartDate(long startDate, int days) {
        long today = AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis());
        if (startDate >= today) {
            return startDate;
        }
        return addToDate(startDate, Calendar.DATE, AmountGettter.getDays(startDate, today) / days * days);
    }

    public static long getWeeklyStartDate(long startDate, int weeks) {
        return getDailyStartDate(startDate, weeks * 7);
    }

    public static long getMonthlyStartDate(long startDate, int months) {
        long today = AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis());
        if (startDate >= today) {
            return startDate;
        }
        return addToDate(startDate, Calendar.MONTH, AmountGettter.getMonths(startDate, today) / months * months);
    }

    /**
     * The last date of a schedule that saves perAmount on each date from startDate until amount is
     * reached: 100 at 30 a day from 1 June needs 4 dates and ends on 4 June. With nothing left to
     * save it is one step before startDate.
     */
    public static long getDailyAmountDate(long startDate, double amount, double perAmount, int days) {
        return addToDate(startDate, Calendar.DATE, (getTotalDates(amount, perAmount) - 1) * days);
    }

    public static long getWeeklyAmountDate(long startDate, double amount, double perAmount, int weeks) {
        return getDailyAmountDate(startDate, amount, perAmount, weeks * 7);
    }

    public static long getMonthlyAmountDate(long startDate, double amount, double perAmount, int months) {
        return addToDate(startDate, Calendar.MONTH, (getTotalDates(amount, perAmount) - 1) * months);
    }

    private static int getTotalDates(double amount, double perAmount) {
        return Math.max(0, (int) Math.ceil(amount / perAmount));
    }

    private static long addToDate(long date, int field, int value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.add(field, value);
        return calendar.getTimeInMillis();
    }
}
