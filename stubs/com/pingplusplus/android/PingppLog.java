// Stand-in for the Ping++ payment SDK (not served by any registry here): its log helper, over android.util.Log.
package com.pingplusplus.android;

import android.util.Log;

public class PingppLog {
    private static final String TAG = "PING++";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
