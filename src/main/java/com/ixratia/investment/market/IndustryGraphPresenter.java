package com.ixratia.investment.market;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.HotIndustry;
import com.ixratia.investment.bean.IndustryGraphData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Loads industry graph data for the current period and passes it to the view together with the hot
 * industry list, which nothing here requests, so it reaches the view as null.
 */
public class IndustryGraphPresenter extends BasePresenter2 {

    private IndustryGraphView view;
    private String type = IndustryInvestPresenter.TYPE_WEEK;
    private List<IndustryGraphData> graphData;
    private List<HotIndustry> hotIndustries;
    private boolean graphLoaded = false;
    private boolean hotLoaded = false;
    private boolean loading = false;

    public IndustryGraphPresenter(IndustryGraphView view) {
        this.view = view;
    }

    /**
     * Ignored while a load is running. Both results are reset so each load starts empty.
     */
    private void loadData() {
        if (loading) {
            return;
        }
        loading = true;

        graphLoaded = false;
        // No hot-industry request is made, so the hot list counts as loaded.
        hotLoaded = true;
        graphData = null;
        hotIndustries = null;

        // Registered through addSubscription so the base presenter keeps track of the request.
        addSubscription(ApiFactory.getCompanyAPI().industry_all_hot_graph(type)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(industry -> {
                            // hotLoaded is already true, so the graph data reaches the view here.
                            graphData = industry;
                            graphLoaded = true;
                            notifyIfReady();
                        }, throwable -> {
                            Logger.e(throwable.toString());
                            view.showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                            loading = false;
                        }
                ));
    }

    public String getType() {
        return type;
    }

    @Override
    public void init() {
        loadData();
    }

    /**
     * Only stores the period and does not reload. Call init afterwards to fetch data for it.
     */
    public void setType(String type) {
        this.type = type;
    }

    private void notifyIfReady() {
        if (graphLoaded && hotLoaded) {
            view.listData(graphData, hotIndustries);
            loading = false;
            graphData = null;
            hotIndustries = null;
        }
    }

}
