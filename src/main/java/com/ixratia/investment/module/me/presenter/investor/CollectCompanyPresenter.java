package com.ixratia.investment.module.me.presenter.investor;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.CollectCompanySortData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.me.investor.companyCollected.CollectPresenter;
import com.ixratia.investment.mvp.contract.CollectCompanySortView;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Loads the collected companies page by page for ICollectCompanyActivity, grouped by month.
 * refresh() asks for page 1; loadMore() asks for the page after the last one loaded.
 */
public class CollectCompanyPresenter extends BasePresenter2 {
    private final CollectCompanySortView view;
    /**
     * The last page loaded successfully.
     */
    private int page = 1;
    private boolean loading = false;
    private boolean noMore = false;

    public CollectCompanyPresenter(CollectCompanySortView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.initView();
    }

    public void refresh() {
        requestPage(1);
    }

    public void loadMore() {
        // Nothing to ask for after the last page. requestPage drops it while a request is pending.
        if (noMore) {
            return;
        }
        requestPage(page + 1);
    }

    private void requestPage(final int requestPage) {
        if (loading) {
            return;
        }
        loading = true;
        addSubscription(ApiFactory.getMyTransactionAPI().collectCompanyM(requestPage)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    loading = false;
                    if (response == null || response.code != 0) {
                        fail(requestPage, response == null ? null : response.msg);
                        return;
                    }
                    List<CollectCompanySortData> list = CollectPresenter.groupByMonth(response.data);
                    if (CollectionUtils.isEmpty(list)) {
                        // An empty first page means nothing is collected; an empty later page ends paging.
                        noMore = true;
                        if (requestPage == 1) {
                            view.onEmpty();
                        } else {
                            view.onNoMore();
                        }
                        return;
                    }
                    page = requestPage;
                    noMore = requestPage >= response.data.totalPages;
                    view.onSuccess(list, requestPage);
                    if (noMore) {
                        view.onNoMore();
                    }
                }, throwable -> {
                    loading = false;
                    Logger.e(throwable.toString());
                    fail(requestPage, null);
                }));
    }

    /**
     * A failed first page fails the screen; a failed later page only marks the footer.
     */
    private void fail(int requestPage, String msg) {
        if (requestPage == 1) {
            view.onFail(msg != null ? msg : NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
        } else {
            view.onMoreFail();
        }
    }
}
