/*
 * Fetches industry hotness data for a chart view once the user is logged in. init starts two
 * independent requests, one for the list data and one for the chart series, with no order between
 * their results. Results reach the view only while its reference is set, and detachView clears
 * that reference so late responses are dropped.
 */
package com.ixratia.investment.industry.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.industry.IndustryChartView;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.NetworkUtils;

import com.orhanobut.logger.Logger;

public class IndustryPresenter extends BasePresenter2 {
    private IndustryChartView view;

    public IndustryPresenter(IndustryChartView view) {
        this.view = view;
    }

    @Override
    public void init() {
        // When not logged in, nothing is requested and the view gets no callback, not even an
        // error.
        if (!UserManager.getInstance().isLogin()) return;
        loadIndustryData();
        loadIndustryChart();
    }

    private void loadIndustryChart() {
        ApiFactory.getCompanyAPI().industry_all_hot_graph()
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(listApiResponse -> {
                    // The chart only receives data when the code is 0 and data is present; any
                    // other case, and every failure, is only logged.
                    if (view != null && listApiResponse != null && listApiResponse.data != null && listApiResponse.code == 0)
                        view.chartData(listApiResponse.data);
                }, throwable -> Logger.e(throwable.toString()));
    }

    private void loadIndustryData() {
        ApiFactory.getCompanyAPI().industry_all_hot()
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.extractResponse())
                .subscribe(industryAllHot -> {
                            if (view != null) view.listData(industryAllHot);
                        },
                        throwable -> {
                            Logger.e(throwable.toString());
                            // Unlike the chart request, a failure here switches the view to its
                            // error page, with a message chosen by whether a connection is
                            // present.
                            if (view != null) view.showErrorPage(!NetworkUtils.hasInternet()
                                    ? "似乎与互联网断开链接"
                                    : "网络请求失败");
                        });
    }

    @Override
    public void detachView() {
        // Neither request is registered through addSubscription, so their callbacks can still run
        // after detaching; the null checks in them depend on this field being cleared.
        super.detachView();
        if (view != null) {
            view = null;
        }
    }
}
