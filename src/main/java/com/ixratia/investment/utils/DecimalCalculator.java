/*
 * Performs decimal add, subtract, multiply, divide and rounding through BigDecimal, so results
 * avoid binary floating-point error. Each operation has a double overload and a String overload.
 * The double overload builds its BigDecimal from Double.toString and returns a double. The String
 * overload parses the text directly and returns text. Overloads that take a scale compute the
 * unrounded result first and pass it to round, which rounds half-up unless another mode is given.
 * Null-tolerant BigDecimal comparisons and conversion helpers close the class.
 */
package com.ixratia.investment.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 用来进行小数的加减乘除运算以及精度运算
 */
public class DecimalCalculator {

    /**
     * Decimal places used by the two-argument divide overloads.
     */
    private static final int defaultScale = 10;  //默认的位数
    /**
     * Public so callers can match the message of the IllegalArgumentException that divide and
     * round throw for a negative scale.
     */
    public static final String scaleErrorMessage = "The scale must be a positive integer or zero";

    /**
     * 两个double数相加
     *
     * @param double1
     * @param double2
     * @return double1+double2
     */
    public static double add(double double1, double double2) {
        // Going through Double.toString uses the shortest decimal text of each double instead of
        // its exact binary expansion. So 0.1 + 0.2 gives 0.3 rather than 0.30000000000000004. NaN
        // or infinite input makes the constructor throw NumberFormatException.
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(double1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(double2));
        return bigDecimal1.add(bigDecimal2).doubleValue();
    }

    public static String add(String double1, String double2) {
        // Null or empty text counts as zero; any other non-numeric text makes the BigDecimal
        // constructor throw NumberFormatException.
        if (TextUtils.isEmpty(double1)) {
            double1 = "0";
        }
        if (TextUtils.isEmpty(double2)) {
            double2 = "0";
        }
        BigDecimal bigDecimal1 = new BigDecimal(double1);
        BigDecimal bigDecimal2 = new BigDecimal(double2);
        // toString keeps the combined scale and may use exponent form: "1.50" + "0.50" gives
        // "2.00", and "0.0000001" + "0" gives "1E-7".
        return bigDecimal1.add(bigDecimal2).toString();
    }

    /**
     * 两个double数相加，四舍五入保留scale位小数
     */
    public static double add(double double1, double double2, int scale) {
        // Adds first, then rounds the sum half-up; a negative scale throws
        // IllegalArgumentException from round.
        return round(add(double1, double2), scale);
    }

    public static String add(String double1, String double2, int scale) {
        return round(add(double1, double2), scale);
    }

    /**
     * 两个double数相减
     *
     * @param double1
     * @param double2
     * @return double1-double2的差
     */
    public static double subtract(double double1, double double2) {
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(double1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(double2));
        return bigDecimal1.subtract(bigDecimal2).doubleValue();
    }

    public static String subtract(String double1, String double2) {
        if (TextUtils.isEmpty(double1)) {
            double1 = "0";
        }
        if (TextUtils.isEmpty(double2)) {
            double2 = "0";
        }
        BigDecimal bigDecimal1 = new BigDecimal(double1);
        BigDecimal bigDecimal2 = new BigDecimal(double2);
        // Unlike add and multiply, the difference is stripped and printed without exponent form,
        // so "1.50" - "0.50" gives "1".
        return bigDecimal1.subtract(bigDecimal2).stripTrailingZeros().toPlainString();
    }

    /**
     * 两个double数相减，四舍五入保留scale位小数
     */
    public static double subtract(double double1, double double2, int scale) {
        return round(subtract(double1, double2), scale);
    }

    public static String subtract(String double1, String double2, int scale) {
        return round(subtract(double1, double2), scale);
    }

    /**
     * 两个double数相乘
     *
     * @param double1
     * @param double2
     * @return double1*double2的积
     */
    public static double multiply(double double1, double double2) {
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(double1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(double2));
        return bigDecimal1.multiply(bigDecimal2).doubleValue();
    }

    public static String multiply(String double1, String double2) {
        if (TextUtils.isEmpty(double1)) {
            double1 = "0";
        }
        if (TextUtils.isEmpty(double2)) {
            double2 = "0";
        }
        BigDecimal bigDecimal1 = new BigDecimal(double1);
        BigDecimal bigDecimal2 = new BigDecimal(double2);
        // The product's scale is the sum of the operand scales, so "1.5" * "2.0" gives "3.00".
        return bigDecimal1.multiply(bigDecimal2).toString();
    }

    /**
     * 两个double数相乘，四舍五入保留scale位小数
     */
    public static double multiply(double double1, double double2, int scale) {
        return round(multiply(double1, double2), scale);
    }

    public static String multiply(String double1, String double2, int scale) {
        return round(multiply(double1, double2), scale);
    }

    /**
     * double型的除法，默认精确到10位小数
     */
    public static double divide(double double1, double double2) {
        // Example: divide(1, 3) gives 0.3333333333 after half-up rounding at ten places.
        return divide(double1, double2, defaultScale);
    }

    public static String divide(String double1, String double2) {
        if (TextUtils.isEmpty(double1)) {
            double1 = "0";
        }
        // A null, empty or zero divisor is replaced by 1, so the result is the dividend at ten
        // places: divide("5", "0") gives "5.0000000000". Non-numeric divisor text throws
        // NumberFormatException from parseDouble.
        if (TextUtils.isEmpty(double2) || Double.parseDouble(double2) == 0) {
            double2 = "1";
        }
        return divide(double1, double2, defaultScale);
    }


    /**
     * double型的除法
     *
     * @param double1
     * @param double2
     * @param scale
     * @return 相除后四舍五入保留scale位小数
     */
    public static double divide(double double1, double double2, int scale) {
        return divide(double1, double2, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static String divide(String double1, String double2, int scale) {
        // Only the divisor is defaulted here; an empty dividend reaches the BigDecimal
        // constructor, which throws NumberFormatException.
        if (TextUtils.isEmpty(double2) || Double.parseDouble(double2) == 0) {
            double2 = "1";
        }
        return divide(double1, double2, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * double型的除法
     *
     * @param double1
     * @param double2
     * @param scale
     * @param roundingMode
     * @return 相除后保留scale位小数的数
     */
    public static double divide(double double1, double double2, int scale, int roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException(scaleErrorMessage);
        }
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(double1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(double2));
        // A zero divisor makes BigDecimal.divide throw ArithmeticException; this overload does not
        // substitute 1 as the String ones do.
        return bigDecimal1.divide(bigDecimal2, scale, roundingMode).stripTrailingZeros().doubleValue();
    }

    public static String divide(String double1, String double2, int scale, int roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException(scaleErrorMessage);
        }
        BigDecimal bigDecimal1 = new BigDecimal(double1);
        BigDecimal bigDecimal2 = new BigDecimal(double2);
        // The result keeps exactly scale digits after the point: "1" / "4" at scale 3 gives
        // "0.250".
        return bigDecimal1.divide(bigDecimal2, scale, roundingMode).toString();
    }

    /**
     * double数四舍五入，精确到scale位小数
     */
    public static double round(double doubleNumber, int scale) {
        return round(doubleNumber, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static String round(String doubleNumber, int scale) {
        return round(doubleNumber, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * double数精确到scale位小数
     *
     * @param doubleNumber
     * @param scale        精确的小数位
     * @param roundingMode
     */
    public static double round(double doubleNumber, int scale, int roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException(scaleErrorMessage);
        }
        // Thanks to Double.toString, 2.345 rounds to 2.35 at two places, whereas the exact binary
        // value of 2.345 lies slightly below it and would give 2.34.
        BigDecimal bigDecimal = new BigDecimal(Double.toString(doubleNumber));
        return bigDecimal.setScale(scale, roundingMode).stripTrailingZeros().doubleValue();
    }

    public static String round(String doubleNumber, int scale, int roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException(scaleErrorMessage);
        }
        BigDecimal bigDecimal = new BigDecimal(doubleNumber);
        // stripTrailingZeros plus toPlainString drops padding and exponent form: "2.50" at scale 2
        // gives "2.5", and "100" gives "100".
        return bigDecimal.setScale(scale, roundingMode).stripTrailingZeros().toPlainString();
    }

    /**
     * 比较两个BigDecimal是否相等
     */
    public static boolean eq(BigDecimal a, BigDecimal b) {
        // compareTo ignores scale, so 2.0 and 2.00 are equal here, unlike with BigDecimal.equals;
        // a null on either side returns false.
        return !(a == null || b == null) && a.compareTo(b) == 0;
    }

    /**
     * 比较a是否大于等于b
     *
     * @param a
     * @param b
     * @return greater-equal标记
     */
    public static boolean ge(BigDecimal a, BigDecimal b) {
        // Any null operand gives false, so ge and lt can both be false for the same pair.
        return !(a == null || b == null) && a.compareTo(b) >= 0;
    }

    /**
     * 比较a是否大于b
     *
     * @param a
     * @param b
     * @return greater标记
     */
    public static boolean gt(BigDecimal a, BigDecimal b) {
        return !(a == null || b == null) && a.compareTo(b) > 0;
    }

    /**
     * 比较a是否小于等于b
     *
     * @param a
     * @param b
     * @return less-equal标记
     */
    public static boolean le(BigDecimal a, BigDecimal b) {
        return !(a == null || b == null) && a.compareTo(b) <= 0;
    }

    /**
     * 比较a是否小于b
     *
     * @param a
     * @param b
     * @return less标记
     */
    public static boolean lt(BigDecimal a, BigDecimal b) {
        return !(a == null || b == null) && a.compareTo(b) < 0;
    }

    /**
     * 乘以1.5后四舍五入取整
     */
    public static int bigDecimalToInt(BigDecimal numbber) {
        if(numbber == null){
            return 0;
        }
        // Example: 3 becomes 4.5 and rounds to 5, while -1 becomes -1.5 and rounds to -2, since
        // half-up rounds away from zero.
        return numbber.multiply(new BigDecimal("1.5")).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * int to big decimal
     */
    public static BigDecimal intToBigDecimal(int number) {
        // stripTrailingZeros turns 100 into 1E+2 with scale -2, so toString on the result prints
        // exponent form; the compareTo-based helpers still treat it as 100.
        return new BigDecimal(number).stripTrailingZeros();
    }

    /**
     * str to big decimal
     */
    public static BigDecimal stringToBigDecimal(String number){
        // Null or empty text gives zero; other text is parsed and stripped, so "1.50" becomes 1.5.
        if(TextUtils.isEmpty(number)){
            return new BigDecimal(0).stripTrailingZeros();
        }
        return new BigDecimal(number).stripTrailingZeros();
    }
}
