// Stand-in for haibin CalendarView 3.7 (not served by any registry here): a month-paged calendar with single or multi selection, scheme marks and MonthView draw hooks.
package com.haibin.calendarview;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers the app keeps in this package (not a class of the library): formatting of a {@link Calendar} day
 * and the "tomorrow" / "next N days" checks used by the month views.
 */
public final class CalendarDateUtils {
    private CalendarDateUtils() {
    }

    private static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(calendar.getTimeInMillis()));
    }

    /** Shown in the date popups: yyyy年MM月dd日. */
    public static String formatCalendar(Calendar calendar) {
        return format(calendar, "yyyy年MM月dd日");
    }

    /** With dashes: yyyy-MM-dd. */
    public static String formatCalendarByLine(Calendar calendar) {
        return format(calendar, "yyyy-MM-dd");
    }

    /** Sent to the server as the service start date: yyyy-MM-dd. */
    public static String formatUploadDate(Calendar calendar) {
        return format(calendar, "yyyy-MM-dd");
    }

    /** Shown on the service pages: yyyy.MM.dd. */
    public static String formatViewDate(Calendar calendar) {
        return format(calendar, "yyyy.MM.dd");
    }

    static long startOfToday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static long startOfTomorrow() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(startOfToday());
        c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /** True if the day is tomorrow. */
    public static boolean isNextDay(Calendar calendar) {
        return calendar.getTimeInMillis() == startOfTomorrow();
    }

    /** True if the time falls within the 14 days starting tomorrow. */
    public static boolean inEnableNext14Date(long timeInMillis) {
        return inNextDays(timeInMillis, 14);
    }

    /** True if the time falls within the 30 days starting tomorrow. */
    public static boolean inEnableNext30Date(long timeInMillis) {
        return inNextDays(timeInMillis, 30);
    }

    private static boolean inNextDays(long timeInMillis, int days) {
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.setTimeInMillis(startOfTomorrow());
        end.add(java.util.Calendar.DAY_OF_MONTH, days);
        return timeInMillis >= startOfTomorrow() && timeInMillis < end.getTimeInMillis();
    }

    public static boolean isSaturday(Calendar calendar) {
        return dayOfWeek(calendar) == java.util.Calendar.SATURDAY;
    }

    public static boolean isSunday(Calendar calendar) {
        return dayOfWeek(calendar) == java.util.Calendar.SUNDAY;
    }

    private static int dayOfWeek(Calendar calendar) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(calendar.getTimeInMillis());
        return c.get(java.util.Calendar.DAY_OF_WEEK);
    }
}
