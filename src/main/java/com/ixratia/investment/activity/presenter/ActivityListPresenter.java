/*
 * Loads the general activity list 20 at a time for the search type set through setSearchType, with
 * both activity-type filters fixed to ALL. start does nothing, so the first page arrives only when
 * onRefresh is called.
 */
package com.ixratia.investment.activity.presenter;

import android.util.Log;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ActivityVo;
import com.ixratia.investment.config.rx.RxSchedulers;

import java.util.List;

public class ActivityListPresenter extends ListBasePresenter<List<ActivityVo>> {

    private String searchType = "";
    /**
     * Starts at 0 and changes only to 1 in onRefresh or to the server's page, so hasMore is false
     * (0 < 0) until a load succeeds.
     */
    private int page = 0;
    private int totalCount = 0;

    /**
     * Shared between request and reply: the subscriber reads it when the response arrives, telling
     * showContent whether the page came from a refresh.
     */
    private boolean isRefresh;

    private void loadActivities(String mPage, String sourceType) {
        addSubscription(ApiFactory.getActivityAPI()
                .activityList(AppConstants.CLOUD_BASE_URL + "api/kractivity/activity/list",
                        mPage, "20", sourceType, "ALL", "ALL")
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (response.code == 0 && response.data != null) {
                        page = response.data.page;
                        totalCount = response.data.totalCount;
                        ((LazyListView) getMvpView()).showContent(response.data.data, isRefresh);
                    } else {
                        ((LazyListView) getMvpView()).showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    Log.e("hahaha", String.valueOf(throwable.getMessage()));
                    for (StackTraceElement traceElement : throwable.getStackTrace()) {
                        Log.e("hahaha", traceElement.toString());
                    }
                    ((LazyListView) getMvpView()).showErrorInfo(getErrorMsg(throwable));
                }));
    }

    public boolean hasMore() {
        return page * 20 < totalCount;
    }

    @Override
    public void onLoadingMore() {

        isRefresh = false;

        // The next page is computed without changing page, which changes only when a response
        // succeeds; a failed load-more therefore needs no rollback.
        String mPage = page + 1 + "";

        loadActivities(mPage, searchType);
    }

    @Override
    public void onRefresh() {

        isRefresh = true;

        page = 1;

        String mPage = page + "";

        loadActivities(mPage, searchType);
    }

    @Override
    public void start() {

    }

    public void setSearchType(String type){
        searchType = type;

    }
}
