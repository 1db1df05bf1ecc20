package com.ixratia.investment.utils;

import android.text.TextUtils;

/**
 * Shows "-" for missing or zero values.
 */
public class NumberFormatUtils {

    public static String formatDefaultHorizontalLine(String value) {
        if (TextUtils.isEmpty(value) || "0".equals(value) || "0.0".equals(value) || "0.00".equals(value)) {
            return "-";
        }
        return value;
    }

    public static String formatDefaultHorizontalLine(long value) {
        return value == 0 ? "-" : String.valueOf(value);
    }

    public static String formatDefaultHorizontalLine(double value) {
        return value == 0 ? "-" : AppUtils.floatFormat((float) value);
    }
}
