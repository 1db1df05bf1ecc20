// Stand-in for MPAndroidChart v3.1.0 (not served by any registry here): number formatting helpers.
package com.github.mikephil.charting.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class Utils {

    /** Formats the number with the given digits after the point, grouping thousands with ',' when separateThousands. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        return formatNumber(number, digitCount, separateThousands, '.');
    }

    public static String formatNumber(float number, int digitCount, boolean separateThousands, char separateChar) {
        BigDecimal value = new BigDecimal(Float.toString(number)).setScale(Math.max(0, digitCount), RoundingMode.HALF_UP);
        String plain = value.abs().toPlainString();
        String intPart = plain;
        String fraction = "";
        int dot = plain.indexOf('.');
        if (dot >= 0) {
            intPart = plain.substring(0, dot);
            fraction = plain.substring(dot + 1);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < intPart.length(); i++) {
            if (separateThousands && i > 0 && (intPart.length() - i) % 3 == 0) {
                sb.append(',');
            }
            sb.append(intPart.charAt(i));
        }
        if (fraction.length() > 0) {
            sb.append(separateChar).append(fraction);
        }
        if (value.signum() < 0) {
            sb.insert(0, '-');
        }
        return sb.toString();
    }
}
