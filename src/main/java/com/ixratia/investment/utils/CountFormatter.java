/*
 * Turns a count into a short Chinese-unit string by dividing by 10^4 or 10^8, rounding half-up to
 * one decimal and dropping a trailing zero.
 */
package com.ixratia.investment.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Short counts: below 10,000 as is, then with 万 (one decimal), then with 亿.
 */
public class CountFormatter {

    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        if (count < 100000000L) {
            // For example, 12345 gives 1.2345, which rounds to 1.2 and prints "1.2万"; 20000 gives
            // 2.0, which strip turns into "2万".
            return strip(new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.HALF_UP)) + "万";
        }
        return strip(new BigDecimal(count).divide(new BigDecimal(100000000L), 1, RoundingMode.HALF_UP)) + "亿";
    }

    private static String strip(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
