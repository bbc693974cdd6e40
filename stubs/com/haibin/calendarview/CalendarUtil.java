// Stand-in for haibin CalendarView's date helper (com.haibin.calendarview.CalendarUtil): month lengths,
// weeks (starting on Sunday) and month grids, used by the views and by the project.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** Days in month (1-12) of year. */
    public static int getMonthDaysCount(int year, int month) {
        return java.time.YearMonth.of(year, month).lengthOfMonth();
    }

    /** The seven days, Sunday first, of the week that holds calendar. */
    public static List<Calendar> getWeekCalendars(Calendar calendar) {
        java.time.LocalDate date = java.time.LocalDate.of(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        java.time.LocalDate sunday = date.minusDays(date.getDayOfWeek().getValue() % 7);
        List<Calendar> week = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) week.add(of(sunday.plusDays(i)));
        return week;
    }

    /** The 42 days (six weeks, Sunday first) of the grid that shows month of year. */
    static List<Calendar> monthGrid(int year, int month) {
        java.time.LocalDate first = java.time.LocalDate.of(year, month, 1);
        java.time.LocalDate start = first.minusDays(first.getDayOfWeek().getValue() % 7);
        List<Calendar> grid = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) grid.add(of(start.plusDays(i)));
        return grid;
    }

    static Calendar today() {
        return of(java.time.LocalDate.now());
    }

    static Calendar of(java.time.LocalDate date) {
        return new Calendar(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    static Calendar addDays(Calendar calendar, long days) {
        return of(java.time.LocalDate.of(calendar.getYear(), calendar.getMonth(), calendar.getDay()).plusDays(days));
    }
}
