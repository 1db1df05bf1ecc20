/*
 * Formats epoch-millisecond times into display strings and answers small calendar questions. The
 * relative formatters compute today's midnight and this year's start in GMT+08:00, pick a bucket
 * such as today, the previous 24 hours, this year or earlier, and print with a new
 * SimpleDateFormat in the device's default zone. The parseTime* helpers each build their own
 * formatter per call, and getTimeForBp compares against getTodayMillisSeconds for its day
 * boundaries.
 */
package com.ixratia.investment.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * ONE_DAY_MILLIS and DAY_MILLIS are both 86,400,000; the int product stays below
     * Integer.MAX_VALUE before widening to long.
     */
    public static final long ONE_DAY_MILLIS = 24 * 3600000;
    public static final long ONE_HOUR_MILLIS = 3600000;
    public static final long ONE_MINUTE_MILLIS = 60000;
    public static final long TEN_MINUTES_MILLIS = 10 * 60 * 1000;
    public static final long FIFTY_MINUTES_MILLIS = 50 * 60 * 1000;
    private static final String YESTERDAY_TEXT = "昨天";

    public static final long DAY_MILLIS = 1000 * 60 * 60 * 24;
    /**
     * Only added to the current time in getOutTime.
     */
    private static final long TIME_OFFSET_MILLIS = 1827387392L;

    public static String getCurrentDate(String format) {
        // Uses the default locale and time zone with the caller's pattern.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(new Date());
    }


    public synchronized static long dateToLong(Date date) {
        // A null Date maps to 0, the epoch.
        if (date == null) {
            return 0;
        } else {
            return date.getTime();
        }
    }

    public static String formatCompanyTimeNote(long time, boolean isAll) {
        String timeNote = "";
        try {
            Calendar tempCal = Calendar.getInstance(TimeZone
                    .getTimeZone("GMT+08:00"));
            int year = tempCal.get(Calendar.YEAR);
            int month = tempCal.get(Calendar.MONTH);
            int day = tempCal.get(Calendar.DAY_OF_MONTH);
            // clear() drops the hour and minute fields but keeps the GMT+08:00 zone, so set(year,
            // month, day) yields midnight today in that zone.
            tempCal.clear();
            tempCal.set(year, month, day);
            // 当天时间
            long todayTime = tempCal.getTimeInMillis();
            tempCal.clear();
            // With every other field cleared, setting only the year gives 00:00 on the first of
            // January of that year in GMT+08:00.
            tempCal.set(Calendar.YEAR, year);
            // 当年时间
            long thisYearTime = tempCal.getTimeInMillis();
            // Times at or after today's midnight, including future times, land here; isAll chooses
            // HH:mm over the fixed "今天" text.
            if (time >= todayTime) {
                if (isAll) {
                    timeNote = parseTimeHHmm(time);
                } else {
                    timeNote = "今天";
                }
            } else if (time >= (todayTime - DAY_MILLIS)) {
                // Reached for times in [todayTime - DAY_MILLIS, todayTime): one hour before
                // midnight gives "昨天", while anything earlier than that window goes on to the year
                // test.
                timeNote = "昨天";
            } else if (time >= thisYearTime) {
                // 本年内
                timeNote = parseTime(new SimpleDateFormat(
                        "MM-dd"), time);
            } else {
                // 往年
                timeNote = parseTime(new SimpleDateFormat(
                        "yyyy/MM/dd"), time);
            }
        } catch (Exception ignored) {
        }
        // Any exception is swallowed, leaving the empty initial string.
        return timeNote;
    }

    public static String formatObserTime(long time) {
        String timeNote = "";
        try {
            Calendar tempCal = Calendar.getInstance(TimeZone
                    .getTimeZone("GMT+08:00"));
            int year = tempCal.get(Calendar.YEAR);
            int month = tempCal.get(Calendar.MONTH);
            int day = tempCal.get(Calendar.DAY_OF_MONTH);
            tempCal.clear();
            tempCal.set(year, month, day);
            // 当天时间
            long todayTime = tempCal.getTimeInMillis();
            tempCal.clear();
            tempCal.set(Calendar.YEAR, year);
            // 当年时间
            long thisYearTime = tempCal.getTimeInMillis();
            // Same GMT+08:00 boundaries as formatCompanyTimeNote; today always shows HH:mm and
            // years before this one use the two-digit yy-MM-dd form.
            if (time >= todayTime) {
                timeNote = parseTime(new SimpleDateFormat(
                        "HH:mm"), time);
            } else if (time >= (todayTime - DAY_MILLIS)) {
                timeNote = "昨天";
            } else if (time >= thisYearTime) {
                // 本年内
                timeNote = parseTime(new SimpleDateFormat(
                        "MM-dd"), time);
            } else {
                // 往年
                timeNote = parseTime(new SimpleDateFormat(
                        "yy-MM-dd"), time);
            }
        } catch (Exception ignored) {
        }
        return timeNote;
    }

    public static String formatOrgReprotTime(long time) {
        String timeNote = "";
        try {
            Calendar tempCal = Calendar.getInstance(TimeZone
                    .getTimeZone("GMT+08:00"));
            int year = tempCal.get(Calendar.YEAR);
            int month = tempCal.get(Calendar.MONTH);
            int day = tempCal.get(Calendar.DAY_OF_MONTH);
            tempCal.clear();
            tempCal.set(year, month, day);
            // 当天时间
            long todayTime = tempCal.getTimeInMillis();
            tempCal.clear();
            tempCal.set(Calendar.YEAR, year);
            // 当年时间
            long thisYearTime = tempCal.getTimeInMillis();
            // No this-year bucket here: anything older than yesterday prints the full yyyy-MM-dd.
            if (time >= todayTime) {
                timeNote = parseTime(new SimpleDateFormat(
                        "HH:mm"), time);
            } else if (time >= (todayTime - DAY_MILLIS)) {
                timeNote = "昨天";
            } else {
                timeNote = parseTime(new SimpleDateFormat(
                        "yyyy-MM-dd"), time);
            }
        } catch (Exception ignored) {
        }
        return timeNote;
    }

    public static String formatTimeOfMsg(long time) {
        String timeNote = "";
        try {
            Calendar tempCal = Calendar.getInstance(TimeZone
                    .getTimeZone("GMT+08:00"));
            int year = tempCal.get(Calendar.YEAR);
            int month = tempCal.get(Calendar.MONTH);
            int day = tempCal.get(Calendar.DAY_OF_MONTH);
            tempCal.clear();
            tempCal.set(year, month, day);
            // 当天时间
            long todayTime = tempCal.getTimeInMillis();
            tempCal.clear();
            tempCal.set(Calendar.YEAR, year);
            long now = System.currentTimeMillis();
            // Buckets match formatObserTime without the this-year case, so anything older than
            // yesterday prints yy-MM-dd.
            if (time >= todayTime) {
                timeNote = parseTime(new SimpleDateFormat(
                        "HH:mm"), time);
            } else if (time >= (todayTime - DAY_MILLIS)) {
                timeNote = "昨天";
            } else {
                timeNote = parseTime(new SimpleDateFormat(
                        "yy-MM-dd"), time);
            }
        } catch (Exception ignored) {
        }
        return timeNote;
    }

    public static String formatUpKeyTime() {
        TimeZone tz;
        // Takes the first zone ID whose raw offset is zero and builds a SimpleTimeZone with offset
        // 0 and no daylight rules, so the hour printed is UTC; the default zone is used only when
        // no such ID exists.
        String[] tzIds = TimeZone.getAvailableIDs(0);
        if (tzIds.length == 0)
            tz = TimeZone.getDefault();
        else
            tz = new SimpleTimeZone(0, tzIds[0]);
        SimpleDateFormat nowTime1 = new SimpleDateFormat("yyyy-MM-dd HH");
        nowTime1.setTimeZone(tz);
        return nowTime1.format(new Date());
    }

    public static String getSystemTime() {
        // Current epoch milliseconds as a decimal string.
        return String.valueOf(System.currentTimeMillis() );
    }

    public static String parseTimeYYMMddHHmm(long time) {
        // Each parseTime* helper formats with a new SimpleDateFormat in the default locale and
        // zone, so no formatter state is shared between calls.
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        return dateFormat.format(date);
    }

    public static String parseTimeMMdd(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
        return dateFormat.format(date);
    }

    public static String parseTimeMMGdd(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
        return dateFormat.format(date);
    }

    public static String parseTimedd(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        return dateFormat.format(date);
    }

    public static String parseTimeMM(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM");
        return dateFormat.format(date);
    }

    public static String parseTimeHHmm(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        return dateFormat.format(date);
    }

    public static String parseTimeYYYYMMddHHmm(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return dateFormat.format(date);
    }

    public static String parseTimeyyyyGMMGddHHmmss(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);
    }

    public static String parseTimeyyyyGMMGddHHmm(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateFormat.format(date);
    }

    public static String parseTimeyyyyGMMGdd(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    public static String parseTimeyyyyDMMDdd(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        return dateFormat.format(date);
    }

    public static String parseTimeyyyyDMM(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM");
        return dateFormat.format(date);
    }

    public static String parseTimeyyyyXMMXdd(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return dateFormat.format(date);
    }

    public static String parseTimeYYYYMMDD(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return dateFormat.format(date);
    }

    public static String parseTimeyyyyNMMY(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
        return dateFormat.format(date);
    }

    public static String parseTimeMMXdd(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
        return dateFormat.format(date);
    }

    public static String parseTime(SimpleDateFormat formater, long time) {
        // Formats with the caller's formatter and its zone; SimpleDateFormat is not thread-safe,
        // so a shared instance must not be used concurrently.
        return formater.format(new Date(time));
    }

    public synchronized static Date stringToDateHHmm(String date) {
        // Empty or null input returns null; a string not matching "yyyy年MM月d日 HH:mm" is logged and
        // also returns null, and the single d accepts one- or two-digit days.
        if (TextUtils.isEmpty(date)) {
            return null;
        } else {
            Date Mydate = null;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月d日 HH:mm");
                Mydate = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return Mydate;
        }
    }

    public static String getNextDayStr() {
        Date dt = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);
        calendar.add(Calendar.DATE, 1);
        // MONTH is zero-based, hence the + 1; month and day are not zero-padded, so month 1 day 5
        // prints as "-1-5" after the year.
        return calendar.get(Calendar.YEAR) + "-"
                + (calendar.get(Calendar.MONTH) + 1) + "-"
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static long getNextDay() {
        Date dt = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);
        calendar.add(Calendar.DATE, 1);
        // Tomorrow at the current time of day, in the default zone.
        return calendar.getTimeInMillis();
    }

    /**
     * 判断今天是星期几
     */
    public static int getWeekDay() {
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, whatever the locale's first day of
        // week.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 获取当前年份
     */
    public static int getYear() {
        try {
            Calendar tempCal = Calendar.getInstance(TimeZone
                    .getTimeZone("GMT+08:00"));
            int year = tempCal.get(Calendar.YEAR);
            // The year is read in GMT+08:00 and never returned below 2018, which is also the value
            // on exception.
            if (year < 2018) {
                year = 2018;
            }
            return year;
        } catch (Exception e) {
            return 2018;
        }
    }

    /**
     * 获取当前月份
     */
    public static int getMonth() {
        try {
            Calendar tempCal = Calendar.getInstance(TimeZone
                    .getTimeZone("GMT+08:00"));
            // Calendar.MONTH is zero-based, so + 1 yields 1 to 12; 0 means an exception occurred.
            return tempCal.get(Calendar.MONTH) + 1;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getDay() {
        try {
            Calendar tempCal = Calendar.getInstance(TimeZone
                    .getTimeZone("GMT+08:00"));
            // Day of month in GMT+08:00, or 0 on exception.
            return tempCal.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getToDayOfMonth() {
        Calendar cal = Calendar.getInstance(TimeZone
                .getTimeZone("GMT+08:00"));
        int xxxxxx = cal.get(Calendar.DAY_OF_MONTH);
        try {
            return xxxxxx;
        } catch (Exception e) {
            return xxxxxx;
        }
    }


    public static synchronized int getMaxDays(int y, int m) {
        // A year outside 2000 to 2050 or a month outside 1 to 12 returns 31 without consulting the
        // calendar.
        if (y < 2000 || y > 2050 || m < 1 || m > 12) {
            return 31;
        } else {
            Calendar cal = Calendar.getInstance();
            // Setting the day to 1 keeps today's day from rolling into the next month before the
            // maximum is read; y = 2023, m = 2 gives 28.
            cal.set(y, m - 1, 1);// month start from zero
            return cal.getActualMaximum(Calendar.DATE); // 本月份的天数

        }
    }

    /**
     * Locale.US keeps day and month names in English; 'GMT' is literal text and the formatter
     * uses the GMT zone.
     */
    public static String getOutTime() {
        SimpleDateFormat format = new SimpleDateFormat(
                "EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The result is the current instant plus TIME_OFFSET_MILLIS, not the current time itself.
        return format.format(new Date(System.currentTimeMillis()
                + TIME_OFFSET_MILLIS));
    }

    /**
     * 获得当天0点时间
     */
    public static long getTodayMillisSeconds() {
        try {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting to yyyy-MM-dd and parsing back drops the time of day, giving midnight
            // today in the default zone; a ParseException yields 0.
            return sdf.parse(sdf.format(date.getTime())).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getTimeLong(long timeLong) {
        // Zero or negative durations print "00:00:00".
        if (timeLong <= 0) {
            return "00:00:00";
        }
        // Example: 3,725,000 ms gives hour 1, then 125,000 ms gives min 2, then 5,000 ms gives sec
        // 5, so "01:02:05"; hours of 100 or more print with all their digits.
        int hour = (int) (timeLong / ONE_HOUR_MILLIS);
        timeLong = timeLong - hour * ONE_HOUR_MILLIS;
        // After removing whole hours the remainder is under 3,600,000, so the int casts cannot
        // overflow.
        int min = (int) timeLong / (int) ONE_MINUTE_MILLIS;
        timeLong = timeLong - min * ONE_MINUTE_MILLIS;
        int sec = (int) timeLong / 1000;
        String timeStr;
        if (hour < 10) {
            timeStr = "0" + hour;
        } else {
            timeStr = hour + "";
        }
        if (min < 10) {
            timeStr = timeStr + ":0" + min;
        } else {
            timeStr = timeStr + ":" + min;
        }
        if (sec < 10) {
            timeStr = timeStr + ":0" + sec;
        } else {
            timeStr = timeStr + ":" + sec;
        }
        return timeStr;
    }

    public static boolean isSameDay(long timeMillis1, long timeMillis2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Compares yyyy-MM-dd strings in the default zone; DateFormat.format(Object) accepts the
        // boxed long as milliseconds.
        return sdf.format(timeMillis1).equals(sdf.format(timeMillis2));

    }

    public static boolean isSameDay(long timeMillis, String current) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // current must be exactly the zero-padded yyyy-MM-dd form, such as the output of
        // parseTimeyyyyGMMGdd, to match.
        return sdf.format(timeMillis).equals(current);

    }

    public static String getTimeForBp(long time) {
        // Non-positive and future times give an empty string; each later test reads the clock and
        // getTodayMillisSeconds again.
        if (time <= 0) return "";
        if (time > System.currentTimeMillis()) return "";
        if ((System.currentTimeMillis() - time) < ONE_MINUTE_MILLIS) {//1分钟内
            return "刚刚";
        }
        if ((System.currentTimeMillis() - time) >= ONE_MINUTE_MILLIS && (System.currentTimeMillis() - time) < ONE_HOUR_MILLIS) {//1小时内，大于1分钟
            // Whole minutes by integer division: 150,000 ms ago gives "2分钟前".
            return (System.currentTimeMillis() - time) / ONE_MINUTE_MILLIS + "分钟前";

        }
        // From one hour ago back to local midnight, prints "HH:mm " with a trailing space; every
        // output from here on ends in a space.
        if ((System.currentTimeMillis() - time) >= ONE_HOUR_MILLIS
                && time >= getTodayMillisSeconds() && time < (getTodayMillisSeconds() + DAY_MILLIS)) {//大于1小时，小于今日24h内 时间
            return parseTimeHHmm(time) + " ";
        }
        // Times in the 24 hours before midnight get the "昨天" prefix before HH:mm.
        if (time < getTodayMillisSeconds() && time >= (getTodayMillisSeconds() - DAY_MILLIS)) {//在今日之前 1天内 显示:昨天xx小时占位符
            return YESTERDAY_TEXT + parseTimeHHmm(time) + " ";
        }
        // Anything older prints as "MM月dd日 ".
        if (time < getTodayMillisSeconds() - DAY_MILLIS) {//大于1天前的 具体显示时间
            return parseTimeMMdd(time) + " ";
        }
        return "";

    }


}
