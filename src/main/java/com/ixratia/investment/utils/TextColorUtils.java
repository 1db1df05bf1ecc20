package com.ixratia.investment.utils;

import android.graphics.Color;
import android.widget.TextView;

/**
 * Greys out the text of items the user has already read.
 */
public class TextColorUtils {

    private static final int READ_COLOR = Color.parseColor("#999999");
    private static final int DEFAULT_COLOR = Color.parseColor("#333333");

    public static void setTextColor(TextView textView, boolean isRead) {
        setTextColor(textView, isRead, DEFAULT_COLOR);
    }

    /** Grey when read, otherwise the given colour. */
    public static void setTextColor(TextView textView, boolean isRead, int color) {
        if (textView != null) {
            textView.setTextColor(isRead ? READ_COLOR : color);
        }
    }
}
