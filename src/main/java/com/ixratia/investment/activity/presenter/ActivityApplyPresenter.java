/*
 * Loads the paged sign-up list of one activity, 20 entries at a time and filtered by audit status,
 * and approves or rejects single sign-ups. Callers set activityId and auditStatus before start,
 * onRefresh or onLoadingMore, since every list request reads them. The page counter is bumped
 * before a load-more request, replaced by the page the server returns on success, and rolled back
 * if the request fails. Audit calls report back through the ActivityOrderView they are given
 * rather than through the list view.
 */
package com.ixratia.investment.activity.presenter;
import com.ixratia.investment.utils.ToastUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ActivityApplyBean;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.activity.ActivityOrderView;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class ActivityApplyPresenter extends ListBasePresenter<List<ActivityApplyBean>> {

    public String activityId;
    public String auditStatus;
    /**
     * Page last requested or confirmed by the server; it starts at 1 so start loads the first
     * page.
     */
    private int page = 1;
    private int totalCount = 0;
    private final SwipeRefreshLayout refreshLayout;


    public ActivityApplyPresenter(SwipeRefreshLayout swipeRefreshLayout) {
        this.refreshLayout = swipeRefreshLayout;
    }

    private void getData(boolean isRefresh) {

        String host = AppConstants.CLOUD_BASE_URL.replace("https://", "").replace("/", "");
        addSubscription(ApiFactory.getActivityAPI()
                .activityPersonList(activityId, host, page + "", "20", auditStatus)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> handleResponse(response, isRefresh), e -> {
                    // A failed load-more gives back the page it took in onLoadingMore, so the next
                    // attempt asks for the same page again.
                    if (!isRefresh) {
                        page--;
                    }
                    handleError(e);
                }));

    }

    /**
     * JSON body of the audit request, shared by approvals and rejections; reason stays null on
     * approval.
     */
    public static class AuditRequest {
        public int id;
        public String reason;
        public String status;  // PASSED REJECTED
    }

    //活动审核通过
    public void examinePassed(ActivityApplyBean activityApplyBean,ActivityOrderView activityOrderView) {

        AuditRequest auditRequest = new AuditRequest();
        auditRequest.id = activityApplyBean.getId();
        auditRequest.status = "PASSED";

        ApiFactory.getActivityAPI()
            .examineRejected(AppConstants.CLOUD_BASE_URL + "api/kractivity/activityField/applyAudit", auditRequest)
            .compose(RxSchedulers.switchSchedulers())
            .subscribe(response -> {
                // Code 0 means the server accepted the audit; examine(1) tells the screen the
                // entry was approved, otherwise the server message is shown.
                if (response.code == 0) {
                    activityOrderView.examine(1);
                    TopToastUtils.showMessage(activityApplyBean.getRealName() + "活动报名已通过");
                } else {
                    TopToastUtils.showMessage(response.msg);
                }
            }, error -> handleError(error));

    }

    //活动审核拒绝
    public void examineRejected(ActivityApplyBean activityApplyBean, String rejectedInfo,ActivityOrderView activityOrderView) {

        AuditRequest auditRequest = new AuditRequest();
        auditRequest.id = activityApplyBean.getId();
        auditRequest.reason = rejectedInfo;
        auditRequest.status = "REJECTED";

        ApiFactory.getActivityAPI()
                .examineRejected(AppConstants.CLOUD_BASE_URL + "api/kractivity/activityField/applyAudit", auditRequest)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // Only a success code is acted on, with examine(2) and a toast; any other code
                    // leaves the screen unchanged.
                    if (response.code == 0) {
                        activityOrderView.examine(2);
                        TopToastUtils.showMessage(activityApplyBean.getRealName() + "活动报名已驳回");
                    }
                }, error -> handleError(error));

    }


    public boolean hasMore() {
        // Compares entries fetched so far with the total: page 2 with totalCount 45 gives 40 < 45,
        // so more remain; page 3 gives 60, so loading stops.
        return page * 20 < totalCount;
    }

    @Override
    public void onLoadingMore() {
        page++;
        getData(false);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from page 1 and passes isRefresh true through to showContent.
        page = 1;
        getData(true);
    }

    private void handleResponse(ApiResponse<BaseListBean<ActivityApplyBean>> response, boolean isRefresh) {
        if (response.code == 0 && response.data != null) {
            // The server's page and total overwrite the local counters, keeping hasMore in step
            // with what was actually returned.
            page = response.data.page;
            totalCount = response.data.totalCount;
            ((LazyListView) getMvpView()).showContent(response.data.data, isRefresh);
        } else {
            getMvpView().showErrorInfo(response.msg);
        }
    }

    private void handleError(Throwable e) {
        // The error is shown after 500 ms and only if the view is still attached, so a screen
        // closed meanwhile is not touched.
        ViewUtils.postDelayed(() -> {
            if (!isViewNotAttached()) {
                ((LazyListView) getMvpView()).showErrorPage("网络错误");
                ((LazyListView) getMvpView()).showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        }, 500);
    }

    @Override
    public void start() {
        getData(true);
    }
}
