/*
 * Builds the home project list from three parallel requests: banners, recommended projects and the
 * first page of projects. reload clears three loaded flags and starts all three requests; each
 * callback sets its flag and calls refreshData, which renders only once all three are set. The
 * rendered page puts banner, recommendation and optional tip rows ahead of the projects, or ahead
 * of an empty-state row when there are none. Load-more pages skip refreshData and go straight to
 * the view, and both project responses get their browsed state from the current user's local KrOrm
 * records.
 */
package com.ixratia.investment.module.chance.home;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.bean.BannerBean;
import com.ixratia.investment.bean.BannerData;
import com.ixratia.investment.bean.MainProjectData;
import com.ixratia.investment.bean.MainProjectDataBean;
import com.ixratia.investment.bean.ProjectBrowsedBean;
import com.ixratia.investment.bean.RecommendProjectBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProjectListPresenter extends BaseListPresenter<List<MainProjectDataBean>> {
    /**
     * banners is replaced by every code-0 banner response; recommendProjects is replaced only by a
     * non-empty response, so an empty or failed reload keeps the earlier recommendations.
     */
    private List<BannerBean> banners;
    private List<RecommendProjectBean> recommendProjects;
    private List<MainProjectDataBean> projectList;
    /**
     * Page number last reported by the server; a load-more request asks for pageNo + 1.
     */
    private int pageNo = 1;
    /**
     * Each flag is set by its own request callback and read by refreshData; reload clears all
     * three.
     */
    private boolean bannerLoaded;
    private boolean recommendLoaded;
    private boolean dataLoaded;
    public String tabId;
    public String tabName;

    // 根据当前用户的本地浏览记录标记项目是否已浏览
    static ApiResponse<MainProjectData> fillBrowsedState(ApiResponse<MainProjectData> response) {
        // The browsing records are queried once per response and then searched item by item. The
        // first record whose companyId equals the item's cid supplies projectBrowsed; items
        // without a match keep their current value, and a null or empty list leaves everything
        // unchanged.
        if (response != null && response.data != null && response.data.list != null) {
            List<ProjectBrowsedBean> queryByValues = KrOrm.INSTANCE.getQueryByValues(ProjectBrowsedBean.class, "userId",
                    UserManager.getInstance().getUserId());
            Stream.of(response.data.list).forEach(bean -> {
                if (!AppUtils.isListEmpty(queryByValues) && bean != null) {
                    Optional<ProjectBrowsedBean> browsed = Stream.of(queryByValues)
                            .filter(browsedBean -> browsedBean.companyId.equals(bean.cid)).findFirst();
                    if (browsed.isPresent()) {
                        bean.projectBrowsed = browsed.get().projectBrowsed;
                    }
                }
            });
        }
        return response;
    }

    // 根据当前用户的本地浏览记录标记推荐项目是否已浏览
    static ApiResponse<List<RecommendProjectBean>> fillRecommendBrowsedState(ApiResponse<List<RecommendProjectBean>> response) {
        // Same matching as fillBrowsedState, except recommended items are matched on ccid instead
        // of cid.
        if (response != null && !AppUtils.isListEmpty(response.data)) {
            List<ProjectBrowsedBean> queryByValues = KrOrm.INSTANCE.getQueryByValues(ProjectBrowsedBean.class, "userId",
                    UserManager.getInstance().getUserId());
            Stream.of(response.data).forEach(bean -> {
                if (!AppUtils.isListEmpty(queryByValues) && bean != null) {
                    Optional<ProjectBrowsedBean> browsed = Stream.of(queryByValues)
                            .filter(browsedBean -> browsedBean.companyId.equals(bean.ccid)).findFirst();
                    if (browsed.isPresent()) {
                        bean.projectBrowsed = browsed.get().projectBrowsed;
                    }
                }
            });
        }
        return response;
    }

    private void getData(boolean isReset) {
        JSONObject requestParams = new JSONObject();
        requestParams.put("recordType", "1");
        // A reset always asks for page 1; otherwise the page after the server's last one, e.g.
        // server pageNo 2 gives a request for page 3. Pages hold 20 items, and recordType is fixed
        // at "1".
        requestParams.put("pageNo", isReset ? 1 : pageNo + 1);
        requestParams.put("pageSize", 20);
        // The tracking event logs the pageNo held before this request is answered.
        TrackHelper.trackClick("welrorix://home", "$element_id",
                "tab_list_page_num", "current_tab_name", tabName,
                "view_page_num", pageNo, "current_tab_id", tabId);

        addSubscription(ApiFactory.getChanceAPI()
                .findProject(requestParams)
                .compose(RxSchedulers.<ApiResponse<MainProjectData>>switchSchedulers())
                .map(ResponseHandler.<ApiResponse<MainProjectData>>filterResponse())
                .map(ProjectListPresenter::fillBrowsedState)
                .subscribe(mainProjectDataApiResponse -> {
                    // Set on every successful response, including error codes, so refreshData can
                    // finish the first render.
                    dataLoaded = true;
                    if (mainProjectDataApiResponse != null) {
                        if (mainProjectDataApiResponse.data != null) {
                            MainProjectData data = mainProjectDataApiResponse.data;
                            // The server's page number is adopted, so the next load-more continues
                            // from the page it actually returned.
                            pageNo = data.pageNo;
                            List<MainProjectDataBean> list = data.list;
                            if (list != null) {
                                // Page one is stored and merged with the header rows in
                                // refreshData; later pages go straight to the view with refresh
                                // false.
                                if (isReset) {
                                    projectList = list;
                                    refreshData();
                                } else {
                                    getMvpView().showContent(data.list, false);
                                }
                            } else if (isReset) {
                                // Page one without a list clears projectList, so refreshData shows
                                // the empty-state row.
                                projectList = null;
                                refreshData();
                            } else {
                                getMvpView().showContent(null, false);
                            }
                            return;
                        }
                        if (mainProjectDataApiResponse.code != 0 && mainProjectDataApiResponse.code != 400000003) {
                            getMvpView().showErrorInfo(mainProjectDataApiResponse.msg);
                        }
                    }
                    // Reached only when the response or its data is null. A page-one request here
                    // goes to showContent(null, true) without passing through refreshData.
                    getMvpView().showContent(null, isReset);
                }, throwable -> {
                    // dataLoaded stays false on this path, so refreshData renders nothing until
                    // the next reload.
                    getMvpView().showErrorPage("网络错误");
                    if (isViewNotAttached()) return;
                    String errorMessage = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    getMvpView().showErrorInfo(errorMessage);
                }));
    }

    /**
     * Synchronized so that two callbacks finishing together cannot interleave the check and the
     * build. Row order: banners, recommendations (type 3), a tip row (type 8) when
     * showInvestorTagEditTip is on, then the projects or a type 6 empty row. For example, with
     * banners present, no recommendations, the tip off and 20 projects, the view gets 21 rows.
     */
    private synchronized void refreshData() {
        if (bannerLoaded && recommendLoaded && dataLoaded) {
            List<MainProjectDataBean> list = new ArrayList<>();
            if (!AppUtils.isListEmpty(banners)) {
                list.add(new MainProjectDataBean(banners));
            }
            if (!AppUtils.isListEmpty(recommendProjects)) {
                list.add(new MainProjectDataBean(recommendProjects, 3));
            }
            if (UserManager.getInstance().showInvestorTagEditTip()) {
                list.add(new MainProjectDataBean(null, 8));
            }
            if (!AppUtils.isListEmpty(projectList)) {
                list.addAll(projectList);
            } else {
                list.add(new MainProjectDataBean(Collections.emptyList(), 6));
            }
            getMvpView().showContent(list, true);
        }
    }

    public void getBannerData() {
        // When offline no request is made and bannerLoaded stays false, so refreshData cannot
        // render this reload.
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorInfo("似乎与互联网断开链接");
            return;
        }
        addSubscription(ApiFactory.getCompanyAPI().banner(-12)
                .compose(RxSchedulers.<ApiResponse<BannerData>>switchSchedulers())
                .map(ResponseHandler.<ApiResponse<BannerData>>filterResponse())
                .subscribe(data -> {
                    bannerLoaded = true;
                    // An error code still counts as loaded, so the page renders with the banners
                    // from the earlier load.
                    if (data.code != 0) {
                        refreshData();
                        getMvpView().showErrorInfo(data.msg);
                    } else {
                        // On code 0 the banners are replaced even by a null or empty list, which
                        // drops the banner row.
                        banners = data.data.data;
                        refreshData();
                    }
                }, throwable -> {
                    // A thrown error also counts as loaded, so a missing banner never blocks the
                    // rest of the page.
                    bannerLoaded = true;
                    refreshData();
                    String errorMessage = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    getMvpView().showErrorInfo(errorMessage);
                }));
    }

    public void getRecommendData() {
        addSubscription(ApiFactory.getChanceAPI().recommendProjects(11)
                .compose(RxSchedulers.<ApiResponse<List<RecommendProjectBean>>>switchSchedulers())
                .map(ResponseHandler.<ApiResponse<List<RecommendProjectBean>>>filterResponse())
                .map(ProjectListPresenter::fillRecommendBrowsedState)
                .subscribe(listApiResponse -> {
                    // Only a non-empty list replaces the recommendations; the flag is set on every
                    // response and error.
                    if (listApiResponse != null && listApiResponse.data != null && listApiResponse.data.size() > 0) {
                        recommendProjects = listApiResponse.data;
                    }
                    recommendLoaded = true;
                    refreshData();
                }, throwable -> {
                    recommendLoaded = true;
                    refreshData();
                }));
    }

    @Override
    public void start() {
        reload();
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        reload();
    }

    /**
     * The flags are cleared before the three requests start; getData(true) asks for page 1
     * whatever pageNo holds.
     */
    private void reload() {
        bannerLoaded = false;
        recommendLoaded = false;
        dataLoaded = false;
        pageNo = 1;
        getBannerData();
        getRecommendData();
        getData(true);
    }
}
