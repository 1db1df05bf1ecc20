package com.ixratia.investment.utils;

import android.util.Log;

/**
 * Error logging under one tag.
 */
public class LogUtils {

    private static final String TAG = "App";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
