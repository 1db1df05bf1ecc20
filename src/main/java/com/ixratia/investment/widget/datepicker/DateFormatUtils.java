package com.ixratia.investment.widget.datepicker;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between millisecond timestamps and date strings.
 */
public class DateFormatUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy.MM.dd HH:mm", "yyyy.MM.dd", "yyyy/MM/dd", "yyyy-MM", "yyyy.MM", "yyyy"};

    public static String long2Str(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }

    /** "yyyy-MM-dd HH:mm" when isPreciseTime, else "yyyy-MM-dd". */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return long2Str(timestamp, isPreciseTime ? DATE_TIME_PATTERN : DATE_PATTERN);
    }

    /** Parses with the given pattern; 0 when the string does not match. */
    public static long str2Long(String dateStr, String pattern) {
        if (TextUtils.isEmpty(dateStr)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long str2Long(String dateStr, boolean isPreciseTime) {
        return str2Long(dateStr, isPreciseTime ? DATE_TIME_PATTERN : DATE_PATTERN);
    }

    /**
     * Reformats a date string given in any of the usual forms (yyyy-MM-dd[ HH:mm[:ss]], dots or
     * slashes) or as a millisecond timestamp; "" when it cannot be read.
     */
    public static String str2str(String dateStr, String pattern) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        if (dateStr.matches("\\d{10,}")) {
            long value = Long.parseLong(dateStr);
            return long2Str(dateStr.length() == 10 ? value * 1000 : value, pattern);
        }
        for (String p : PARSE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(p, Locale.CHINA);
                format.setLenient(false);
                Date date = format.parse(dateStr);
                if (date != null) {
                    return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
                }
            } catch (ParseException ignored) {
            }
        }
        return "";
    }
}
