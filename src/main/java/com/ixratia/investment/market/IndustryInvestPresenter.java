/*
 * Loads the industry list and an investment chart for one period, then delivers both to the view
 * in a single call. loadData starts both requests, and each result sets its flag and calls
 * notifyIfReady, which hands the data over only once both flags are set. A chart failure still
 * counts as loaded, so the list appears without chart data, while an industry failure shows the
 * error page instead. The loading flag ignores new loads until a delivery or an industry error
 * clears it.
 */
package com.ixratia.investment.market;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.IndustryData;
import com.ixratia.investment.bean.IndustryInvestChartBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

public class IndustryInvestPresenter extends BasePresenter2 {

    /**
     * Period values passed to investChart; TYPE_WEEK is the default.
     */
    public static final String TYPE_WEEK = "WEEK";
    public static final String TYPE_MONTH = "MONTH";
    public static final String TYPE_QUARTER = "QUARTER";
    public static final String TYPE_YEAR = "YEAR";

    private IndustryListView view;
    private String type = TYPE_WEEK;
    private IndustryData industryData;
    private List<IndustryInvestChartBean> investChartList;
    private boolean industryLoaded = false;
    private boolean chartLoaded = false;
    private boolean loading = false;

    public IndustryInvestPresenter(IndustryListView view) {
        this.view = view;
    }

    private void loadData(String type) {
        if (loading) {
            return;
        }
        loading = true;
        industryLoaded = false;
        chartLoaded = false;
        industryData = null;
        investChartList = null;

        ApiFactory.getCompanyAPI().industry()
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(industry -> {
                            industryData = industry;
                            industryLoaded = true;
                            notifyIfReady();
                        }, throwable -> {
                            Logger.e(throwable.toString());
                            view.showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                            loading = false;
                        }
                );

        // With an empty type no chart is requested and the chart counts as loaded, so the view
        // gets a null chart list.
        if (TextUtils.isEmpty(type)) {
            chartLoaded = true;
            return;
        }
        ApiFactory.getCompanyAPI().investChart(type)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                            if (response != null) {
                                investChartList = response.data;
                            }
                            chartLoaded = true;
                            notifyIfReady();
                        }
                        , throwable -> {
                            chartLoaded = true;
                            notifyIfReady();
                            Logger.e(throwable.toString());
                        });
    }

    public String getType() {
        return type;
    }

    @Override
    public void init() {
        loadData(type);
    }

    /**
     * The new type is stored even when a load is already running and this reload is skipped; a
     * later init then uses it.
     */
    public void setType(String type) {
        this.type = type;
        init();
    }

    private void notifyIfReady() {
        if (industryLoaded && chartLoaded) {
            view.listData(industryData.all_industry, investChartList);
            // Clearing loading here lets the next setType start a load, and clearing the fields
            // drops the delivered data.
            loading = false;
            industryData = null;
            investChartList = null;
        }
    }

}
