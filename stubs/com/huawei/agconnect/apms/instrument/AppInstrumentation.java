// Stand-in for Huawei AGConnect APM (not served by any registry here): activity lifecycle hooks; performance monitoring is
// not part of this build, so they do nothing.
package com.huawei.agconnect.apms.instrument;

public class AppInstrumentation {
    public static void onActivityCreateEnd() {
    }

    public static void onActivityStartBegin(String activityName) {
    }

    public static void onActivityStartEnd() {
    }

    public static void onActivityRestartBegin(String activityName) {
    }

    public static void onActivityRestartEnd() {
    }

    public static void onActivityResumeBegin(String activityName) {
    }

    public static void onActivityResumeEnd() {
    }
}
