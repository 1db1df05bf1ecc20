/*
 * Loads the insight-project list one page at a time and feeds it to the list view. start and
 * onRefresh request page 1, and onLoadingMore requests the page after currentPage; buildRequest
 * builds each request from one JTRequest that is kept and reused. A non-zero response code is
 * filtered out and shown as an error. Otherwise each row is marked with the current user's locally
 * stored browsed flag before being shown. currentPage is then overwritten from the server's reply,
 * which sets the next load-more page.
 */
package com.ixratia.investment.feature.api2.presenter;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InsightProjectListPresenter extends ListBasePresenter<List<JTTableData>> {

    /**
     * Taken from the last server reply rather than counted locally; buildRequest reads it to pick
     * the next page.
     */
    public int currentPage = 1;
    /**
     * Created on first use and then changed in place on every load, so the page number is the only
     * thing that differs between calls.
     */
    private JTRequest request;
    private String moduleInfoId = "InsightProject";

    @Override
    public void start() {
        loadData(true);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onLoadingMore() {
        loadData(false);
    }



    /**
     * isRefresh flows through buildRequest to pick the page, and into showContent so the view
     * knows whether to replace or append rows.
     */
    private void loadData(boolean isRefresh) {
        addSubscription(ApiFactory.getProfileAPI().researchReportReference(AppConstants.LAYOUT_DATA_LIST_URL, buildRequest(isRefresh))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(jtApiResponse -> {
                    //处理错误码4032,并显示错误信息
                    if (jtApiResponse != null && jtApiResponse.code != 0) {
                        // ViewUtils.code4032 is called with every non-zero code and message,
                        // before the view-attachment check.
                        ViewUtils.code4032(jtApiResponse.code, jtApiResponse.message);
                        // Returning false drops the response, so nothing reaches the map or
                        // subscribe steps.
                        if (isViewNotAttached()) return false;
                        getMvpView().showErrorInfo(jtApiResponse.message);
                        getMvpView().showErrorPage(jtApiResponse.message);
                        return false;
                    }
                    return true;
                })
                .map(jtApiResponse -> {
                    //标记当前用户已浏览过的项目
                    if (jtApiResponse != null && jtApiResponse.result != null
                            && jtApiResponse.result.data != null && jtApiResponse.result.data.tableData != null) {
                        // Browsed records are read once per response, filtered by the current
                        // user's id, not once per row.
                        List<ProjectBrowsedBean> projectLists = KrOrm.INSTANCE.getQueryByValues(ProjectBrowsedBean.class, "userId", UserManager.getInstance().getUserId());
                        Stream.of(jtApiResponse.result.data.tableData)
                                .forEach(tableData -> {
                                    if (!AppUtils.isListEmpty(projectLists) && tableData != null) {
                                        // Looks for the first stored record whose companyId equals
                                        // the row id; rows with no match keep their projectBrowsed
                                        // value as it is.
                                        Optional<ProjectBrowsedBean> first = Stream.of(projectLists).filter(projectBrowsedBean -> projectBrowsedBean.companyId.equals(tableData.id)).findFirst();
                                        if (first.isPresent()) {
                                            tableData.projectBrowsed = first.get().projectBrowsed;
                                        }
                                    }
                                });
                    }
                    return jtApiResponse.result;
                })
                .subscribe(jtResultDataReferenceList -> {
                    if (jtResultDataReferenceList != null) {
                        // Example: a reply with currentPage 3 makes the next onLoadingMore request
                        // page 4.
                        currentPage = jtResultDataReferenceList.currentPage;
                        if (jtResultDataReferenceList.data != null && jtResultDataReferenceList.data.tableData != null) {
                            if (!AppUtils.isListEmpty(jtResultDataReferenceList.data.tableData)) {
                                getMvpView().showContent(jtResultDataReferenceList.data.tableData, isRefresh);
                                return;
                            } else {
                                // An empty later page shows nothing and the view keeps its rows;
                                // only page 1 turns into the empty page.
                                if (currentPage == 1) {
                                    getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                                }
                            }
                        } else {
                            if (currentPage == 1) {
                                getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                            }
                        }
                    }

                }, throwable -> {
                    // Any stream error shows the error page, then one of two messages chosen by
                    // NetworkUtils.hasInternet.
                    getMvpView().showErrorPage("网络错误");
                    getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }));
    }

    public JTRequest buildRequest(boolean isFresh) {
        if (request == null) {
            request = new JTRequest();
        }
        // Example: with currentPage 3, a refresh sends "1" and load-more sends "4". recordType is
        // always set to null, and moduleInfoId always to the value stored in the field.
        return request.setCurrentPage(isFresh ? "1" : (currentPage + 1) + "").setModuleInfoId(moduleInfoId).setRecordType(null);
    }

    /**
     * The supplied request becomes the one reused by buildRequest, which still overwrites its
     * page, module id and record type on each load.
     */
    public void setJtRequest(JTRequest jtRequest) {
        request = jtRequest;
    }
}
