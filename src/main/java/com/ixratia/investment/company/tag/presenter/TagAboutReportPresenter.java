/*
 * Loads pages of research reports filtered to one industry into a list view through the
 * ListBasePresenter hooks. start and onRefresh fetch page 1; onLoadingMore fetches the page after
 * the last one received. Each fetch posts the JTRequest built by buildRequest to the layout data
 * list endpoint. All fetches share one loading flag that drops overlapping calls. currentPage is
 * taken from each reply and sets the next page number, and an empty first page shows an empty
 * state instead of content.
 */
package com.ixratia.investment.company.tag.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TagAboutReportPresenter extends ListBasePresenter<List<JTTableData>> {

    /**
     * Created once and reused across calls. setJtRequest may replace it, and buildRequest then
     * sets its page, module id, record type and filters.
     */
    private JTRequest request;
    /**
     * Page number reported by the last reply. It stays 0 until a reply arrives, so a load-more
     * before any reply asks for page 1.
     */
    private int currentPage = 0;
    private String industry;
    /**
     * True while a request is in flight. It is cleared in the filter step or in the error handler.
     */
    private boolean loading;

    public TagAboutReportPresenter(String industry) {
        this.industry = industry;
    }
    @Override
    public void onLoadingMore() {
        getData(false);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    /**
     * Returns at once while another fetch is running, so a refresh that arrives during a load-more
     * is dropped, not queued.
     */
    private void getData(boolean isRefresh) {
        if (loading) {
            return;
        }
        loading = true;
        addSubscription(ApiFactory.getProfileAPI().researchReportReference(AppConstants.LAYOUT_DATA_LIST_URL, buildRequest(isRefresh))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    loading = false;
                    // A non-zero code is passed to ViewUtils.code4032 and, if the view is still
                    // attached, shown as both a message and an error page. Returning false ends
                    // the chain without reaching the subscriber.
                    if (response != null && response.code != 0) {
                        int code = response.code;
                        ViewUtils.code4032(code, response.message);
                        if (isViewNotAttached()) return false;
                        getMvpView().showErrorInfo(response.message);
                        getMvpView().showErrorPage(response.message);
                        return false;
                    }
                    return true;
                })
                .map(response -> response.result)
                .subscribe(reference -> {
                    if (reference != null) {
                        // currentPage is updated even when the page is empty, so the next
                        // load-more asks for the page after it.
                        currentPage = reference.currentPage;
                        if (reference.data != null && reference.data.tableData != null) {
                            // Empty data beyond page 1 is ignored, which keeps earlier pages on
                            // screen. Only an empty page 1 shows the empty state.
                            if (!AppUtils.isListEmpty(reference.data.tableData)) {
                                getMvpView().showContent(reference.data.tableData, isRefresh);
                            } else if (currentPage == 1) {
                                getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                            }
                        } else if (currentPage == 1) {
                            getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                        }
                    }
                }, throwable -> {
                    loading = false;
                    getMvpView().showErrorPage("网络错误");
                    // The message is chosen by NetworkUtils.hasInternet at the moment of failure.
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                }));
    }

    @Override
    public void start() {
        getData(true);
    }

    /**
     * Rebuilds the filters on every call with two EQ filters: industry name equal to the
     * constructor's industry, and is_hide equal to "false". With currentPage 2, a refresh asks for
     * "1" and a load-more asks for "3".
     */
    public JTRequest buildRequest(boolean isRefresh) {
        if (request == null) {
            request = new JTRequest();
        }
        FiltersBean industryFilters = new FiltersBean()
                .setFieldName("industry")
                .setOperator("EQ")
                .setSubFieldName("name")
                .setFieldValues(Collections.singletonList(industry));
        FiltersBean isHidden = new FiltersBean().setFieldName("is_hide").setOperator("EQ")
                .setFieldValues(Collections.singletonList("false"));
        ArrayList<FiltersBean> filters = new ArrayList<>();
        filters.add(industryFilters);
        filters.add(isHidden);
        return request.setCurrentPage(isRefresh ? "1" : String.valueOf(currentPage + 1))
                .setModuleInfoId("InsightResearchReportText")
                .setRecordType(null)
                .setFilters(filters);
    }

    /**
     * Replaces the reused request object. Fields that buildRequest does not set are kept from the
     * object given here.
     */
    public void setJtRequest(JTRequest request) {
        this.request = request;
    }
}
