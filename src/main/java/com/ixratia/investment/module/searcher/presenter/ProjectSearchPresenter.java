/*
 * Runs a paged project search, 20 rows per page, against the InsightProject module by posting
 * hand-built JSON text, and sends search feedback. onRefresh and start ask for page 1 and
 * onLoadingMore for the page after the current one. getData builds the body, and its result
 * handler copies the server's page and total into the fields that hasMore reads. The local page
 * moves only when a response carries a result, so a failed load-more asks for the same page again
 * next time.
 */
package com.ixratia.investment.module.searcher.presenter;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.ProjectSearchData;
import com.ixratia.investment.bean.ProjectTableBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectSearchPresenter extends ListBasePresenter<List<ProjectTableBean>> {
    /**
     * The page last reported by the server. A load-more asks for this plus one.
     */
    private int currentPage = 0;
    private int totalCount = 0;

    /**
     * %d takes the page and %s the optional keyword part. With no keyword, page 1 becomes
     * {"currentPage":1,"pageSize":20,"moduleInfoId":"InsightProject"}.
     */
    private String projectQueryFormat = "{\"currentPage\":%d,\"pageSize\":20%s,\"moduleInfoId\":\"InsightProject\"}";
    /**
     * Spliced in after pageSize, with its own leading comma. %s takes the keyword after
     * CompanySearchPresenter.escapeJson.
     */
    private String keywordFilterFormat = ",\"filters\":[{\"fieldName\":\"_search\",\"operator\":\"EQ\",\"fieldValues\":[\"%s\"]}],\"orders\":[{\"fieldName\":\"_search\",\"isAsc\":false}]";

    public String keyword;
    public String region;
    public String tagName;
    public String sortField;
    public String sortOrder;

    private void getData(boolean clearOldData) {
        int nextPage = currentPage + 1;
        if (clearOldData) {
            nextPage = 1;
        }
        String filter = "";
        // With a null or empty keyword the query carries no filters or orders at all.
        if (!TextUtils.isEmpty(keyword)) {
            filter = String.format(keywordFilterFormat, CompanySearchPresenter.escapeJson(keyword));
        }
        String jsonQuery = String.format(projectQueryFormat, nextPage, filter);
        RequestBody queryBody = RequestBody.create(MediaType.parse("application/json"), jsonQuery);
        Observable<ApiResponse<ProjectSearchData>> projectListObservable = ApiFactory.getCompanyAPI().searchProjects(queryBody);

        addSubscription(
                projectListObservable.compose(RxSchedulers.switchSchedulers())
                        .map(ResponseHandler.filterResponse())
                        .subscribe(response -> {
                            List<ProjectTableBean> projects = null;
                            // Page and total are taken from any response that has a result, even
                            // one without rows. Such a response then falls through to the null
                            // list below.
                            if (response != null && response.data != null && response.data.result != null) {
                                currentPage = response.data.result.currentPage;
                                totalCount = response.data.result.total;
                                if (response.data.result.data != null && response.data.result.data.tableData != null) {
                                    getMvpView().showContent(response.data.result.data.tableData, clearOldData);
                                    return;
                                }
                            }
                            // The server message is shown only for a non-zero code. Every path
                            // other than the rows case ends with a null list.
                            if (response.code != 0) {
                                getMvpView().showErrorInfo(response.msg);
                            }
                            getMvpView().showContent(projects, clearOldData);
                        }, throwable -> {
                            // A failed request leaves page and total unchanged. The info message
                            // is shown only if the view is still attached.
                            getMvpView().showErrorPage("网络错误");
                            if (!isViewNotAttached())
                                getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        })
        );
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

    public boolean hasMore() {
        // Example: on page 1 with 20 rows in total, 20 < 20 is false, so there is no load-more.
        return currentPage * 20 < totalCount;
    }

    @Override
    public void start() {
        onRefresh();
    }

    public void feedback(FeedbackDict dict){
        // Feedback is sent only with non-empty content, tagged with the current keyword. A
        // non-zero code shows the server message, success shows a toast, and a failure shows a
        // network-state message and logs it.
        if (dict != null && !TextUtils.isEmpty(dict.content)) {
            addSubscription(
                    ApiFactory.getSettingsAPI()
                            .feedback(keyword, dict.content, dict.targetId, dict.subType, dict.type)
                            .subscribeOn(Schedulers.io())//获取数据在io线程
                            .observeOn(AndroidSchedulers.mainThread())//处理数据在主线程
                            .subscribe(response -> {
                                        if (response.code != 0) {
                                            ((LazyListView) getMvpView()).showErrorInfo(response.msg);
                                        } else{
                                            ToastUtils.showMessage("您的反馈已提交");
                                        }
                                    }
                                    , e -> {
                                        ((LazyListView) getMvpView()).showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                                        Logger.d(e.toString());
                                    }
                            ));
        } else {
            getMvpView().showErrorInfo("请填写建议或问题反馈");
        }


    }

}
