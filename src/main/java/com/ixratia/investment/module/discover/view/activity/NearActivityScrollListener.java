package com.ixratia.investment.module.discover.view.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the presenter for the next page once the list can scroll no further down.
 */
class NearActivityScrollListener extends RecyclerView.OnScrollListener {

    private final NearActivityActivity activity;

    NearActivityScrollListener(NearActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            activity.presenter.nextPage();
        }
    }
}
