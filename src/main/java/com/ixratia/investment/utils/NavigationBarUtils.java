package com.ixratia.investment.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Height of the on-screen (soft) navigation buttons.
 */
public class NavigationBarUtils {

    /** Real display height minus the usable height; 0 when there is no soft button bar. */
    public static int getSoftButtonsBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        return realHeight > usableHeight ? realHeight - usableHeight : 0;
    }
}
