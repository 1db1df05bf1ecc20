/*
 * Receives CollectCompanySortData lists with a total count, and separate failure, empty, load-more
 * failure and no-more outcomes.
 */
package com.ixratia.investment.mvp.contract;

import com.ixratia.investment.bean.CollectCompanySortData;

import java.util.List;

public interface CollectCompanySortView {
    void initView();

    void onSuccess(List<CollectCompanySortData> data, int totalCount);

    void onFail(String getErrorContent);

    void onEmpty();

    void onMoreFail();

    void onNoMore();
}
