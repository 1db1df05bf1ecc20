/*
 * Fetches a stats bean whose nested userList holds the paged entries, filtered by the public
 * projectStatus and projectType fields, and gives each page to the list view. Before the view sees
 * the entries, markCommunicated copies a communicate flag stored locally through KrOrm onto each
 * entry, matched by uid. The whole stats bean is kept in projectStat for the caller to read. page
 * and totalPages are taken from the nested userList, not from the top level of the response.
 */
package com.ixratia.investment.module.me.investor.workbench.investorlist;

import com.annimon.stream.Stream;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.UserListBean;
import com.ixratia.investment.bean.ViewMyProjectBean;
import com.ixratia.investment.bean.ViewMyProjectStatBean;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class MyProjectListPresenter extends ListBasePresenter<List<ViewMyProjectBean>> {

    public static final int TAB_ALL = 0;
    public static final int TAB_PENDING = 1;
    public static final int TAB_DONE = 2;

    private int page;
    private int totalPages;
    /**
     * Replaced on every successful response that has data, even when its userList is null.
     */
    public ViewMyProjectStatBean projectStat;

    /**
     * Sent with every fetch together with projectType; set both before start or onRefresh for new
     * values to apply.
     */
    public int projectStatus;

    public int projectType;

    // Copies the locally stored communicate flag onto each user of the response
    static ApiResponse<ViewMyProjectStatBean> markCommunicated(ApiResponse<ViewMyProjectStatBean> response) {
        if (response != null) {
            ViewMyProjectStatBean data = response.data;
            if (data != null && data.userList != null && data.userList.data != null) {
                Stream.of(data.userList.data).forEach(bean -> {
                    CommunicateUidBean stored = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId",
                            bean.uid);
                    if (stored != null) {
                        bean.isCommunicate = stored.isCommunicate;
                    }
                });
            }
        }
        return response;
    }

    private void getData(boolean refresh) {
        // Example: with page 2 stored, loading more asks for page 3, while a refresh always asks
        // for page 1.
        int pageToUse = refresh ? 1 : page + 1;
        addSubscription(ApiFactory.getUserProfileAPI().viewMyProject(pageToUse, projectStatus, projectType)
                .compose(RxSchedulers.switchSchedulers())
                .map(MyProjectListPresenter::markCommunicated)
                .filter(response -> {
                    if (response != null && response.code != 0) {
                        ViewUtils.code4032(response);
                        if (isViewNotAttached()) {
                            return false;
                        }
                        getMvpView().showErrorInfo(response.msg);
                        getMvpView().showErrorPage(response.msg);
                        return false;
                    }
                    return true;
                })
                .subscribe(response -> {
                    // A response without data only shows a network message and leaves the list as
                    // it is. A missing userList passes null content to the view and leaves the
                    // page counters unchanged.
                    if (response != null && response.data != null) {
                        projectStat = response.data;
                        UserListBean userListBean = response.data.userList;
                        if (userListBean != null) {
                            page = userListBean.page;
                            totalPages = userListBean.totalPages;
                            getMvpView().showContent(userListBean.data, refresh);
                        } else {
                            getMvpView().showContent(null, refresh);
                        }
                    } else {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }, e -> {
                    getMvpView().showErrorPage("网络错误");
                    if (!isViewNotAttached()) {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }));
    }

    public boolean hasMore() {
        return totalPages > page;
    }

    @Override
    public void onLoadingMore() {
        // This asks for page + 1 without comparing it with totalPages; callers can check hasMore
        // first.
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
}
