/*
 * Computes epoch-millisecond start points for date-range filters and converts between timestamps,
 * date strings and Date objects. Most range methods take a fresh default-zone Calendar reset to
 * today's midnight, then move it by days or months or to a weekday or month start, so their
 * results fall at local 00:00. Both transformToDate overloads default to "yyyy-MM-dd" and absorb
 * formatting or parsing exceptions instead of throwing.
 */
package com.ixratia.investment.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateRangeUtils {


    /**
     * 获取当天零点时间
     */
    private static Calendar getDayStartCalendar() {
        // Each call builds a new Calendar, so callers can change the returned instance freely.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nowDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(nowDate);
        // 重置到当天零点
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /**
     * 获取月初时间
     */
    public static long getTOMonthDayTime() {
        Calendar cal = getDayStartCalendar();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTimeInMillis();
    }

    /**
     * 获取三天前日期
     */
    public static long getThreeDayTime() {
        Calendar cal = getDayStartCalendar();
        cal.add(Calendar.DATE, -3);
        return cal.getTime().getTime();
    }

    /**
     * 获取3个月前日期
     */
    public static long getThreeMonthDayTime() {
        Calendar cal = getDayStartCalendar();
        // Calendar.add clamps to the target month's length, so a start on day 31 lands on that
        // month's last day.
        cal.add(Calendar.MONTH, -3);
        return cal.getTime().getTime();
    }

    /**
     * 获取一个月前日期
     */
    public static long getMonthDayTime() {
        Calendar cal = getDayStartCalendar();
        cal.add(Calendar.MONTH, -1);
        return cal.getTime().getTime();
    }

    /**
     * 一周开始时间
     */

    public static long getWeekDayTime() {
        Calendar cal = getDayStartCalendar();
        // Which Sunday is chosen depends on the locale's first day of week: on or before today
        // where weeks start on Sunday, on or after today where they start on Monday.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return cal.getTime().getTime();
    }


    public static long getToDayTime() {
        long time = System.currentTimeMillis();
        TimeZone tz = TimeZone.getDefault();
        // Adding the raw offset makes the remainder the local time of day: at +8h and 02:00 UTC
        // the remainder is 10h, giving 16:00 UTC of the prior day, which is local midnight;
        // daylight saving is not part of the raw offset.
        long t = time + tz.getRawOffset();
        return time - t % (24 * 3600 * 1000);
    }

    public static String lastYear() {
        try {
            Calendar tempCal = Calendar.getInstance(TimeZone
                    .getTimeZone("GMT+08:00"));
            int year = tempCal.get(Calendar.YEAR) - 1;
            // The year is read in GMT+08:00; 2017 or earlier, or any exception, yields "2019".
            if (year > 2017) {
                return String.valueOf(year);
            }
            return "2019";
        } catch (Exception e) {
            return "2019";
        }
    }


    /**
     * 日期转换
     */
    public static String transformToDate(long ts, String format) {


        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd";
        }
        Date date = new Date(ts);
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        try {
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 日期转换
     */
    public static Date transformToDate(String dateStr, String pattern) {

        Date date = null;
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            date = sdf.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }
}
