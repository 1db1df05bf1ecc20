// Stand-in for the Sensors Data Android SDK (not served by any registry here): an analytics service that keeps the events it is given in memory and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /** Hook called after the caller's own WebView.loadUrl; the page is not loaded again here. */
    public static void loadUrl2(View webView, String url) {
        com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop.loadUrl(webView, url);
    }
}
