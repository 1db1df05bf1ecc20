/*
 * Drives a paged list of transaction-trend table rows and also holds a cursor-based feed query
 * that can insert ads and toggle follow state. start, onRefresh and onLoadingMore all go through
 * getDataList, which sends the current filters and recordType to queryHotTrackList and hands each
 * page to the view with showContent(rows, refresh). setSearchCondition swaps the filters and
 * starts again from page one. getList pages with the seq cursor in queryInfo, updates newFeedNum,
 * and saves the newest seq to preferences on a logged-in refresh. changeFocus flips an item's
 * attention flag only after the server confirms, then posts the new state on EventBus.
 */
package com.ixratia.investment.module.chance.home;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListResponse;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ChoiceInfoQueryInfo;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.FeedData;
import com.ixratia.investment.bean.FeedItem;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.HotTrackListResultDataReference;
import com.ixratia.investment.bean.HotTrackTableBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.service.ObserCompanyService;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChanceFeedPresenter extends ListBasePresenter<List<HotTrackTableBean>> {
    /**
     * Set from refreshNum in each successful getList response; hasNewFeed, getRefreshNum and
     * clearNewFeedNum read or reset it.
     */
    private int newFeedNum;
    private List<FiltersBean> filters = new ArrayList<>();
    private ChoiceInfoQueryInfo queryInfo = new ChoiceInfoQueryInfo();
    /**
     * Replaced only by a loadAdProjects response with code 0 and at least one item, so a failed or
     * empty reload keeps the earlier ads. adIndex points at the next ad to insert and moves
     * forward by one per getList page, so each ad is used at most once until loadAdProjects resets
     * it.
     */
    private List<CollectProjectBean> adProjects;
    private int adIndex = 0;
    /**
     * One-based page for getDataList: reset to 1 on refresh, raised before a load-more request and
     * lowered again if that request fails.
     */
    private int pageNo = 1;
    /**
     * Sent unchanged as the record type of every getDataList request; public so the view can set
     * it before start.
     */
    public String recordType = "all";

    /**
     * Resets the ad rotation before the request, so the first page after a new ad list starts from
     * ad 0; request errors are only logged.
     */
    private void loadAdProjects() {
        adIndex = 0;
        addSubscription(ApiFactory.getCompanyAPI().searchAdProject(6)
                .compose(RxSchedulers.<BaseListResponse<CollectProjectBean>>switchSchedulers())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        if (response.getData().size() > 0) {
                            adProjects = response.getData();
                        }
                    }
                }, throwable -> {
                    Logger.d(throwable.getMessage());
                }));
    }

    /**
     * 修改关注状态
     */
    public void changeFocus(FeedItem item) {
        // Nothing is sent without item.data, because its ccid identifies the company on both
        // paths.
        if (item == null || item.data == null) return;
        // attention is the current state, so a followed item is unfollowed and an unfollowed one
        // is followed. The flag changes only in the success callback, so a failed request leaves
        // it as it was.
        if (item.attention) {
            addSubscription(
                    ApiFactory.getCompanyAPI()
                            .uncollect(String.valueOf(item.data.ccid))
                            .compose(RxSchedulers.<ApiResponse>switchSchedulers())
                            .subscribe(data -> {
                                if (data.code == 0) {
                                    ObserCompanyService.start("com.ixratia.investment.service.action.obserdeletecompany", item.data.ccid);
                                    item.attention = false;
                                    // The CallResult carries 1060 and the new attention value
                                    // (false here, true on the follow path) for EventBus
                                    // subscribers.
                                    EventBus.getDefault().post(new CallResult(1060, false));
                                } else {
                                    // A non-zero code shows the server message and leaves the item
                                    // and the service untouched.
                                    getMvpView().showErrorInfo(data.msg);
                                }
                            }, throwable -> {
                                Logger.d(throwable.toString());
                                // The view may have detached while the request was in flight; the
                                // message chosen depends on NetworkUtils.hasInternet, telling a
                                // failed request apart from lost connectivity.
                                if (isViewNotAttached()) return;
                                String errorMessage = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                                getMvpView().showErrorInfo(errorMessage);
                            }));
        } else {
            addSubscription(
                    ApiFactory.getCompanyAPI()
                            .collect(String.valueOf(item.data.ccid))
                            .compose(RxSchedulers.<ApiResponse>switchSchedulers())
                            .subscribe(data -> {
                                if (data.code == 0) {
                                    item.attention = true;
                                    ObserCompanyService.start("com.ixratia.investment.service.action.obseraddcompany", String.valueOf(item.data.ccid));
                                    EventBus.getDefault().post(new CallResult(1060, true));
                                } else {
                                    getMvpView().showErrorInfo(data.msg);
                                }
                            }, throwable -> {
                                Logger.d(throwable.toString());
                                if (isViewNotAttached()) return;
                                String errorMessage = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                                getMvpView().showErrorInfo(errorMessage);
                            }));
        }
    }

    public boolean hasNewFeed() {
        return newFeedNum > 0;
    }

    public void clearNewFeedNum() {
        newFeedNum = 0;
    }

    public int getRefreshNum() {
        return newFeedNum;
    }

    /**
     * 获取信息流接口参数类
     */
    public ChoiceInfoQueryInfo getChoiceInfoQueryInfo() {
        // Returns the field itself, so a caller that changes its fields changes what the next
        // getList request sends.
        return queryInfo;
    }

    /**
     * 获取交易动向数据
     */
    public void getDataList(boolean refresh) {
        // Refresh restarts at page 1; otherwise the page is raised before the request is built.
        // For example, after pages 1 and 2 have loaded, a load-more asks for page 3.
        if (refresh) pageNo = 1;
        else pageNo++;
        // The module id is fixed; filters and recordType are read when the request is built, so
        // later changes apply only to the next call.
        JTRequest params = new JTRequest()
                .setCurrentPage(pageNo)
                .setFilters(filters)
                .setModuleInfoId("InsightLargeTransaction")
                .setRecordType(recordType);
        addSubscription(ApiFactory.getProfileAPI()
                .queryHotTrackList(AppConstants.LAYOUT_DATA_LIST_URL, params)
                .compose(RxSchedulers.<JTApiResponse<HotTrackListResultDataReference>>switchSchedulers())
                .map(ResponseHandler.<JTApiResponse<HotTrackListResultDataReference>>filterResponseJT())
                .subscribe(data -> {
                    if (data != null) {
                        // Rows present: they go to the view with the refresh flag passed straight
                        // through, and no error is shown.
                        if (data.result != null && data.result.data != null && data.result.data.tableData != null) {
                            List<HotTrackTableBean> tableData = data.result.data.tableData;
                            getMvpView().showContent(tableData, refresh);
                            return;
                        }
                        // No rows: an error message is shown unless the code is 0 or 400000003.
                        // Either way the view still gets showContent(null, refresh), so every
                        // successful response ends in a showContent call.
                        if (data.code != 0 && data.code != 400000003) {
                            getMvpView().showErrorInfo(data.message);
                        }
                    }
                    getMvpView().showContent(null, refresh);
                }, throwable -> {
                    // Undoes the increment so the next load-more asks for the same page again: a
                    // failing page 3 sets pageNo back to 2, and the retry asks for 3.
                    if (!refresh) pageNo--;
                    // The error page is shown before the attachment check; only the follow-up
                    // message is skipped when the view has detached.
                    getMvpView().showErrorPage("网络错误");
                    if (isViewNotAttached()) return;
                    String errorMessage = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    getMvpView().showErrorInfo(errorMessage);
                }));
    }

    /**
     * 获取信息流列表
     */
    public void getList(boolean refresh) {
        // The feed request always uses type "0"; queryInfo.seq supplies the cursor.
        queryInfo.type = "0";
        addSubscription(ApiFactory.getChanceAPI()
                .chanceFeed(queryInfo.getQueryMap())
                .map(ResponseHandler.<ApiResponse<FeedData>>filterResponse())
                .compose(RxSchedulers.<ApiResponse<FeedData>>switchSchedulers())
                .subscribe(data -> {
                    // Missing data or a non-zero code shows the message and stops, leaving
                    // newFeedNum, seq and adIndex unchanged.
                    if (data.data == null || data.code != 0) {
                        getMvpView().showErrorInfo(data.msg);
                        return;
                    }
                    List<FeedItem> list = data.data.item;
                    if (list == null) list = new ArrayList<>();
                    newFeedNum = data.data.refreshNum;
                    if (data.data.item != null && data.data.item.size() > 0) {
                        // The last item's seq becomes the cursor for the next request; start and
                        // onRefresh set it back to 0.
                        queryInfo.seq = data.data.item.get(data.data.item.size() - 1).seq;
                    }
                    List<CompanyItem> companyItem = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        FeedItem item = list.get(i);
                        // Items of these two types get view type 1; every other item gets 0.
                        boolean operation = "OPERATION_POSITION".equals(item.type) || "NEWS_FLASH_DATA".equals(item.type);
                        CompanyItem company = new CompanyItem(operation ? 1 : 0, item);
                        companyItem.add(company);
                    }
                    //添加广告
                    if (!AppUtils.isListEmpty(adProjects) && adIndex < adProjects.size()) {
                        companyItem.add(2, new CompanyItem(5, adProjects.get(adIndex)));
                        adIndex++;
                    }
                    // Only a refresh by a logged-in user that returned items stores the first
                    // item's seq, written synchronously under "SEQ" in the "USER_INFO"
                    // preferences.
                    if (refresh && UserManager.getInstance().isLogin() && data.data.item != null && data.data.item.size() > 0) {//保存最新一条的 seq
                        PreferenceHelper.get("USER_INFO")
                                .put("SEQ", data.data.item.get(0).seq)
                                .commitSync();
                    }
                }, throwable -> {
                    getMvpView().showErrorPage("网络错误");
                    // The message is delayed by 500 ms, so the attachment check runs when the
                    // message is posted rather than when the error arrives.
                    ViewUtils.postDelayed(() -> {
                        if (isViewNotAttached()) return;
                        String errorMessage = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                        getMvpView().showErrorInfo(errorMessage);
                    }, 500);
                }));
    }

    public void setSearchCondition(List<FiltersBean> list) {
        // A null list keeps the current filters; either way the list reloads from page 1.
        if (list != null) this.filters = list;
        start();//获取与筛选条件匹配的数据
    }

    @Override
    public void start() {
        // Resets the getList cursor; the list shown here comes from getDataList(true), not from
        // getList.
        queryInfo.seq = 0;
        getDataList(true);
    }

    @Override
    public void onLoadingMore() {
        getDataList(false);
    }

    @Override
    public void onRefresh() {
        queryInfo.seq = 0;
        getDataList(true);
    }
}
