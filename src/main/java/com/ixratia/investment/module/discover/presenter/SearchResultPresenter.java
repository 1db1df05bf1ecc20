package com.ixratia.investment.module.discover.presenter;

import com.ixratia.investment.module.discover.model.SearchData;
import com.ixratia.investment.module.discover.model.source.ISearchBack;
import com.ixratia.investment.module.discover.model.source.SearchImpl;
import com.ixratia.investment.module.discover.view.contract.SearchResultView;
import com.ixratia.investment.utils.CollectionUtils;

/**
 * Runs discover searches page by page and keeps the current key and page. Page 1 replaces the
 * results; later pages append.
 */
public class SearchResultPresenter implements ISearchBack {

    private final SearchResultView view;
    private SearchImpl source;
    private String key;
    private int page = 1;

    public SearchResultPresenter(SearchResultView view) {
        this.view = view;
    }

    public void init() {
        source = new SearchImpl(this);
    }

    public void search(int page, String key) {
        this.page = page;
        this.key = key;
        source.search(key, page);
    }

    public String getKey() {
        return key;
    }

    public int getPage() {
        return page;
    }

    public int getNextPage() {
        return page + 1;
    }

    @Override
    public void success(String key, SearchData data) {
        boolean isRefresh = page <= 1;
        if (CollectionUtils.isEmpty(data.data)) {
            if (isRefresh) {
                view.empty();
            } else {
                view.noMore();
            }
            return;
        }
        view.listSuccess(isRefresh, data.data);
        if (data.page >= data.totalPages) {
            view.noMore();
        }
    }

    @Override
    public void fail(int page, String msg) {
        if (page <= 1) {
            view.error(msg);
        } else {
            view.moreError();
        }
    }
}
