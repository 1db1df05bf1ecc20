/*
 * Pages through an organization's investment cases, 20 per request, using JSON parameters and
 * ResponseHandler.filterResponse, and gives each page to the list view. The page number is passed
 * in by the caller. pageNo only records the next page after a successful load, and total holds the
 * server's count, so hasMore can stop load-more. start and onRefresh load page 1 with the flag
 * true.
 */
package com.ixratia.investment.org.detail;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.OrgInvestCaseBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;

import java.util.List;

public class OrgInvestCasePresenter extends ListBasePresenter<List<OrgInvestCaseBean>> {

    private int pageNo = 1;
    private String orgId;
    private int total;

    public OrgInvestCasePresenter(String orgId) {
        this.orgId = orgId;
    }

    @Override
    public void start() {
        loadData(true, orgId, 1);
    }


    /**
     * showFootLoading is true for first-page loads and false for appended pages; it is passed
     * straight on to showContent.
     */
    private void loadData(final boolean showFootLoading, String orgId, int pageNum) {
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("pageNo", pageNum);
        params.put("pageSize", 20);
        params.put("orgId", orgId);
        addSubscription(ApiFactory.getProfileAPI().orgInvestCaseData(params)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                            if (response.code == 0) {
                                if (response.data != null) {
                                    pageNo++;
                                    total = response.data.total;
                                    getMvpView().showContent(response.data.list, showFootLoading);
                                }
                            } else {
                                getMvpView().showErrorInfo(response.msg);
                            }
                        }
                        , throwable -> {
                            // Failures are logged here and reported to the view.
                            Logger.e(throwable.toString());
                            getMvpView().showErrorInfo(throwable.getMessage());
                        }));
    }

    public boolean hasMore() {
        // With 3 pages loaded, pageNo is 4, so 60 is compared with total.
        return (pageNo - 1) * 20 < total;
    }

    @Override
    public void onLoadingMore() {
        if (!hasMore()) return;
        loadData(false, orgId, pageNo);
    }

    @Override
    public void onRefresh() {
        // Set back to 1 so that the increment on success leaves 2 for the next load-more.
        pageNo = 1;
        loadData(true, orgId, 1);
    }
}
