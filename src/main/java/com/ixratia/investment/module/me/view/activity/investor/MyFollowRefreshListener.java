package com.ixratia.investment.module.me.view.activity.investor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of IMyFollowActivity: reloads the tags and the followed ones.
 */
final class MyFollowRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final IMyFollowActivity activity;

    MyFollowRefreshListener(IMyFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.presenter.requestData();
    }
}
