/*
 * Pages through a project's members and adds locally stored communicate and browsed flags to each
 * before display. Loading starts from onRefresh or onLoadingMore, since start does nothing. Both
 * go through getData, which requests page 1 or the page after currentPage. The server's returned
 * page number becomes currentPage, so a failed load-more leaves it unchanged and a retry asks for
 * the same page.
 */
package com.ixratia.investment.company.detail;

import com.annimon.stream.Stream;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.bean.BrowsedUidBean;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectMemberPresenter extends BaseListPresenter<List<ProjectCollectUserBean>> {
    
    private int currentPage = 1;
    private String projectId;

    /**
     * Requests 20 rows for projectId, set earlier through setProjectId. Example: with currentPage
     * 4, a load-more asks for page 5 and a refresh asks for page 1.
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
                ApiFactory.getProfileAPI().getProjectMember(jsonObject)
                        .map(ProjectMemberPresenter::attachUserStatus)
                        .compose(RxSchedulers.switchSchedulers())
                        .subscribe(resp -> {
                            if (resp.code != 0) {
                                getMvpView().showErrorPage(resp.msg);
                                return;
                            }

                            boolean isListEmpty = (resp.data == null || AppUtils.isListEmpty(resp.data.list));
                            // Only a refresh with no rows shows the empty page. An empty load-more
                            // still reaches showContent, with a new empty list when data is null.
                            if (isRefresh && isListEmpty) {
                                getMvpView().showEmptyPage("暂无数据");
                                return;
                            }
                            if (resp.data != null) {
                                currentPage = resp.data.pageNo;
                            }
                            getMvpView().showContent(resp.data != null ? resp.data.list : new ArrayList<ProjectCollectUserBean>(), isRefresh);
                        }, throwable -> {
                            if (isViewNotAttached()) {
                                return;
                            }
                            getMvpView().showErrorPage("网络错误");
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        })
        );
    }


    @Override
    public void start() {
        
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

    /**
     * For each row, copies isCommunicate from a CommunicateUidBean and hasBrowsed from a
     * BrowsedUidBean, both looked up by userId. A missing record leaves that field as the server
     * sent it. A null response, data or list passes through untouched, and the same object is
     * returned.
     */
    static ApiResponse<BaseListBean<ProjectCollectUserBean>> attachUserStatus(ApiResponse<BaseListBean<ProjectCollectUserBean>> response) {
        if (response != null && response.data != null && response.data.list != null) {
            Stream.of(response.data.list).forEach(projectCollectUserBean -> {
                CommunicateUidBean communicateUidBean = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", projectCollectUserBean.userId);
                if (communicateUidBean != null) {
                    projectCollectUserBean.isCommunicate = communicateUidBean.isCommunicate;
                }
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
