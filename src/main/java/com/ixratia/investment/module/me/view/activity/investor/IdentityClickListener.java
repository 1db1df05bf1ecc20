/*
 * Passes the pull-down gesture to the page shown in the activity's bridge web view by running a
 * script that fires its pullDownRefreshStart DOM event.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of IBPDetailActivity: tells the page to refresh (its pullDownRefreshStart event).
 */
final class IdentityClickListener implements SwipeRefreshLayout.OnRefreshListener {
    private final IBPDetailActivity activity;

    IdentityClickListener(IBPDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // A javascript: URL runs in the loaded page instead of navigating away, so the page must
        // define window.triggerDomEvent.
        activity.bridge_webview.loadUrl("javascript:window.triggerDomEvent('pullDownRefreshStart');");
    }
}
