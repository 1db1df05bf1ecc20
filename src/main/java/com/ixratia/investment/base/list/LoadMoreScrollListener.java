package com.ixratia.investment.base.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled down to its last item. setLoading(true) arms
 * it (more pages exist and no request is running); reaching the bottom disarms it until the
 * owner arms it again. With a LoadMoreCallback the callback decides (onVisibleCountEqualsTotalCount);
 * otherwise the ListListener's onLoadingMore is called.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public interface ListListener {
        void onLoadingMore();
    }

    public interface LoadMoreCallback {
        void onVisibleCountEqualsTotalCount();

        void onVisibleCountLessThanTotalCount();
    }

    private final ListListener listListener;
    private final LoadMoreCallback callback;
    private boolean loading;

    public LoadMoreScrollListener(ListListener listListener, LoadMoreCallback callback) {
        this.listListener = listListener;
        this.callback = callback;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || !loading) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        int total = layoutManager.getItemCount();
        int last = layoutManager.findLastVisibleItemPosition();
        if (total > 0 && last >= total - 1) {
            loading = false;
            if (callback != null) {
                callback.onVisibleCountEqualsTotalCount();
            } else if (listListener != null) {
                listListener.onLoadingMore();
            }
        } else if (callback != null) {
            callback.onVisibleCountLessThanTotalCount();
        }
    }
}
