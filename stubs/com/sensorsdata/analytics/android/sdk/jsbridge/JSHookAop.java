// Stand-in for the Sensors Data Android SDK (not served by any registry here): an analytics service that keeps the events it is given in memory and sends nothing.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hook the app calls right after its own WebView.loadUrl/loadData (every call site pairs them), as the SDK's
 * build plugin would insert it. It notes the load and does not load the page a second time (that would run
 * javascript: URLs twice).
 */
public class JSHookAop {
    private static final List<String> LOADS = new ArrayList<>();

    public static void loadUrl(View webView, String url) {
        note(url);
    }

    public static void loadData(View webView, String data, String mimeType, String encoding) {
        note("data:" + mimeType);
    }

    public static synchronized List<String> getLoads() {
        return Collections.unmodifiableList(new ArrayList<>(LOADS));
    }

    private static synchronized void note(String what) {
        LOADS.add(what);
    }
}
