/*
 * Lists the projects of one track, filtered, with a hot-project section above them when type is 3.
 * reload decides whether page one must wait for hot projects: for type 3 it clears hotLoaded and
 * calls getHotData, otherwise it marks them as loaded. getData then requests the page wrapped in
 * an InvestorProjectListReq. refreshData renders page one only when both flags are set; load-more
 * pages go straight to the view, and setSearchCondition swaps the filter and fetches page one
 * again.
 */
package com.ixratia.investment.module.chance.home;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.bean.InvestorProjectListReq;
import com.ixratia.investment.bean.MainProjectData;
import com.ixratia.investment.bean.MainProjectDataBean;
import com.ixratia.investment.bean.ProjectBrowsedBean;
import com.ixratia.investment.bean.TrackHotProjectBean;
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

public class TrackProjectPresenter extends BaseListPresenter<List<MainProjectDataBean>> {
    private List<MainProjectDataBean> projectList;
    private List<TrackHotProjectBean> hotProjects;
    private int pageNo = 1;
    /**
     * Created once and reused; each getData call overwrites all five keys before sending it.
     */
    private JSONObject requestParams;
    /**
     * An empty object means no filter and is sent as null under "trackItem".
     */
    private JSONObject filter;
    private boolean dataLoaded;
    private boolean hotLoaded;
    /**
     * Read when each request is built, so trackId and type must be set before start.
     */
    public String trackId;
    public int type;
    public String tabName;

    // 根据当前用户的本地浏览记录标记项目是否已浏览
    static ApiResponse<MainProjectData> fillBrowsedState(ApiResponse<MainProjectData> response) {
        // Same matching as ProjectListPresenter.fillBrowsedState: the first local record whose
        // companyId equals the item's cid supplies projectBrowsed, and unmatched items keep their
        // current value.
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

    private void getData(boolean isReset) {
        if (filter == null) filter = new JSONObject();
        if (requestParams == null) requestParams = new JSONObject();
        requestParams.put("trackId", trackId);
        requestParams.put("type", type);
        // A reset asks for page 1; otherwise the server's last page plus one, e.g. 2 gives 3.
        // Pages hold 20 items.
        requestParams.put("pageNo", isReset ? 1 : pageNo + 1);
        requestParams.put("pageSize", 20);
        requestParams.put("trackItem", filter.size() == 0 ? null : filter);

        // Logs the page held before this request, with trackId as the tab id.
        TrackHelper.trackClick("welrorix://home", "$element_id",
                "tab_list_page_num", "current_tab_name", tabName,
                "view_page_num", pageNo, "current_tab_id", trackId);

        InvestorProjectListReq apiReq = new InvestorProjectListReq("TRACK_PROJECT_LIST_REQUEST", requestParams);

        addSubscription(ApiFactory.getChanceAPI()
                .findProject(apiReq)
                .compose(RxSchedulers.<ApiResponse<MainProjectData>>switchSchedulers())
                .map(ResponseHandler.<ApiResponse<MainProjectData>>filterResponse())
                .map(TrackProjectPresenter::fillBrowsedState)
                .subscribe(mainProjectDataApiResponse -> {
                    // Set on every successful response, even one with an error code, so
                    // refreshData can complete the first render.
                    dataLoaded = true;
                    if (mainProjectDataApiResponse != null) {
                        if (mainProjectDataApiResponse.data != null) {
                            // The server's page number is adopted as the base for the next
                            // load-more.
                            pageNo = mainProjectDataApiResponse.data.pageNo;
                            if (mainProjectDataApiResponse.data.list != null) {
                                // Page one is stored and merged with the header rows in
                                // refreshData; later pages are passed to the view directly with
                                // refresh false.
                                if (isReset) {
                                    projectList = mainProjectDataApiResponse.data.list;
                                    refreshData();
                                } else {
                                    getMvpView().showContent(mainProjectDataApiResponse.data.list, false);
                                }
                            } else if (isReset) {
                                // Page one without a list clears projectList, so refreshData shows
                                // the type 6 empty row.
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
                    // Only null responses or null data reach here; page one then bypasses
                    // refreshData.
                    getMvpView().showContent(null, isReset);
                }, throwable -> {
                    // dataLoaded is not set here, so page one is not rendered through refreshData
                    // for this reload.
                    getMvpView().showErrorPage("网络错误");
                    if (isViewNotAttached()) return;
                    String errorMessage = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    getMvpView().showErrorInfo(errorMessage);
                }));
    }

    private synchronized void refreshData() {
        // Synchronized so that the hot and data callbacks cannot build the list at the same time.
        // Row order: hot projects (type 5), a type 7 row when type is 3, then the projects or a
        // type 6 empty row. For example, with type 3, four hot projects and no projects, the view
        // gets three rows.
        if (hotLoaded && dataLoaded) {
            List<MainProjectDataBean> list = new ArrayList<>();
            if (!AppUtils.isListEmpty(hotProjects)) {
                list.add(new MainProjectDataBean(hotProjects, 5, 0));
            }
            if (type == 3) {
                list.add(new MainProjectDataBean(Collections.emptyList(), 7, 0));
            }
            if (!AppUtils.isListEmpty(projectList)) {
                list.addAll(projectList);
            } else {
                list.add(new MainProjectDataBean(Collections.emptyList(), 6));
            }
            getMvpView().showContent(list, true);
        }
    }

    public void getHotData() {
        JSONObject requestParams = new JSONObject();
        requestParams.put("trackId", trackId);

        JSONObject apiReq = new JSONObject();
        // The request body is filled only for a non-empty trackId; without one an empty object is
        // sent.
        if (!TextUtils.isEmpty(trackId)) {
            apiReq.put("apiReqKey", "TRACK_HOT_PROJECT_LIST_REQUEST");
            apiReq.put("trackHotProjectReqVO", requestParams);
        }

        addSubscription(ApiFactory.getChanceAPI().findHotProject(apiReq)
                .compose(RxSchedulers.<ApiResponse<List<TrackHotProjectBean>>>switchSchedulers())
                .map(ResponseHandler.<ApiResponse<List<TrackHotProjectBean>>>filterResponse())
                .subscribe(listApiResponse -> {
                    hotLoaded = true;
                    if (listApiResponse != null) {
                        if (listApiResponse.data != null) {
                            // A null list or a thrown error still sets hotLoaded, so refreshData
                            // renders page 1 without new hot projects.
                            hotProjects = listApiResponse.data;
                        }
                        // An error message is shown for any code except 0 and 400000003, after the
                        // data has been kept.
                        if (listApiResponse.code != 0 && listApiResponse.code != 400000003) {
                            getMvpView().showErrorInfo(listApiResponse.msg);
                        }
                    }
                    refreshData();
                }, throwable -> {
                    // When the view has detached, the method returns before refreshData, so page
                    // one is not rendered from this path.
                    hotLoaded = true;
                    getMvpView().showErrorPage("网络错误");
                    if (isViewNotAttached()) return;
                    String errorMessage = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    getMvpView().showErrorInfo(errorMessage);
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
        // getData(true) asks for page 1 no matter what pageNo holds.
        pageNo = 1;
        reload();
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setType(int type) {
        this.type = type;
    }

    private void reload() {
        // Only type 3 waits for hot projects; for other types hotLoaded is set at once, so page
        // one renders as soon as the data arrives.
        if (type == 3) {
            hotLoaded = false;
            getHotData();
        } else {
            hotLoaded = true;
        }
        dataLoaded = false;
        getData(true);
    }

    public void setSearchCondition(JSONObject list) {
        // A null argument keeps the current filter. Only page one is fetched again; hot projects
        // are not reloaded, and the existing hotProjects appear again in the rebuilt list.
        if (list != null) this.filter = list;
        getData(true);
    }
}
