package com.ixratia.investment.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * AppUtils (double-click guard, search highlighting, version name, DBC text, UA) plus the
 * screen-size readers its callers spell getSreen*.
 */
public class ClickUtils extends AppUtils {

    public static int getSreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getSreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
