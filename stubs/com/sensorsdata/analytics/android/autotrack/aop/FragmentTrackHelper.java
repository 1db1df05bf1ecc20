// Stand-in for the Sensors Data Android SDK (not served by any registry here): an analytics service that keeps the events it is given in memory and sends nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class FragmentTrackHelper {
    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle bundle) {
        // Nothing to set up: page views are recorded on resume.
    }

    public static void trackFragmentResume(Object fragment) {
        SensorsDataAPI.sharedInstance().trackViewScreen(fragment);
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
    }
}
