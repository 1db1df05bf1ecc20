/*
 * Passes the pull-down gesture to the older message page in the bridge web view by running a
 * script that fires its pullDownRefreshStart DOM event.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of IOldSystemMessageActivity: tells the page to refresh (its pullDownRefreshStart event).
 */
final class OldMessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final IOldSystemMessageActivity activity;

    OldMessageRefreshListener(IOldSystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // A javascript: URL runs in the loaded page instead of navigating away, so the page must
        // define window.triggerDomEvent.
        activity.bridge_webview.loadUrl("javascript:window.triggerDomEvent('pullDownRefreshStart');");
    }
}
