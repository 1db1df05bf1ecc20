/*
 * Loads pages of workbench projects for the id set with setWorkId, deletes single projects, and
 * pushes the results to the attached view. start and onRefresh fetch from the beginning with an
 * empty cursor. onLoadingMore sends the updatedAt of the last item returned so far. Requests run
 * on an IO thread and deliver on the main thread. A response with a nonzero code is dropped after
 * the view shows an empty page and, 500 ms later, the response message. A thrown error shows an
 * error page and then a network message. A successful delete is passed to the callback set with
 * setIWorkBenchListCallBack.
 */
package com.ixratia.investment.module.me.investor.feed.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.IRefreshPresenter;
import com.ixratia.investment.base.list.ListContentView;
import com.ixratia.investment.bean.WorkbenchProjectData;
import com.ixratia.investment.bean.WorkbenchProjectInfo;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedIndustryPresenter extends IRefreshPresenter<List<WorkbenchProjectInfo>> {

    public interface WorkBenchListCallBack {
        void delete(WorkbenchProjectInfo data);
    }

    private int workId;
    /**
     * Paging cursor. It changes only when a load returns at least one item, so an empty page keeps
     * the previous value.
     */
    private long lastUpdatedAt;
    private WorkBenchListCallBack workBenchListCallBack;
    public WorkbenchProjectInfo project;

    public FeedIndustryPresenter setIWorkBenchListCallBack(WorkBenchListCallBack workBenchListCallBack){
        this.workBenchListCallBack = workBenchListCallBack;
        return this;
    }
    public FeedIndustryPresenter setWorkId(int workId) {
        this.workId = workId;
        return this;
    }

    @Override
    public void onRefresh() {
        loadProjects(true);
    }


    @Override
    public void onLoadingMore() {
        loadProjects(false);
    }

    @Override
    public void start() {
        loadProjects(true);
    }

    private void loadProjects(final boolean refresh) {
        // A refresh sends an empty string in place of the cursor. For example, after a page whose
        // last item has updatedAt 42, load more sends "42".
        addSubscription(ApiFactory.getCompanyAPI()
                .workbenchProjects(workId + "", refresh ? "" : lastUpdatedAt + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::isResponseValid)
                .map(FeedIndustryPresenter::extractProjectData)
                .subscribe(data -> showProjects(refresh, data), this::handleLoadError));
    }

    /**
     * Returns true for a null response or for code 0, which lets the map step run. Any other code
     * shows the empty page at once and posts the message 500 ms later.
     */
    final Boolean isResponseValid(ApiResponse response) {
        if (response == null || response.code == 0) {
            return Boolean.valueOf(true);
        }
        ViewUtils.code4032(response);
        ViewUtils.postDelayed(() -> showResponseError(response), 500);
        getMvpView().showEmptyPage(response.msg);
        return Boolean.valueOf(false);
    }

    final void showResponseError(ApiResponse response) {
        // Checked because the message runs 500 ms later, and the view may have been detached by
        // then.
        if (!isViewNotAttached()) {
            getMvpView().showErrorInfo(response.msg);
        }
    }

    static WorkbenchProjectData extractProjectData(ApiResponse response) {
        return (WorkbenchProjectData) response.data;
    }

    private void showProjects(boolean refresh, WorkbenchProjectData data) {
        if (data != null) {
            if (data.data != null && data.data.size() > 0) {
                // The cursor is taken before the header is inserted, so it always comes from a
                // real project.
                lastUpdatedAt = data.data.get(data.data.size() - 1).updatedAt;
                if (refresh) {
                    // Header item carrying the total count
                    WorkbenchProjectInfo info = new WorkbenchProjectInfo(data.totalCount);
                    // The header goes in only on refresh, so pages added by load more carry no
                    // header. This changes data.data in place.
                    data.data.add(0, info);
                }
            }
            // For workId 0, the user's to-do count is also reset to the total.
            if (workId == 0) {
                UserManager.getInstance().resetToDoCount(data.totalCount);
            }
        }
        ((ListContentView) getMvpView()).showContent(data != null ? data.data : null, refresh);
    }

    final void handleLoadError(Throwable throwable) {
        // The error page appears at once. The message that follows 500 ms later depends on
        // NetworkUtils.hasInternet.
        getMvpView().showErrorPage("网络错误");
        ViewUtils.postDelayed(this::showNoNetworkInfo, 500);
    }

    final void showNoNetworkInfo() {
        if (!isViewNotAttached()) {
            String message;
            if (NetworkUtils.hasInternet()) {
                message = "网络请求失败";
            } else {
                message = "似乎与互联网断开链接";
            }
            getMvpView().showErrorInfo(message);
        }
    }

    public void delete(WorkbenchProjectInfo data) {
        // A null item sends an empty id, and on success the callback then receives null.
        addSubscription(ApiFactory.getCompanyAPI().workbenchProjectDelete(null == data ? "" : data.id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::isDeleteResponseValid)
                .map(FeedIndustryPresenter::extractData)
                .subscribe(result -> notifyDeleted(data, result), this::handleDeleteError));
    }

    final Boolean isDeleteResponseValid(ApiResponse response) {
        if (response == null || response.code == 0) {
            return Boolean.valueOf(true);
        }
        ViewUtils.code4032(response);
        ViewUtils.postDelayed(() -> showDeleteError(response), 500);
        getMvpView().showEmptyPage(response.msg);
        return Boolean.valueOf(false);
    }

    final void showDeleteError(ApiResponse response) {
        if (!isViewNotAttached()) {
            getMvpView().showErrorInfo(response.msg);
        }
    }

    static Object extractData(ApiResponse response) {
        return response.data;
    }

    /**
     * The response data is ignored. The callback gets the same item that was passed to delete.
     */
    private void notifyDeleted(WorkbenchProjectInfo data, Object object) {
        if (workBenchListCallBack != null) {
            workBenchListCallBack.delete(data);
        }
    }

    private void handleDeleteError(Throwable throwable) {
        // Same reporting as a failed load: an error page now and a network message 500 ms later.
        getMvpView().showErrorPage("网络错误");
        ViewUtils.postDelayed(this::showNetworkMessage, 500);
    }

    final void showNetworkMessage() {
        if (!isViewNotAttached()) {
            String message;
            if (NetworkUtils.hasInternet()) {
                message = "网络请求失败";
            } else {
                message = "似乎与互联网断开链接";
            }
            getMvpView().showErrorInfo(message);
        }
    }
}
