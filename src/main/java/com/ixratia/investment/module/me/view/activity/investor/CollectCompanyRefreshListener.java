/*
 * Swipe-refresh callback that routes the gesture to the activity's presenter.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of ICollectCompanyActivity: reloads the first page.
 */
final class CollectCompanyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ICollectCompanyActivity activity;

    CollectCompanyRefreshListener(ICollectCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Always asks for page 1. If a request is already pending, the presenter drops this call.
        activity.presenter.refresh();
    }
}
