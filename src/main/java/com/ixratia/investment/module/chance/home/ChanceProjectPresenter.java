/*
 * Loads the home project list in pages and builds the first page from three sources: banners,
 * recommended projects and the main project list. Each source sets its own loaded flag when its
 * request ends, whether it succeeds or fails. refreshData builds and shows the combined list only
 * once all three flags are true, so the sources may finish in any order. reloadData marks banners
 * and recommendations as already loaded and starts only the project request, so a refresh combines
 * the new page with whatever bannerList and recommendProjectList currently hold. Paging follows
 * the page number the server returns in currentPage.
 */
package com.ixratia.investment.module.chance.home;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.bean.BannerBean;
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.bean.MainProjectDataBean;
import com.ixratia.investment.bean.ProjectBrowsedBean;
import com.ixratia.investment.bean.RecommendProjectBean;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ChanceProjectPresenter extends BaseListPresenter<List<MainProjectDataBean>> {

    /**
     * tabName and tabId are used only in the page-number tracking event.
     */
    public String tabName;
    public String tabId;
    /**
     * Last page number reported by the server; load-more requests currentPage + 1.
     */
    private int currentPage = 1;
    /**
     * Completion flags for the three sources; refreshData does nothing until all three are true.
     */
    private boolean bannerLoaded;
    private boolean recommendLoaded;
    private boolean projectLoaded;
    /**
     * Latest result of each source, kept so refreshData can combine them. Each stays set across
     * refreshes until that source replaces it.
     */
    private List<BannerBean> bannerList;
    private List<RecommendProjectBean> recommendProjectList;
    private List<MainProjectDataBean> projectList;

    @Override
    public void start() {
        this.reloadData();
    }

    /**
     * Requests one page of 20 projects sorted by recommend_score from the layout data-list URL. A
     * refresh asks for page 1; load-more asks for currentPage + 1, so after page 3 it sends 4.
     * Refresh results go through refreshData to be merged with the banner and recommendation rows.
     * Load-more results go straight to the view.
     */
    private void getData(boolean isRefresh) {
        JSONObject param = new JSONObject();
        param.put("recordType", "10");
        param.put("currentPage", isRefresh ? 1 : currentPage + 1);
        param.put("pageSize", 20);
        param.put("moduleInfoId", "InsightProject");
        JSONObject order = new JSONObject();
        order.put("fieldName", "recommend_score");
        JSONArray orders = new JSONArray();
        orders.add(order);
        param.put("orders", orders);
        // Reports currentPage as it was before this response updates it: on load-more after page 2
        // it reports 2 while requesting 3.
        TrackHelper.trackClick("exampleapp://home",
                "$element_id", "tab_list_page_num",
                "current_tab_name", tabName,
                "view_page_num", currentPage,
                "current_tab_id", tabId);
        this.addSubscription(ApiFactory
                .getChanceAPI()
                .findRecommend(AppConstants.LAYOUT_DATA_LIST_URL_ALT, param)
                .map(ResponseHandler.filterResponseJT())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // Set first, so a later refreshData call treats the project source as done.
                    projectLoaded = true;
                    if (response == null || response.result == null) {
                        // When there is no result, the server message is shown unless the code is
                        // 0 or 400000003. Empty content is then shown directly, and refreshData is
                        // not called on this path.
                        if (response != null && (response.code != 0 && response.code != 400000003)) {
                            getMvpView().showErrorInfo(response.message);
                        }
                        getMvpView().showContent(null, isRefresh);
                        return;
                    }
                    // Rows are read from result.data.tableData, field metadata from
                    // result.meta.fields, and the page number from result.currentPage. Numbers in
                    // this untyped map arrive as Double, which is why they are converted with
                    // intValue.
                    Map data = (Map) response.result.get("data");
                    Map meta = (Map) ((Map) response.result.get("meta")).get("fields");
                    ArrayList<Map> tableData = (ArrayList) data.get("tableData");
                    // currentPage takes the page the server says it returned, not the page that
                    // was requested.
                    currentPage = ((Double) response.result.get("currentPage")).intValue();
                    List<MainProjectDataBean> beanList = new ArrayList<>(tableData.size());

                    for (Map source : tableData) {
                        // Only NullPointerException and IndexOutOfBoundsException are caught, so a
                        // row missing a field or with an empty list is logged and skipped while the
                        // other rows are kept.
                        try {
                            MainProjectDataBean project = new MainProjectDataBean();
                            project.cid = (String) source.get("id");
                            project.name = (String) source.get("name");
                            Map logo = (Map) source.get("logo");
                            if (logo != null) {
                                project.logo = (String) logo.get("imagePath");
                            }
                            project.hasBp = (String) source.get("has_bp");
                            project.shortDescription = (String) source.get("short_description");
                            project.projectHighlights = (String) source.get("project_highlights");
                            // Uses the first industry's name. An empty or missing industry list
                            // throws, and the row is skipped.
                            project.industry = (String) ((Map) ((List) source.get("industry")).get(0)).get("name");
                            String investmentPhase = (String) source.get("investment_phase");
                            String lastInvestmentPhase = (String) source.get("last_investment_phase");
                            // Both investment_phase and last_investment_phase are resolved against
                            // the option list of the investment_phase field. If a row's
                            // investment_phase equals an option's value, that option's label
                            // becomes project.investmentPhase; with no match the field stays
                            // unset.
                            List<Map> selectOptions = (List<Map>) ((Map) meta.get("investment_phase")).get("selectOptions");
                            if (selectOptions != null) {
                                List<Map> phaseName = selectOptions.stream().filter(map -> map.get("value").equals(investmentPhase)).collect(Collectors.toList());
                                if (phaseName.size() > 0) {
                                    project.investmentPhase = (String) phaseName.get(0).get("label");
                                }
                                List<Map> lastPhaseName = selectOptions.stream().filter(map -> map.get("value").equals(lastInvestmentPhase)).collect(Collectors.toList());
                                if (lastPhaseName.size() > 0) {
                                    project.lastInvestmentPhase = (String) lastPhaseName.get(0).get("label");
                                }

                            }
                            List<JTInfoBean> jtTagList = new ArrayList<>();
                            List<Map> tags = (List) source.get("tags");
                            if (tags != null) {

                                for (int i = 0; i < tags.size(); i++) {
                                    JTInfoBean jtInfoBean = new JTInfoBean();
                                    jtInfoBean.id = (String) tags.get(i).get("id");
                                    jtInfoBean.label = (String) tags.get(i).get("label");
                                    jtInfoBean.name = (String) tags.get(i).get("name");
                                    jtInfoBean.object_describe_api_name = (String) tags.get(i).get("object_describe_api_name");
                                    jtInfoBean.targetApiName = (String) tags.get(i).get("targetApiName");
                                    jtInfoBean.value = (String) tags.get(i).get("value");
                                    // type goes through toString and tag_type through
                                    // Double.intValue, so a tag missing either key throws
                                    // NullPointerException and drops the whole row, not just the
                                    // tag.
                                    jtInfoBean.type = tags.get(i).get("type").toString();
                                    jtInfoBean.tag_type = ((Double) tags.get(i).get("tag_type")).intValue();
                                    jtTagList.add(jtInfoBean);
                                }

                            }
                            project.tags = jtTagList;
                            project.isFinancing = (String) source.get("is_financing");
                            beanList.add(project);
                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                            Log.e("MainProjectDataBean", Arrays.toString(e.getStackTrace()));
                        }
                    }
                    // Only a refresh stores the page in projectList, because refreshData rebuilds
                    // the whole list from it. Load-more pages are never stored here.
                    if (isRefresh) {
                        this.projectList = beanList;
                        this.refreshData();
                    } else {
                        getMvpView().showContent(beanList, isRefresh);
                    }
                }, throwable -> {
                    // Shows the error page first. The extra message is added only while the view
                    // is attached, and its text depends on connectivity at the moment of failure.
                    getMvpView().showErrorPage("网络错误");
                    if (!isViewNotAttached()) {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }));
    }

    /**
     * Runs only when all three flags are true. Rows appear in this order: a banner row if there
     * are banners, a recommendation row (type 3) if there are recommendations, a tip row (type 8)
     * when UserManager asks for it, then the project rows, or a single empty row of type 6 if
     * there are none. With two banners, no recommendations, the tip off and 20 projects, this
     * gives 21 rows. The result always replaces the view content.
     */
    private synchronized void refreshData() {
        if (bannerLoaded && recommendLoaded && projectLoaded) {
            List<MainProjectDataBean> list = new ArrayList<>();
            if (!AppUtils.isListEmpty(bannerList)) {
                list.add(new MainProjectDataBean(bannerList));
            }
            if (!AppUtils.isListEmpty(recommendProjectList)) {
                list.add(new MainProjectDataBean(recommendProjectList, 3));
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
        // When offline, shows the message and returns without setting bannerLoaded.
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorInfo("似乎与互联网断开链接");
            return;
        }
        this.addSubscription(ApiFactory
                .getCompanyAPI()
                .banner(-12)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // bannerLoaded is set on every outcome, so this source never blocks
                    // refreshData. On a non-zero code, the previous bannerList is kept.
                    bannerLoaded = true;
                    if (response.code == 0) {
                        bannerList = response.data.data;
                        refreshData();
                    } else {
                        refreshData();
                        getMvpView().showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    // The error path also marks the source done and refreshes before showing the
                    // message.
                    bannerLoaded = true;
                    refreshData();
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                }));
    }

    /**
     * Requests recommendations with type 11 and merges browsed status through BrowsedStatusFunc
     * before the subscriber runs. A null or empty data list keeps the previous
     * recommendProjectList.
     */
    public void getRecommendData() {
        this.addSubscription(ApiFactory
                .getChanceAPI()
                .recommendProjects(11)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .map(BrowsedStatusFunc.INSTANCE) // 合并浏览状态
                .subscribe(response -> {
                    if (response != null) {
                        Object data = response.data;
                        if (data != null && ((List) data).size() > 0) {
                            recommendProjectList = (List) response.data;
                        }
                    }
                    // Set on both success and error, so refreshData can run either way.
                    recommendLoaded = true;
                    refreshData();
                }, throwable -> {
                    recommendLoaded = true;
                    refreshData();
                }));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh uses the same path as start(), so the page is rebuilt from page 1.
        this.reloadData();

    }

    @Override
    public void onLoadingMore() {
        // Load-more only requests the next page and does not touch the banner or recommendation
        // sources.
        this.getData(false);
    }

    private void reloadData() {
        // Banners and recommendations are marked done so refreshData waits only for the new
        // project page. projectLoaded is reset so nothing is shown until that page arrives.
        bannerLoaded = true;
        recommendLoaded = true;
        projectLoaded = false;
        currentPage = 1;
        this.getData(true);
    }

    /**
     * Copies projectBrowsed from the current user's stored ProjectBrowsedBean records onto each
     * RecommendProjectBean whose ccid equals a record's companyId; the first matching record wins.
     * For example, a record with companyId "42" sets that record's projectBrowsed value on the
     * recommendation with ccid "42", and other items are left alone. The response is changed in
     * place and returned. A null response or empty data is returned unchanged.
     */
    static ApiResponse attachBrowsedStatus(ApiResponse response) {
        if (response == null || AppUtils.isListEmpty((List<?>) response.data)) {
            return response;
        }
        List<ProjectBrowsedBean> list = KrOrm.INSTANCE.getQueryByValues(ProjectBrowsedBean.class,
                "userId", UserManager.getInstance().getUserId());

        Stream.of((List<RecommendProjectBean>) response.data).forEach(t -> {
            // With no stored records, or for a null element, the element is left as it is.
            if (AppUtils.isListEmpty(list) || t == null) {
                return;
            }
            Optional<ProjectBrowsedBean> project = Stream.of(list).filter(browsed -> {
                return browsed.companyId.equals(t.ccid);
            }).findFirst();
            if (project.isPresent()) {
                t.projectBrowsed = project.get().projectBrowsed;
            }
        });
        return response;

    }
}
