/*
 * Loads three chart datasets for one label in parallel and hands them to a ChartView together once
 * every request has finished. getData resets the shared lists and completion flags, then fires the
 * invest, hot and org requests. Each success or error callback sets its own flag and calls
 * showWhenLoaded, so only the callback that finishes last reaches the view. The loading flag
 * blocks a new round while one is still pending, and setLabel_name must run before start.
 */
package com.ixratia.investment.company.tag.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.HotChart;
import com.ixratia.investment.bean.InvestChart;
import com.ixratia.investment.bean.OrgChart;
import com.ixratia.investment.company.tag.ChartView;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.List;

public class CompanyChartPresenter extends RxPresenter<ChartView> {
    /**
     * Label passed to all three chart requests; it stays null until setLabel_name is called.
     */
    private String labelName;
    private List<InvestChart> investCharts;
    private List<OrgChart> orgCharts;
    private List<HotChart> hotCharts;
    /**
     * Each flag turns true when its request has either succeeded or failed, so a failed request
     * still counts as finished.
     */
    private boolean investLoaded = false;
    private boolean orgLoaded = false;
    private boolean hotLoaded = false;
    /**
     * True from the start of getData until showWhenLoaded sees all three flags set; while it is
     * true, further getData calls return at once.
     */
    private boolean loading = false;

    @Override
    public void start() {
        getData();
    }

    private void showWhenLoaded() {
        // Runs on every callback but acts only on the last one: if invest and hot have reported
        // and org has not, nothing happens yet.
        if (investLoaded && orgLoaded && hotLoaded) {
            loading = false;
            // A list stays null when its request failed, and for hot also when the response
            // carried null data. All three null means no usable data arrived, and the error text
            // then depends on connectivity: an offline message versus a request-failure message.
            if (investCharts == null && orgCharts == null && hotCharts == null) {
                getMvpView().showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
            } else if (investCharts == null || investCharts.size() == 0) {
                getMvpView().showContent(investCharts, hotCharts, orgCharts);
            } else if (hotCharts == null || hotCharts.size() == 0) {
                getMvpView().showContent(investCharts, hotCharts, orgCharts);
            } else if (orgCharts == null || orgCharts.size() == 0) {
                getMvpView().showContent(investCharts, hotCharts, orgCharts);
            } else {
                getMvpView().showContent(investCharts, hotCharts, orgCharts);
            }
            // Drops the references after display; the flags stay true until the next getData
            // resets them.
            investCharts = null;
            orgCharts = null;
            hotCharts = null;
        }
    }

    private void getData() {
        if (loading) {
            return;
        }

        // Resetting before subscribing keeps results from a previous round from combining with the
        // new one.
        loading = true;
        investLoaded = false;
        orgLoaded = false;
        hotLoaded = false;
        investCharts = null;
        orgCharts = null;
        hotCharts = null;

        addSubscription(ApiFactory.getCompanyAPI().invest_chart(labelName)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(list -> {
                    investCharts = list;
                    investLoaded = true;
                    showWhenLoaded();
                }, error -> {
                    // Leaves investCharts null, so showWhenLoaded treats this dataset as missing.
                    investLoaded = true;
                    showWhenLoaded();
                    Logger.e(error.toString());
                }));

        addSubscription(ApiFactory.getCompanyAPI().hot_chart(labelName)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // A null response leaves hotCharts unchanged, but a response whose data is
                    // null stores null.
                    if (response != null) {
                        hotCharts = response.data;
                    }
                    hotLoaded = true;
                    showWhenLoaded();
                }, error -> {
                    hotLoaded = true;
                    showWhenLoaded();
                    Logger.e(error.toString());
                }));

        addSubscription(ApiFactory.getCompanyAPI().org_chart(labelName)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // Unlike the hot request, org data is stored only when both the response and
                    // its data are non-null.
                    if (response != null && response.data != null) {
                        orgCharts = response.data;
                    }
                    orgLoaded = true;
                    showWhenLoaded();
                }, error -> {
                    orgLoaded = true;
                    showWhenLoaded();
                    Logger.e(error.toString());
                }));
    }

    /**
     * labelName is read when getData builds each request, so changing it during a pending round
     * only affects the next round.
     */
    public String getLabel_name() {
        return labelName;
    }

    public void setLabel_name(String label_name) {
        this.labelName = label_name;
    }
}
