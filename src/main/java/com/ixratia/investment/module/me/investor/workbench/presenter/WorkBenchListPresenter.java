/*
 * Loads workbench projects page by page and deletes projects, reporting results to the MVP view.
 * start and onRefresh request the first page with an empty timestamp, while onLoadingMore sends
 * the updatedAt of the last item received so far. Responses with a non-zero code are dropped after
 * showing an empty page and, 500 ms later, an error message if the view is still attached. Thrown
 * errors show an error page and then a delayed network message. A successful delete is reported
 * only through WorkBenchCallBack.
 */
package com.ixratia.investment.module.me.investor.workbench.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.bean.WorkbenchProjectData;
import com.ixratia.investment.bean.WorkbenchProjectInfo;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkBenchListPresenter extends ListBasePresenter<List<WorkbenchProjectInfo>> {
    /**
     * Sent to the API as a string; the value 0 also resets the user's to-do count.
     */
    private int workId;
    /**
     * Paging cursor, updated only when a page comes back non-empty.
     */
    private long lastUpdatedAt;
    private WorkBenchCallBack callBack;
    public WorkbenchProjectInfo selectedInfo;

    /**
     * 列表操作回调，用于刷新UI
     */
    public interface WorkBenchCallBack {
        /**
         * 删除项目
         */
        void delete(WorkbenchProjectInfo info);
    }

    /**
     * Fluent setter; with no callback set, a successful delete has no visible effect.
     */
    public WorkBenchListPresenter setIWorkBenchListCallBack(WorkBenchCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public WorkBenchListPresenter setWorkId(int workId) {
        this.workId = workId;
        return this;
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onLoadingMore() {
        loadData(false);
    }

    @Override
    public void start() {
        loadData(true);
    }

    /**
     * The request runs on the io scheduler and results come back on the main thread; the
     * subscription is registered through addSubscription.
     */
    private void loadData(boolean isRefresh) {
        //第一页不传时间戳
        addSubscription(ApiFactory.getCompanyAPI().workbenchProjects(workId + "", isRefresh ? "" : lastUpdatedAt + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::checkListResponse)
                .map(this::extractProjectData)
                .subscribe(data -> showProjects(isRefresh, data), this::onLoadError));
    }

    private Boolean checkListResponse(ApiResponse<WorkbenchProjectData> response) {
        // A code of 0 passes the filter, and so does a null response.
        if (response != null && response.code != 0) {
            ViewUtils.code4032(response);
            // Delayed by 500 ms; the attach check runs only when the delayed task fires.
            ViewUtils.postDelayed(() -> showListError(response), 500L);
            getMvpView().showEmptyPage(response.msg);
            return false;
        }
        return true;
    }

    private void showListError(ApiResponse<WorkbenchProjectData> response) {
        if (isViewNotAttached()) {
            return;
        }
        getMvpView().showErrorInfo(response.msg);
    }

    private WorkbenchProjectData extractProjectData(ApiResponse<WorkbenchProjectData> response) {
        return response.data;
    }

    /**
     * Example: a refreshed page of 20 items sets lastUpdatedAt to item 20's updatedAt, then a
     * header item holding totalCount is placed at index 0, so the view gets 21 rows. An empty page
     * leaves the cursor alone and adds no header. A null data passes null content to the view.
     */
    private void showProjects(boolean isRefresh, WorkbenchProjectData data) {
        if (data != null) {
            if (data.data != null && data.data.size() > 0) {
                // Read before the header is inserted; insertion at index 0 would not change the
                // last element anyway.
                lastUpdatedAt = data.data.get(data.data.size() - 1).updatedAt;//时间截取最后一个
                if (isRefresh) {
                    // Added only on refresh, so load-more pages never repeat the header.
                    data.data.add(0, new WorkbenchProjectInfo(data.totalCount)); //头部标记
                }
            }
            // 更新工作台项目数量
            if (workId == 0) {
                // Only the workbench with workId 0 updates the shared to-do count.
                UserManager.getInstance().resetToDoCount(data.totalCount);
            }
        }
        ((LazyListView) getMvpView()).showContent(data != null ? data.data : null, isRefresh);
    }


    /**
     * The error page is shown at once; the message follows 500 ms later.
     */
    private void onLoadError(Throwable throwable) {
        getMvpView().showErrorPage("网络错误");
        ViewUtils.postDelayed(this::showLoadNetworkError, 500L);
    }

    private void showLoadNetworkError() {
        if (isViewNotAttached()) {
            return;
        }
        // The message depends on whether the device currently reports an internet connection.
        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
    }

    /*
    ------------------------------------
    -            删除项目
    -------------------------------------
     */

    /**
     * 删除项目
     */
    public void delete(WorkbenchProjectInfo info) {
        // A null info sends an empty id, and the callback then receives null.
        addSubscription(ApiFactory.getCompanyAPI().workbenchProjectDelete(info == null ? "" : info.id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::checkDeleteResponse)
                .map(this::extractData)
                .subscribe(data -> onDeleteSuccess(info, data), this::onDeleteError));
    }

    private Boolean checkDeleteResponse(ApiResponse<Object> response) {
        // Same handling as checkListResponse: a non-zero code shows an empty page and a delayed
        // message, and the delete callback is not reached.
        if (response != null && response.code != 0) {
            ViewUtils.code4032(response);
            ViewUtils.postDelayed(() -> showDeleteError(response), 500L);
            getMvpView().showEmptyPage(response.msg);
            return false;
        }
        return true;
    }

    private void showDeleteError(ApiResponse<Object> response) {
        if (isViewNotAttached()) {
            return;
        }
        getMvpView().showErrorInfo(response.msg);
    }


    private Object extractData(ApiResponse<Object> response) {
        return response.data;
    }

    /*
     * 删除成功后列表刷新
     */
    private void onDeleteSuccess(WorkbenchProjectInfo info, Object data) {
        // Leaves removing the row to the callback owner.
        if (callBack != null) {
            callBack.delete(info);
        }
    }

    /**
     * Mirrors onLoadError, including the 500 ms delay before the message.
     */
    private void onDeleteError(Throwable throwable) {
        getMvpView().showErrorPage("网络错误");
        ViewUtils.postDelayed(this::showNetworkError, 500L);
    }

    private void showNetworkError() {
        if (isViewNotAttached()) {
            return;
        }
        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
    }

}
