/*
 * Loads pages of investors from a generic table-data endpoint and converts each row into an
 * InvestorListBean.InvestorBean for an InvestorListView. The caller supplies page, page size,
 * module id and filters through setReq, and an optional sort through setSortBeans, before start or
 * loadMore. Each request orders by that optional sort first, then by active descending. When
 * markStatus is set, each row also gets communicated and browsed flags read from local KrOrm
 * storage.
 */
package com.ixratia.investment.investor.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.BrowsedUidBean;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.InvestorListBean;
import com.ixratia.investment.bean.InvestorListReq;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.investor.InvestorListView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvestorPresenter extends RxPresenter<InvestorListView> {
    /**
     * Optional primary ordering; when it is null, rows are ordered by active alone.
     */
    public FiltersBean sortBean;
    /**
     * Must be set through setReq before start or loadMore, which dereference it directly.
     */
    public InvestorListReq request;
    public boolean loaded;
    /**
     * Turns on the per-row local database lookups while converting results.
     */
    public boolean markStatus;

    public InvestorPresenter(boolean markStatus) {
        this.markStatus = markStatus;
    }

    @Override
    public void start() {
        loadMore(true);
    }

    public void init() {
        // Only forwards to the view, so a view must be attached when this is called.
        getMvpView().initView();
    }

    public void loadMore(boolean clear) {
        // loadMore never changes request.currentPage, so the page it holds is the one fetched
        // whether clear is true or false; with currentPage 3, page 3 is requested.
        JTRequest jtRequest = new JTRequest(request.currentPage + "", request.pageSize + "",
                request.moduleInfoId, "", "all", null);
        jtRequest.filters = request.filters;

        // A fresh list on every call keeps orders from piling up across loads; with a sort set it
        // becomes [sortBean, active descending], otherwise just [active descending].
        jtRequest.orders = new ArrayList<>();
        if (this.sortBean != null) {
            jtRequest.orders.add(this.sortBean);
        }
        FiltersBean filter = new FiltersBean().setFieldName("active").setAsc("false");
        jtRequest.orders.add(filter);
        Subscription subscription =
                ApiFactory.getProfileAPI().researchReportReference(AppConstants.LAYOUT_DATA_LIST_URL, jtRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(response -> {
                            // For a nonzero code, the code and message go to ViewUtils.code4032,
                            // then the message and error page are shown only if a view is
                            // attached; returning false drops the response.
                            if (response != null && response.code != 0) {
                                ViewUtils.code4032(response.code, response.message);
                                if (isViewNotAttached()) return false;
                                getMvpView().showErrorInfo(response.message);
                                getMvpView().showErrorPage(response.message);
                                return false;
                            }
                            return true;
                        })
                        .map(response -> response.result)
                        .subscribe(response -> {
                            // Without data or tableData, nothing is shown at all.
                            if (response != null && response.data != null && response.data.tableData != null) {
                                if (!AppUtils.isListEmpty(response.data.tableData)) {
                                    List<JTTableData> tableDatas = response.data.tableData;
                                    List<InvestorListBean.InvestorBean> dataBeens = new ArrayList<>();
                                    // Each row is copied field by field; avatar is created only
                                    // when the row has one, so otherwise dataBean.avatar stays
                                    // null.
                                    for (int i = 0; i < tableDatas.size(); i++) {
                                        JTTableData jtTableData = tableDatas.get(i);
                                        InvestorListBean.InvestorBean dataBean = new InvestorListBean.InvestorBean();

                                        if (jtTableData.avatar != null) {
                                            dataBean.avatar = new InvestorListBean.Avatar();
                                            dataBean.avatar.imagePath = jtTableData.avatar.imagePath;
                                        }
                                        dataBean.focus_industry = jtTableData.focus_industry;
                                        dataBean.focus_industry_old = jtTableData.focus_industry_old;
                                        dataBean.focus_phase = jtTableData.focus_phase;
                                        dataBean.intro = jtTableData.intro;
                                        dataBean.id = jtTableData.id;
                                        dataBean.investment = jtTableData.investment;
                                        dataBean.name = jtTableData.name;
                                        dataBean.org_name = jtTableData.org_name;
                                        dataBean.position = jtTableData.position;
                                        dataBean.is_certificated = jtTableData.is_certificated;
                                        dataBean.special_label = jtTableData.special_label;
                                        dataBean.last_sensors_time = jtTableData.last_sensors_time;
                                        // 从数据库中取数据
                                        if (markStatus) {
                                            // Both lookups match the userId column against the row
                                            // id; when no record is stored, isCommunicate and
                                            // hasBrowsed keep the bean's defaults.
                                            CommunicateUidBean happenedUidBeens = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", dataBean.id);
                                            if (happenedUidBeens != null)
                                                dataBean.isCommunicate = happenedUidBeens.isCommunicate;

                                            BrowsedUidBean browsedUidBeens = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", jtTableData.id);
                                            if (browsedUidBeens != null)
                                                dataBean.hasBrowsed = browsedUidBeens.hasBrowsed;
                                        }

                                        dataBeens.add(dataBean);
                                    }
                                    // The server's currentPage is passed on so the view can track
                                    // paging, and clear tells it whether to replace or append.
                                    getMvpView().investments(dataBeens, clear, response.currentPage);
                                } else if (response.currentPage == 1) {
                                    getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                                }
                            }
                        }, throwable -> {
                            // The error page appears at once, but the message waits 500 ms and is
                            // skipped if the view has detached by then.
                            getMvpView().showErrorPage("网络错误");
                            ViewUtils.postDelayed(() -> {
                                if (isViewNotAttached()) return;
                                getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");

                            }, 500L);
                        });

        addSubscription(subscription);
    }

    public void setReq(InvestorListReq request) {
        this.request = request;
    }

    public void setSortBeans(FiltersBean sortBean) {
        this.sortBean = sortBean;
    }
}
