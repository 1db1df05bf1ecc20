/*
 * Pages through the users who collected a project, marks each with a locally stored browsed flag,
 * and lets the viewer follow or unfollow them. start and onRefresh load page 1, and onLoadingMore
 * asks for the page after currentPage. The server's reported page number becomes the new
 * currentPage. Follow results go to the FollowView passed to the constructor; list and error
 * output goes to the attached view.
 */
package com.ixratia.investment.company.detail;

import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.bean.BrowsedUidBean;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.bean.FollowInfo;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.feature.api2.contract.FollowView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserStatusCache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectCollectUserPresenter extends BaseListPresenter<List<ProjectCollectUserBean>> {

    /**
     * Last page the server confirmed; starts at 1 and is changed only by a successful response
     * carrying data.
     */
    private int currentPage = 1;
    private FollowView followView;
    private String projectId;

    public ProjectCollectUserPresenter(FollowView followView) {
        this.followView = followView;
    }

    /**
     * Builds a request for 20 rows of projectId, which setProjectId must have provided. Example:
     * after page 2 loads, currentPage is 2 and a load-more asks for page 3. If that call fails,
     * currentPage stays 2 and the next load-more asks for page 3 again.
     */
    private void getData(final boolean isRefresh) {
        int pageNo;
        JSONObject jsonObject = new JSONObject();
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo = currentPage + 1;
        }

        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", 20);
        jsonObject.put("projectId", projectId);

        addSubscription(
                ApiFactory.getProfileAPI().getProjectCollectUser(jsonObject)
                        .compose(RxSchedulers.switchSchedulers())
                        .map(ProjectCollectUserPresenter::attachBrowseStatus)
                        .subscribe(resp -> {
                            if (resp.code != 0) {
                                getMvpView().showErrorPage(resp.msg);
                                return;
                            }

                            boolean isListEmpty = (resp.data == null || AppUtils.isListEmpty(resp.data.list));
                            // An empty result shows the empty page only on refresh. On load-more,
                            // an empty list still goes to showContent with isRefresh false.
                            if (isRefresh && isListEmpty) {
                                getMvpView().showEmptyPage("暂无数据");
                                return;
                            }
                            if (resp.data != null) {
                                currentPage = resp.data.pageNo;
                            }
                            getMvpView().showContent(resp.data != null ? resp.data.list : new ArrayList<>(), isRefresh);
                        }, throwable -> {
                            // Errors are dropped when no view is attached; otherwise both the
                            // error page and a connectivity-based message are shown.
                            if (isViewNotAttached()) {
                                return;
                            }
                            getMvpView().showErrorPage("网络错误");
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        })
        );
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        getData(true);
    }


    public void follow(int projectStatus, int peopleId, ProjectCollectUserBean item) {
        FollowInfo followInfo = new FollowInfo(peopleId, projectStatus);
        addSubscription(
                ApiFactory.getUserProfileAPI().saveFollow(followInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resp -> {
                            if (resp.code != 0) {
                                getMvpView().showErrorInfo(resp.msg);
                                return;
                            }
                            // The cache stores the new focus state as projectStatus == 0. It is
                            // written before the event is posted, so handlers that read the cache
                            // see the same value the event carries.
                            UserStatusCache.getInstance().savePeopleFocusStatus(peopleId + "", projectStatus == 0);
                            EventBus.getDefault().post(new CallResult(1268, new FocusStatusBean(peopleId + "", projectStatus == 0)));
                            this.followView.setFollowView(projectStatus, item);
                        }, throwable -> {
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                            Logger.d(throwable.toString());
                        })

        );
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void start() {
        getData(true);
    }

    /**
     * Looks up a BrowsedUidBean by userId for each row and copies hasBrowsed when a record exists;
     * rows without a record keep the server's value. A null response, data or list is returned as
     * is, and the same object is returned so it fits a map step.
     */
    static ApiResponse<BaseListBean<ProjectCollectUserBean>> attachBrowseStatus(ApiResponse<BaseListBean<ProjectCollectUserBean>> response) {
        if (response != null && response.data != null && response.data.list != null) {
            Stream.of(response.data.list).forEach(projectCollectUserBean -> {
                BrowsedUidBean browsedUidBean = KrOrm.INSTANCE
                        .getQueryByValue(BrowsedUidBean.class, "userId", projectCollectUserBean.userId);
                if (browsedUidBean != null) {
                    projectCollectUserBean.hasBrowsed = browsedUidBean.hasBrowsed;
                }
            });
        }
        return response;
    }
}
