/*
 * Loads the user's collected projects a page at a time and sends changes to collection packages.
 * Projects can be filtered by packageId or searched by a name keyword. Both queries use the same
 * getOrQueryProjectList endpoint. A refresh asks for page 1 and a load-more asks for pageNo + 1,
 * where pageNo changes only when the server returns a non-empty page. Plain listing reports to the
 * base view from getMvpView(), while search and package edits report to the CollectProjectView
 * given to the constructor. detachView clears that CollectProjectView field, and the success
 * callbacks check it before use.
 */
package com.ixratia.investment.module.me.investor.workbench.investorlist;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.me.investor.workbench.views.CollectProjectView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

public class CollectProjectPresenter extends BaseListPresenter<List<CollectProjectBean>> {

    /**
     * Set once in the constructor and set to null by detachView. The callbacks test it for null
     * before calling it, except the error paths that report through getMvpView().
     */
    private CollectProjectView collectProjectView;
    /**
     * packageId is sent whenever it differs from this value. Since packageId starts at 0, a caller
     * must set packageId to -1 to get an unfiltered list.
     */
    private int initialPackageId = -1;
    /**
     * The page size sent on every list and search request.
     */
    private int pageSize = 20;
    /**
     * Starts at 0 and is shared by getAllProject and searchAllProject. Each one overwrites it with
     * the page number from any non-empty response.
     */
    private int pageNo;
    /**
     * A public filter read by getAllProject on every call, so it must be set before start() or
     * before a refresh.
     */
    public int packageId;


    public CollectProjectPresenter(CollectProjectView collectProjectView) {
        this.collectProjectView = collectProjectView;
    }

    @Override
    public void start() {
        getAllProject(true);
    }

    @Override
    public void onLoadingMore() {
        getAllProject(false);
    }


    /**
     * 查询收藏的项目接口
     */
    public void getAllProject(boolean isRefresh) {
        // Connectivity is checked before building the request. With no connection, the error page
        // is shown and no request is made.
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorPage("\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
            return;
        }
        JSONObject params = new JSONObject(8);
        params.put("pageSize", pageSize);
        // Example: after a response reports pageNo 2, a load-more asks for page 3. A refresh asks
        // for 1 but leaves pageNo unchanged until a non-empty reply arrives.
        params.put("pageNo", isRefresh ? 1 : pageNo + 1);
        if (packageId != initialPackageId) {
            params.put("packageId", packageId);
        }
        addSubscription(ApiFactory.getCompanyAPI().getOrQueryProjectList(params).compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse()).subscribe(response -> {
                    if (collectProjectView == null) {
                        return;
                    }
                    // On code 0, an empty first page shows the empty page and stops. An empty
                    // later page still goes to showContent, and pageNo stays unchanged.
                    if (response.code == 0) {
                        List<CollectProjectBean> list = response.data.list;
                        if (AppUtils.isListEmpty(list)) {
                            if (isRefresh) {
                                getMvpView().showEmptyPage("\u4f60\u8fd8\u6ca1\u6709\u6536\u85cf\uff0c\u5feb\u53bb\u770b\u770b\u611f\u5174\u8da3\u7684\u9879\u76ee\u5427");
                                return;
                            }
                        } else {
                            pageNo = response.data.pageNo;
                        }
                        getMvpView().showContent(list, isRefresh);
                    } else {
                        // A non-zero code hands null to showContent instead of showing the server
                        // message.
                        getMvpView().showContent(null, isRefresh);
                    }
                }, e -> {
                    // Connectivity is checked again when the failure happens, to pick one of the
                    // two fixed messages.
                    getMvpView().showErrorPage(NetworkUtils.hasInternet() ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" : "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
                }));
    }


    /**
     * 关键字搜索接口
     *
     * @param name 搜索的关键字
     */
    public void searchAllProject(String name, boolean isRefresh) {
        // Uses the same paging and pageNo as getAllProject, but sends name and never packageId.
        // Results go to collectSearchResult together with the server's total count.
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorPage("\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
            return;
        }
        JSONObject params = new JSONObject(8);
        params.put("name", name);
        params.put("pageSize", pageSize);
        params.put("pageNo", isRefresh ? 1 : pageNo + 1);
        addSubscription(ApiFactory.getCompanyAPI().getOrQueryProjectList(params).compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse()).subscribe(response -> {
                    if (collectProjectView == null) {
                        return;
                    }
                    if (response.code == 0) {
                        List<CollectProjectBean> list = response.data.list;
                        if (AppUtils.isListEmpty(list)) {
                            if (isRefresh) {
                                // An empty first page uses CollectProjectView's own empty page
                                // rather than the base view's.
                                collectProjectView.showEmptyPage("\u6682\u65e0\u6570\u636e");
                                return;
                            }
                        } else {
                            pageNo = response.data.pageNo;
                        }
                        collectProjectView.collectSearchResult(list, response.data.total, isRefresh);
                    } else {
                        collectProjectView.collectSearchResult(null, response.data.total, isRefresh);
                    }

                }, e -> {
                    // Unlike getAllProject, the error path also returns early once the view has
                    // been detached.
                    if (collectProjectView == null) {
                        return;
                    }
                    collectProjectView.showErrorPage(NetworkUtils.hasInternet() ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" : "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
                }));
    }

    /**
     * Sends both id lists for one package as a single JSON body under the keys saveList and
     * deleteList. Success notifies CollectProjectView only if it is still attached, and a non-zero
     * code shows the server message through the base view.
     */
    public void favSetManager(int packageId, List<Integer> saveList, List<Integer> deleteList) {
        HashMap<String, List<Integer>> hashMap = new HashMap<>();
        hashMap.put("saveList", saveList);
        hashMap.put("deleteList", deleteList);
        addSubscription(ApiFactory.getCompanyAPI().favProjectModify(packageId, AppUtils.createJsonRequestBody(hashMap)).compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse()).subscribe(response -> {
                    if (response.code == 0) {
                        if (collectProjectView != null) {
                            collectProjectView.favPackageModifySuccess();
                        }
                    } else {
                        getMvpView().showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" : "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
                }));
    }

    /**
     * 收藏项目移动到其他收藏分组
     *
     * @param ccidList    需要移动到收藏分组的项目id列表
     * @param packageList 需要移动到的收藏分组列表
     */
    public void moveOtherFavSet(List<Integer> ccidList, List<Integer> packageList) {
        // Sends the project ids and the target package ids as one JSON body under the keys
        // ccidList and packageList. Success and failure are reported the same way as in
        // favSetManager.
        HashMap<String, List<Integer>> hashMap = new HashMap<>();
        hashMap.put("ccidList", ccidList);
        hashMap.put("packageList", packageList);
        addSubscription(ApiFactory.getCompanyAPI().favProjectMove(AppUtils.createJsonRequestBody(hashMap)).compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse()).subscribe(response -> {
                    if (response.code == 0) {
                        if (collectProjectView != null) {
                            collectProjectView.moveSuccess();
                        }
                    } else {
                        getMvpView().showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" : "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
                }));
    }


    /**
     * The base detach runs first, then the field is nulled; the null checks in the callbacks rely
     * on this.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (collectProjectView != null) {
            collectProjectView = null;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
