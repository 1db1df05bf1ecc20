package com.ixratia.investment.discover.theme.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ReleationEntityInfo;
import com.ixratia.investment.bean.ThemeDetailData;
import com.ixratia.investment.bean.ThemeItem;
import com.ixratia.investment.bean.ThemeTypeBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.discover.theme.ThemeCallback;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TimerUtils;
import com.ixratia.investment.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the theme pages. Without a theme id it lists the subscribed themes' items
 * (getLatestFinance's themeReportList, ThemeIndexFragment); with one it lists that theme's own
 * items, paged, under a header row (contentType 98) made from the theme (ThemeDetailFragment).
 */
public class ThemePresenter extends ListBasePresenter<List<ThemeItem>> {

    /**
     * Milliseconds between two unread-count requests while a theme page is shown.
     */
    private static final long UNREAD_COUNT_INTERVAL = 60 * 1000;

    /**
     * Share target chosen on the page: 1 friends, 2 circle, 3 save only.
     */
    public int pageIndex;
    /**
     * The detail list has further pages; the index page keeps it true, so its unread count is
     * polled.
     */
    public boolean hasMore = true;
    /**
     * Items that were unread when the list was last refreshed.
     */
    public int refreshCount;
    public int unReadNum;
    public int themeId;
    public String themeName;
    private int page = 0;

    public ThemePresenter() {
    }

    public ThemePresenter(int id) {
        themeId = id;
    }

    public boolean hasUnReadNum() {
        return unReadNum > 0;
    }

    private void getData(boolean refresh) {
        if (themeId > 0) {
            getThemeDetail(refresh);
        } else {
            getThemeIndex();
        }
    }

    //订阅主题的资讯
    private void getThemeIndex() {
        addSubscription(ApiFactory.getMessageAPI()
                .getLatestFinance()
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (!canShow(response)) return;
                    refreshCount = unReadNum;
                    unReadNum = 0;
                    getMvpView().showContent(response.data.getThemeReportList(), true);
                }, this::showListError));
    }

    //主题详情列表，第一页前加主题头
    private void getThemeDetail(boolean refresh) {
        addSubscription(ApiFactory.getCompanyAPI()
                .themeDetail(themeId, refresh ? 1 : page + 1)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (!canShow(response)) return;
                    ThemeDetailData data = response.data;
                    page = data.page;
                    hasMore = data.totalPages > data.page;
                    List<ThemeItem> list = new ArrayList<>();
                    if (refresh && data.theme != null) {
                        ThemeTypeBean theme = data.theme;
                        themeName = theme.getName();
                        UserManager.putUserThemeFocusStatus(theme.getId(), theme.getFollow());
                        ThemeItem header = new ThemeItem(98, theme.getName());
                        header.id = theme.getId();
                        header.contentAbstract = theme.getBrief();
                        header.logo = theme.getLogo();
                        header.follow = theme.getFollow();
                        list.add(header);
                    }
                    if (data.data != null) list.addAll(data.data);
                    if (refresh) {
                        refreshCount = unReadNum;
                        unReadNum = 0;
                    }
                    getMvpView().showContent(list, refresh);
                    if (!hasMore) getMvpView().showFooter(1);
                }, this::showListError));
    }

    /** False, with the error shown, when the view is gone or the answer has nothing to list. */
    private boolean canShow(ApiResponse<?> response) {
        if (isViewNotAttached()) return false;
        if (response.code != 0 || response.data == null) {
            getMvpView().showErrorInfo(response.msg);
            getMvpView().showErrorPage(response.msg);
            return false;
        }
        return true;
    }

    private void showListError(Throwable e) {
        Logger.d(e.getMessage());
        if (isViewNotAttached()) return;
        getMvpView().showErrorPage("网络错误");
        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
    }

    //订阅主题未读数
    public void getThemeIndexUnReadCount(ThemeCallback callback) {
        addSubscription(ApiFactory.getCompanyAPI()
                .themeIndexUnReadCount()
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> deliverUnReadCount(response, callback),
                        e -> Logger.d(e.getMessage())));
    }

    //主题详情未读数
    public void getThemeDetailUnReadCount(ThemeCallback callback) {
        if (themeId <= 0) return;
        addSubscription(ApiFactory.getCompanyAPI()
                .themeDetailUnReadCount(themeId)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> deliverUnReadCount(response, callback),
                        e -> Logger.d(e.getMessage())));
    }

    private void deliverUnReadCount(ApiResponse<Integer> response, ThemeCallback callback) {
        if (response.code != 0 || response.data == null || isViewNotAttached()) return;
        unReadNum = response.data;
        callback.unReadCount(response.data);
    }

    /**
     * Calls listener every UNREAD_COUNT_INTERVAL until TimerUtils.cancel() (the pages cancel it in
     * onPause).
     */
    public void refreshUnReadCount(TimerUtils.TickListener listener) {
        TimerUtils.interval(UNREAD_COUNT_INTERVAL, listener);
    }

    /**
     * 订阅/取消订阅主题
     *
     * @param followed the theme's current state: true cancels the subscription, false subscribes
     */
    public void operateTheme(boolean followed, int id, ThemeCallback callback) {
        addSubscription(ApiFactory.getCompanyAPI()
                .operateTheme(followed ? "CANCEL" : "SUBSCRIBE", id)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (isViewNotAttached()) return;
                    if (response.code != 0) {
                        getMvpView().showErrorInfo(response.msg);
                        return;
                    }
                    UserManager.putUserThemeFocusStatus(id, followed ? 0 : 1);
                    callback.focus(!followed);
                }, this::showOperateError));
    }

    //关注主题资讯里的公司
    public void foucsCompany(ThemeItem item, ThemeCallback callback) {
        if (item.company == null) return;
        collectCompany(item.company.ccid, () -> item.company.follow = 1, callback);
    }

    public void foucsCompany(ReleationEntityInfo info, ThemeCallback callback) {
        collectCompany(info.id, () -> info.follow = 1, callback);
    }

    private void collectCompany(int ccid, Runnable markFollowed, ThemeCallback callback) {
        addSubscription(ApiFactory.getCompanyAPI()
                .collect(String.valueOf(ccid))
                .compose(RxSchedulers.<ApiResponse>switchSchedulers())
                .subscribe(response -> {
                    if (isViewNotAttached()) return;
                    if (response.code != 0) {
                        getMvpView().showErrorInfo(response.msg);
                        return;
                    }
                    markFollowed.run();
                    callback.focusCompany(true);
                }, this::showOperateError));
    }

    private void showOperateError(Throwable e) {
        Logger.d(e.getMessage());
        if (isViewNotAttached()) return;
        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
    }

    @Override
    public void start() {
        getData(true);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        if (themeId > 0 && hasMore) {
            getData(false);
        } else if (!isViewNotAttached()) {
            getMvpView().showFooter(1);
        }
    }
}
