package com.ixratia.investment.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * TimeUtils plus the short forms used by message lists and notes.
 */
public class DateUtils extends TimeUtils {

    /** Today "HH:mm", yesterday "昨天", older "yy-MM-dd". */
    public static String formatMessageTime(long time) {
        return formatTimeOfMsg(time);
    }

    /** Same rule as formatMessageTime. */
    public static String formatChatTime(long time) {
        return formatTimeOfMsg(time);
    }

    public static String formatCompanyTimeNote(long time) {
        return formatCompanyTimeNote(time, false);
    }

    /** "yyyy-MM" of the timestamp (ms). */
    public static String ts2yyyyMM(long time) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(time));
    }

    /** "yyyy-MM-dd" of the timestamp (ms). */
    public static String parseTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
