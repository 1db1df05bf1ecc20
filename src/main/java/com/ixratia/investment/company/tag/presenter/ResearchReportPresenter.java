/*
 * Loads paged table rows from the layout-data endpoint and marks the rows the current user has
 * already browsed, using records stored in the local database. One JTRequest is reused across
 * loads and can be replaced through setJtRequest; buildRequest rewrites only the page, module id
 * and record type, so any filters or orders set on a supplied request are kept. loadSubscription
 * tracks the request in flight, so load-more never overlaps it and refresh replaces it.
 */
package com.ixratia.investment.company.tag.presenter;

import com.annimon.stream.Optional;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.ProjectBrowsedBean;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResearchReportPresenter extends ListBasePresenter<List<JTTableData>> {

    /**
     * Server's currentPage from the last result; starts at 1.
     */
    public int page = 1;
    private JTRequest request;
    private String moduleInfoId = "InsightProject";

    private Subscription loadSubscription;

    public final String refId;

    public ResearchReportPresenter(String refId) {
        this.refId = refId;
    }

    private void loadReferences(boolean isRefresh) {
        // While a request is in flight, load-more is ignored and refresh cancels it before
        // starting a new one.
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            if (!isRefresh) {
                return;
            }
            loadSubscription.unsubscribe();
        }
        loadSubscription = ApiFactory.getProfileAPI()
                .researchReportReference(AppConstants.LAYOUT_DATA_LIST_URL,
                        buildRequest(isRefresh))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // Non-zero codes are reported through code4032 and, if the view is attached,
                    // as error info and an error page, then dropped.
                    if (response != null && response.code != 0) {
                        ViewUtils.code4032(response.code, response.message);
                        if (isViewNotAttached()) {
                            return false;
                        }
                        getMvpView().showErrorInfo(response.message);
                        getMvpView().showErrorPage(response.message);
                        return false;
                    }
                    return true;
                })
                .map(response -> {
                    // Runs after observeOn, so the browsed-record query and the marking happen on
                    // the main thread.
                    if (response != null && response.result != null &&
                            response.result.data != null && response.result.data.tableData != null) {
                        // Browsed records for the current user are fetched once per response; each
                        // row then copies projectBrowsed from the first record whose companyId
                        // equals the row's id.
                        List<ProjectBrowsedBean> browsedBeans =
                                KrOrm.INSTANCE.getQueryByValues(ProjectBrowsedBean.class, "userId",
                                        UserManager.getInstance().getUserId());
                        // 标记已浏览过的项目
                        com.annimon.stream.Stream.of(response.result.data.tableData)
                                .forEach(t -> {
                                    if (!AppUtils.isListEmpty(browsedBeans) && t != null) {
                                        Optional<ProjectBrowsedBean> first = com.annimon.stream.Stream.of(
                                                browsedBeans).filter(
                                                b -> b.companyId.equals(t.id))
                                                .findFirst();
                                        if (first.isPresent()) {
                                            t.projectBrowsed =
                                                    first.get().projectBrowsed;
                                        }

                                    }
                                });
                    }
                    // May return null, which the subscriber checks before reading.
                    return response.result;
                })
                .subscribe(response -> {
                    if (response != null) {
                        page = response.currentPage;
                        if (response.data != null && response.data.tableData != null) {
                            if (AppUtils.isListEmpty(response.data.tableData)) {
                                // An empty result shows the empty page only when the server
                                // reports page 1; an empty later page changes nothing.
                                if (page == 1) {
                                    getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                                }
                            } else {
                                getMvpView()
                                        .showContent(response.data.tableData, isRefresh);
                            }
                        } else {
                            if (page == 1) {
                                getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                            }
                        }
                    }
                }, throwable -> {
                    getMvpView().showErrorPage("网络错误");
                    String text;
                    if (!NetworkUtils.hasInternet()) {
                        text = "似乎与互联网断开链接";
                    } else {
                        text = "网络请求失败";
                    }
                    getMvpView().showErrorInfo(text);
                });
        addSubscription(loadSubscription);
    }

    public JTRequest buildRequest(boolean isRefresh) {
        if (request == null) {
            request = new JTRequest();
        }
        // Page 1 on refresh, otherwise page + 1, e.g. after page 2 a load-more sends "3";
        // recordType is set to null each time.
        return request.setCurrentPage(isRefresh ? "1" : String.valueOf(page + 1))
                .setModuleInfoId(moduleInfoId)
                .setRecordType(null);
    }

    @Override
    public void onLoadingMore() {
        loadReferences(false);
    }

    @Override
    public void onRefresh() {
        loadReferences(true);
    }

    @Override
    public void start() {
        loadReferences(true);
    }

    public void setJtRequest(JTRequest jtRequest) {
        this.request = jtRequest;
    }

}
