/*
 * Runs a combined search that fills one result list from four requests sent at once, all using the
 * same keyword. getData drops any search still running, gives the new search a fresh resultMap and
 * calls fetchAll. fetchAll zips the four responses: three fill their sections straight into the
 * map inside the zip function, and the fourth is passed downstream, where its investor, service
 * org and theme report parts are added. collectValues then turns the map into a list ordered by
 * section key for the view. There is no paging: refresh, start and load-more all run the same
 * first-page search and differ only in whether the view clears old rows.
 */
package com.ixratia.investment.module.searcher.presenter;

import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.AllKeyWordInfoData;
import com.ixratia.investment.bean.BrowsedUidBean;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.SearchAllData;
import com.ixratia.investment.bean.SearchTagsData;
import com.ixratia.investment.bean.SearchTagsInfo;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchAllPresenter extends ListBasePresenter<List<Object>> {
    /**
     * Maps section slot to section result for the current search. The keys used are 0, 2, 3, 5, 7
     * and 8, and collectValues reads slots 0 to 10.
     */
    private Map<Integer, Object> resultMap;
    // The search running now; a new search drops it, so its answers never reach the new page.
    private Subscription searchSubscription;
    /**
     * Empty by default. It is sent with every search request and with feedback.
     */
    public String keyword = "";

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

    @Override
    public void start() {
        // Calls getData directly instead of onRefresh, with the same effect.
        getData(true);
    }

    private void getData(boolean clearOldData) {
        // Unsubscribing before the map is replaced keeps a late answer from the old search from
        // being shown for the new one.
        if (searchSubscription != null) searchSubscription.unsubscribe();
        resultMap = new HashMap<>();
        fetchAll(clearOldData);
    }

    // Collects the section results in the order of their keys
    private List collectValues(Map<Integer, Object> map) {
        // Example: values put at 8, 0 and 7 come out as slot 0, slot 7, slot 8, whatever order
        // they were put in. Keys outside 0 to 10 are never read, and a null map gives an empty
        // list.
        List result = new ArrayList();
        if (map == null) {
            return result;
        }
        for (int i = 0; i < 11; i++) {
            Object value = map.get(i);
            if (value != null)
                result.add(value);
        }
        return result;
    }

    private void fetchAll(boolean clearOldData) {
        // This search's own map: an earlier search still running on another thread writes only into its own.
        Map<Integer, Object> resultMap = this.resultMap;
        List<FiltersBean> orders = new ArrayList<>();
        orders.add(new FiltersBean().setFieldName("_search").setIsAsc("false"));
        List<FiltersBean> filters = Collections.singletonList(new FiltersBean().setFieldName("_search").setOperator("EQ").setFieldValues(Collections.singletonList(keyword)));
        // Slot 0 section: the first 5 InsightProject rows through the JTRequest endpoint. The
        // keyword goes in as the filter value without escaping.
        JTRequest orgRequest = new JTRequest("1", "5",
                "InsightProject", "", "all",
                null, filters, orders);
        Observable<JTApiResponse<JTResultDataReference>> orgListObservable = ApiFactory.getProfileAPI()
                .researchReportReference(AppConstants.LAYOUT_DATA_LIST_URL, orgRequest);

        // Slot 2 section: the industry label query built by buildRequest.
        Observable<JTApiResponse<JTResultDataReference>> bannersObservable = ApiFactory.getProfileAPI()
                .researchReportReference(AppConstants.LAYOUT_DATA_LIST_URL, buildRequest());

        String investorFormat = "{\"currentPage\":%d,\"pageSize\":5,\"filters\":[{\"fieldName\":\"_search\",\"operator\":\"EQ\",\"fieldValues\":[\"%s\"]}],\"orders\":[{\"fieldName\":\"_search\",\"isAsc\":false}],\"moduleInfoId\":\"InsightProject\"}";
        // Slot 3 section: here the keyword is put into JSON text, so it goes through
        // CompanySearchPresenter.escapeJson first. Only the org part of this response is used.
        String jsonQuery = String.format(investorFormat, 1, CompanySearchPresenter.escapeJson(keyword));
        RequestBody queryBody = RequestBody.create(MediaType.parse("application/json"), jsonQuery);
        Observable<ApiResponse<SearchAllData>> namedUserRemindObservable = ApiFactory.getCompanyAPI().searchAll(queryBody);
        // The fourth request takes the raw keyword. Its data feeds slots 5, 7 and 8 downstream.
        Observable<ApiResponse<AllKeyWordInfoData>> userGuideInfoObservable = ApiFactory.getCompanyAPI().search_all(keyword);


        // zip emits once, after all four requests have answered. An error from any one of them
        // goes to the error handler, and then no section shows.
        Observable<AllKeyWordInfoData> mainRemindInfoObservable = Observable.zip(
                orgListObservable,
                bannersObservable,
                namedUserRemindObservable,
                userGuideInfoObservable, (orgListResponse, bannerResponse, rankInfoResponse, tabResponse) -> {
                    // Each section is filled only when its own response has code 0, so a failed
                    // request leaves out its own sections and the others still show.
                    if (orgListResponse.code == 0 && orgListResponse.result != null && orgListResponse.result.data != null && orgListResponse.result.data.tableData != null
                            && orgListResponse.result.data.tableData.size() != 0) {
                        resultMap.put(0, orgListResponse.result);
                        // The tracker gets the server's total, not the count of the at most 5 rows
                        // kept.
                        InsightTracker.getInstance().trackSearchProject(orgListResponse.result.total);
                    }

                    if (bannerResponse.code == 0 && bannerResponse.result != null
                            && bannerResponse.result.data != null) {
                        List<JTTableData> tagsInfos = bannerResponse.result.data.tableData;
                        if (tagsInfos != null && tagsInfos.size() != 0) {
                            SearchTagsData searchTagsData = new SearchTagsData();
                            List<SearchTagsInfo> data = new ArrayList<>();
                            for (JTTableData tagsInfo : tagsInfos) {
                                SearchTagsInfo info = new SearchTagsInfo();
                                info.id = tagsInfo.id;
                                info.name = tagsInfo.name;
                                // project_num must be numeric text. A value that fails to parse
                                // throws here, which ends the whole search in the error handler.
                                info.totalNum = Integer.parseInt(tagsInfo.project_num);
                                data.add(info);
                            }
                            searchTagsData.data = data;
                            // The section count is the server total, which can exceed the labels
                            // listed.
                            searchTagsData.totalCount = bannerResponse.result.total;
                            resultMap.put(2, searchTagsData);
                            InsightTracker.getInstance().trackSearchTag(searchTagsData.totalCount);
                        }
                    }

                    if (rankInfoResponse.code == 0 && rankInfoResponse.data != null
                            && rankInfoResponse.data.org != null
                            && rankInfoResponse.data.org.result != null
                            && rankInfoResponse.data.org.result.data != null
                            && rankInfoResponse.data.org.result.data.tableData != null
                            && rankInfoResponse.data.org.result.data.tableData.size() != 0) {
                        resultMap.put(3, rankInfoResponse.data.org.result);
                        InsightTracker.getInstance().trackSearchOrg(rankInfoResponse.data.org.result.total);
                    }

                    if (tabResponse.code == 0 && tabResponse.data != null && tabResponse.data.investor != null && tabResponse.data.investor.data != null) {
                        Stream.of(tabResponse.data.investor.data).forEach(model -> {
                            // Each investor takes its isCommunicate and hasBrowsed flags from
                            // locally stored records keyed by attachUid. When no record is found,
                            // the model keeps its own value.
                            CommunicateUidBean bean = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", model.attachUid);
                            if (bean != null) {
                                model.isCommunicate = bean.isCommunicate;
                            }
                            BrowsedUidBean browsedBean = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", model.attachUid);
                            if (browsedBean != null) {
                                model.hasBrowsed = browsedBean.hasBrowsed;
                            }
                        });
                    }
                    // With all four failed there is nothing to show, and the error branch below
                    // runs, as for a failed request.
                    if (orgListResponse.code != 0 && bannerResponse.code != 0 && rankInfoResponse.code != 0 && tabResponse.code != 0) {
                        throw new IllegalStateException(tabResponse.msg);
                    }
                    // Only the tab response's data goes downstream, or an empty one when that
                    // request failed. The other three sections were written straight into
                    // resultMap above.
                    return tabResponse.code == 0 && tabResponse.data != null ? tabResponse.data : new AllKeyWordInfoData();
                });
        // Stored so the next getData can unsubscribe it.
        addSubscription(searchSubscription = mainRemindInfoObservable
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(data -> {
                            // These three sections are added only when their totalCount is
                            // non-zero. resultMap here is the map captured in fetchAll, not the
                            // field.
                            if (data.investor != null && data.investor.data != null && data.investor.totalCount != 0) {
                                resultMap.put(5, data.investor);
                                InsightTracker.getInstance().trackSearchPerson(data.investor.totalCount);
                            }
                            if (data.serviceOrg != null && data.serviceOrg.data != null && data.serviceOrg.totalCount != 0) {
                                resultMap.put(8, data.serviceOrg);
                                InsightTracker.getInstance().trackSearchServiceOrg(data.serviceOrg.totalCount);
                            }
                            if (data.themeReport != null && data.themeReport.data != null && data.themeReport.totalCount != 0) {
                                resultMap.put(7, data.themeReport);
                                InsightTracker.getInstance().trackSearchNews(data.themeReport.totalCount);
                            }
                            // All sections found reach the view in one call. When every request
                            // succeeded but none had rows, the view gets an empty list.
                            getMvpView().showContent(collectValues(resultMap), clearOldData);
                        }, throwable -> {
                            // Here the error page itself carries the network-state message. The
                            // info message repeats it only if the view is still attached.
                            getMvpView().showErrorPage(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                            if (!isViewNotAttached())
                                getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        }));
    }

    /**
     * Builds the slot 2 request: page 1 with 5 rows of InsightIndustryLabel, matching the keyword
     * on the name sub-field and ordered descending by _search. It reads the keyword field as it is
     * at call time.
     */
    public JTRequest buildRequest() {

        FiltersBean filter = new FiltersBean().setFieldName("_search").setOperator("EQ")
                .setSubFieldName("name")
                .setFieldValues(Collections.singletonList(keyword));
        FiltersBean orders = new FiltersBean().setFieldName("_search").setIsAsc("false");
        return new JTRequest()
                .setCurrentPage("1")
                .setPageSize("5")
                .setModuleInfoId("InsightIndustryLabel")
                .setFilters(Collections.singletonList(filter))
                .setOrders(Collections.singletonList(orders));

    }

    public void feedback(FeedbackDict dict) {
        // Feedback is sent only with non-empty content, tagged with the current keyword. A
        // non-zero code shows the server message, success shows a toast, and a failure shows a
        // network-state message and logs it.
        if (dict != null && !TextUtils.isEmpty(dict.content)) {
            addSubscription(
                    ApiFactory.getSettingsAPI()
                            .feedback(keyword, dict.content, dict.targetId, dict.subType, dict.type)
                            .subscribeOn(Schedulers.io())//获取数据在io线程
                            .observeOn(AndroidSchedulers.mainThread())//处理数据在主线程
                            .subscribe(response -> {
                                        if (response.code != 0) {
                                            ((LazyListView) getMvpView()).showErrorInfo(response.msg);
                                        } else {
                                            ToastUtils.showMessage("您的反馈已提交");
                                        }
                                    }
                                    , e -> {
                                        ((LazyListView) getMvpView()).showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                                        Logger.d(e.toString());
                                    }
                            ));
        } else {
            getMvpView().showErrorInfo("请填写建议或问题反馈");
        }


    }
}
