// Stand-in for Huawei AGConnect APM (not served by any registry here): activity trace start; no-op.
package com.huawei.agconnect.apms.instrument;

public class TraceManager {
    public static void startActivityTrace(String activityName) {
    }
}
