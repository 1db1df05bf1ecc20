/*
 * Loads the user's activities 20 per page, either those signed up for or those published, chosen
 * by the public type field, with status as the activity-type filter. Both request paths share one
 * reply handler and one error handler. pageNo is reset on refresh and advanced before load-more.
 * It is replaced by the server's page on success, and stepped back when a load-more fails or
 * returns a non-zero code.
 */
package com.ixratia.investment.activity.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ActivityVo;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class MyActivityPresenter extends ListBasePresenter<List<ActivityVo>> {

    private int pageNo = 1;
    private int totalCount = 0;

    /**
     * Sent as searchType; the value MY_APPLY switches getData to the applied-activities request,
     * and any other value uses the published-activities request.
     */
    public String type;
    public String status;

    {
        // Default filter ALL, sent as publishActivityType or applyActivityType depending on the
        // list type.
        status = "ALL";
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        }
        if ("MY_APPLY".equals(type)) {
            loadApplied(isRefresh);
            return;
        }

        addSubscription(ApiFactory.getActivityAPI().myActivityPublish(AppConstants.CLOUD_BASE_URL + "api/kractivity/activity/list", pageNo + "", "20", type, status)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> handleResponse(response, isRefresh), e -> {
                    if (!isRefresh) {
                        pageNo--;
                    }
                    handleError(e);
                }));

    }

    public boolean hasMore() {
        // Compares totalCount with the page number: totalCount 45 and pageNo 2 still reports more.
        return totalCount > pageNo;
    }

    @Override
    public void onLoadingMore() {
        pageNo++;
        getData(false);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void start() {
        getData(true);
    }

    private void loadApplied(boolean isRefresh) {

        addSubscription(ApiFactory.getActivityAPI().myActivityApply(AppConstants.CLOUD_BASE_URL + "api/kractivity/activity/list", pageNo + "", "20", type,status)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> handleResponse(response, isRefresh), e -> {
                    if (!isRefresh) {
                        pageNo--;
                    }
                    handleError(e);
                }));

    }

    private void handleResponse(ApiResponse<BaseListBean<ActivityVo>> response, boolean isRefresh) {

        if (response.code == 0 && response.data != null) {
            pageNo = response.data.page;
            totalCount = response.data.totalCount;
            ((LazyListView) getMvpView()).showContent(response.data.data, isRefresh);
        } else {
            // A non-zero code also undoes the page taken by load-more, the same as a network
            // failure.
            if (!isRefresh) {
                pageNo--;
            }
            getMvpView().showErrorInfo(response.msg);
        }
    }

    private void handleError(Throwable e) {
        // Errors are shown 500 ms later and only if the view is still attached.
        ViewUtils.postDelayed(() -> {
            if (!isViewNotAttached()) {
                ((LazyListView) getMvpView()).showErrorPage("网络错误");
                ((LazyListView) getMvpView()).showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        }, 500);
    }


}
