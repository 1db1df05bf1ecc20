/*
 * Pages through a company's trade amount ranking, 20 rows per request, for a list view. start and
 * onRefresh reload from page 1, and onLoadingMore fetches the next page only while hasMore allows.
 * Each success stores the returned page and totalPages, which hasMore compares.
 */
package com.welrorix.data.tags.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.TradeAmountRankData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.List;

/**
 * 交易排行 项目presenter
 */
public class TradeAmountRankPresenter extends ListBasePresenter<List<TradeAmountRankData>> {
    /**
     * Both start at 0, so hasMore is false until a first response sets them.
     */
    private int page;
    private int totalPages;
    public String companyId;



    public TradeAmountRankPresenter(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public void start() {
        getData(true);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        if (!hasMore()) {
            return;
        }
        getData(false);
    }



    /**
     * 加载数据
     * @param refresh true 从第一页加载，false 加载下一页
     */
    private void getData(final boolean refresh) {
        // The local page shadows the field: a refresh asks for page 1, and otherwise the stored
        // page plus one is requested.
        int page = refresh ? 1 : (this.page + 1);
        addSubscription(ApiFactory.getCompanyAPI()
                .tradeAmountList(companyId, page, 20)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                            if (response.code == 0) {
                                this.page = response.data.page;
                                totalPages = response.data.totalPages;
                                int seq = 0;
                                //制定序号
                                if (response.data.data != null) {
                                    // Sequence numbers continue across pages: on page 3 the offset
                                    // is (3 - 1) * 20 = 40, so the first row gets 41.
                                    seq = ((response.data.page - 1) * 20);
                                    for (TradeAmountRankData tradeAmountRankData : response.data.data) {
                                        tradeAmountRankData.seq = ++seq;
                                    }
                                }
                                // refresh is passed along with the rows, and a null data list is
                                // passed as is, without numbering.
                                getMvpView().showContent(response.data.data, refresh);
                            } else {
                                getMvpView().showErrorInfo(response.msg);
                            }
                        }
                        , (e) -> {
                            Logger.e(e.toString());
                            // On failure, the error page and the error info are both shown with
                            // the same message, chosen by a fresh connectivity check.
                            String error = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                            getMvpView().showErrorPage(error);
                            getMvpView().showErrorInfo(error);
                        }));


    }

    public boolean hasMore() {
        return page < totalPages;
    }


}
