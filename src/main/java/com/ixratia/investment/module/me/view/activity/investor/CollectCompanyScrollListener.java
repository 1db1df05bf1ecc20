package com.ixratia.investment.module.me.view.activity.investor;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List scroll of ICollectCompanyActivity: scrolling down to the end asks for the next page.
 */
final class CollectCompanyScrollListener extends RecyclerView.OnScrollListener {
    private final ICollectCompanyActivity activity;

    CollectCompanyScrollListener(ICollectCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            activity.presenter.loadMore();
        }
    }
}
