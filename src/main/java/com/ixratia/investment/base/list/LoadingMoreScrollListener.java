/*
 * Only lists laid out by a LinearLayoutManager or a subclass of it are watched; any other layout
 * manager is ignored.
 */
package com.ixratia.investment.base.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadingMore once when the list is scrolled down to its last item; further calls wait
 * for onLoadMoreComplete(). The VisibleCountCallback hears whether the last item is visible
 * (equals) or not (less than) on each downward scroll.
 */
public class LoadingMoreScrollListener extends RecyclerView.OnScrollListener {

    public interface LoadMoreCallback {
        void onLoadingMore();
    }

    public interface VisibleCountCallback {
        void onVisibleCountLessThanTotalCount();

        void onVisibleCountEqualsTotalCount();
    }

    private final LoadMoreCallback loadMoreCallback;
    private final VisibleCountCallback visibleCountCallback;
    /**
     * True from the moment onLoadingMore fires until the owner calls onLoadMoreComplete; if that
     * call never comes, no further page is requested.
     */
    private boolean loadingMore;

    public LoadingMoreScrollListener(LoadMoreCallback loadMoreCallback, VisibleCountCallback visibleCountCallback) {
        this.loadMoreCallback = loadMoreCallback;
        this.visibleCountCallback = visibleCountCallback;
    }

    public void onLoadMoreComplete() {
        loadingMore = false;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls and a dy of 0 report nothing to either callback.
        if (dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        int total = layoutManager.getItemCount();
        int last = layoutManager.findLastVisibleItemPosition();
        // With 20 items and last visible position 19, 19 >= 19 so the list is at its end; an empty
        // list (total 0) is never at its end, so nothing loads.
        boolean atEnd = total > 0 && last >= total - 1;
        if (visibleCountCallback != null) {
            if (atEnd) {
                visibleCountCallback.onVisibleCountEqualsTotalCount();
            } else {
                visibleCountCallback.onVisibleCountLessThanTotalCount();
            }
        }
        // The flag is set before the callback so scroll events raised while it runs cannot request
        // the same page twice.
        if (atEnd && !loadingMore && loadMoreCallback != null) {
            loadingMore = true;
            loadMoreCallback.onLoadingMore();
        }
    }
}
