package com.norlero.saving.goaltracker;

import com.norlero.saving.goaltracker.utils.AmountGettter;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.DateGetter;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The saving schedule as the add/edit screen, the record dialog and the schedule calendar use it.
 */
public class ScheduleArithmeticTest {

    private static long date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    private static long fromToday(int field, int value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis()));
        calendar.add(field, value);
        return calendar.getTimeInMillis();
    }

    @Test
    public void daily() {
        // February 2024 has 29 days: 1 February to 1 March is 30 saving days, 29 in 2023.
        assertEquals(30, AmountGettter.getTotalDay(date(2024, 2, 1), date(2024, 3, 1), 1));
        assertEquals(29, AmountGettter.getTotalDay(date(2023, 2, 1), date(2023, 3, 1), 1));
        assertEquals(10, AmountGettter.getDailyAmount(date(2024, 2, 1), date(2024, 3, 1), 300, 1), 0.001);
        // Every 3 days from 1 to 10 June: 1, 4, 7, 10; without the first, 3.
        assertEquals(25, AmountGettter.getDailyAmount(date(2023, 6, 1), date(2023, 6, 10), 100, 3), 0.001);
        assertEquals(3, AmountGettter.getTotalDaywithoutCurrentDay(date(2023, 6, 1), date(2023, 6, 10), 3));
        // 100 at 30 a day needs 4 days: 28 February to 2 March in a leap year.
        assertEquals(date(2024, 3, 2), DateGetter.getDailyAmountDate(date(2024, 2, 28), 100, 30, 1));
        // The period holding today: started 10 days ago, every 3 days, so it began yesterday.
        assertEquals(fromToday(Calendar.DATE, -1), DateGetter.getDailyStartDate(fromToday(Calendar.DATE, -10), 3));
        assertEquals(fromToday(Calendar.DATE, 5), DateGetter.getDailyStartDate(fromToday(Calendar.DATE, 5), 1));
    }

    @Test
    public void weekly() {
        // Mondays 1 to 29 January 2024 are 5 dates; every two weeks 3 (1, 15, 29).
        assertEquals(100, AmountGettter.getWeeklyAMount(date(2024, 1, 1), date(2024, 1, 29), 500, 1), 0.001);
        assertEquals(500 / 3.0, AmountGettter.getWeeklyAMount(date(2024, 1, 1), date(2024, 1, 29), 500, 2), 0.001);
        // 500 at 100 every two weeks: 5 dates, the last 8 weeks after the first, past 29 February.
        assertEquals(date(2024, 2, 26), DateGetter.getWeeklyAmountDate(date(2024, 1, 1), 500, 100, 2));
        assertEquals(fromToday(Calendar.DATE, -6), DateGetter.getWeeklyStartDate(fromToday(Calendar.DATE, -20), 1));
    }

    @Test
    public void monthlyAcrossLeapFebruary() {
        assertTrue(AmountGettter.checkLeap(2024));
        assertTrue(AmountGettter.checkLeap(2000));
        assertFalse(AmountGettter.checkLeap(1900));
        assertFalse(AmountGettter.checkLeap(2023));
        // From 31 January the next month's date is its last day: 29 February 2024, 28 in 2023.
        assertEquals(2, AmountGettter.getTotalMonth(date(2024, 1, 31), date(2024, 2, 29), 1));
        assertEquals(1, AmountGettter.getTotalMonth(date(2024, 1, 31), date(2024, 2, 28), 1));
        assertEquals(2, AmountGettter.getTotalMonth(date(2023, 1, 31), date(2023, 2, 28), 1));
        assertEquals(250, AmountGettter.getMonthlyAMount(date(2024, 1, 31), date(2024, 4, 30), 1000, 1), 0.001);
        assertEquals(date(2024, 4, 30), DateGetter.getMonthlyAmountDate(date(2024, 1, 31), 1000, 250, 1));
        // Every two months from five months ago: the period began four months after the start.
        long start = fromToday(Calendar.MONTH, -5);
        Calendar expected = Calendar.getInstance();
        expected.setTimeInMillis(start);
        expected.add(Calendar.MONTH, 4);
        assertEquals(expected.getTimeInMillis(), DateGetter.getMonthlyStartDate(start, 2));
    }
}
