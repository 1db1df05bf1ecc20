/*
 * Loads the theme lists page by page, either all themes or only the followed ones, and follows or
 * unfollows a theme, reporting to a ThemeTypeView. page and totalPages are shared by both list
 * loaders. Each request asks for page + 1, and a success stores the server's page and total so
 * hasMore can tell the view whether more pages follow. Call initData before loading a list from
 * its start. Every follow status received is cached through UserManager.putUserThemeFocusStatus.
 */
package com.welrorix.data.tags.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.ThemeTypeBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.NetworkUtils;
import com.welrorix.data.tags.view.ThemeTypeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class ThemePresenter extends RxPresenter<ThemeTypeView> {
    /**
     * Last page loaded successfully; 0 before any load.
     */
    private int page = 0;
    /**
     * Total page count from the last successful response; initData leaves it unchanged.
     */
    private int totalPages = 0;

    public int getPage() {
        return page;
    }

    /**
     * Restarts paging so the next load requests page 1.
     */
    public void initData() {
        page = 0;
    }

    //获取全部题材
    public void getWholeThemes() {
        addSubscription(ApiFactory.getCompanyAPI()
                .wholeThemes(page + 1)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(subscribeBean -> {
                    // A success with an empty or null list still updates paging and calls
                    // initList.
                    if (subscribeBean.code == 0) {
                        List<ThemeTypeBean> listBean = subscribeBean.data.data;
                        if (listBean != null && listBean.size() > 0) {
                            for (ThemeTypeBean bean : listBean) {
                                UserManager.putUserThemeFocusStatus(bean.getId(), bean.getFollow());
                            }
                        }
                        // The server's page value replaces the local counter, so hasMore compares
                        // the server's own numbers; page 2 of 5 gives true.
                        page = subscribeBean.data.page;
                        totalPages = subscribeBean.data.totalPages;
                        getMvpView().initList(subscribeBean.data.data, hasMore());
                    } else {
                        // page only changes on success, so page < 1 means nothing is on
                        // screen yet. In that case the full error view is shown;
                        // otherwise only the list shows the error.
                        if (page < 1) {
                            getMvpView().showErrorInfo(subscribeBean.msg, "type_list");
                        } else {
                            getMvpView().showListErrorInfo(subscribeBean.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.d(e.getMessage());
                        String errorInfo = "网络请求失败";
                        if (!NetworkUtils.hasInternet()) {
                            errorInfo = "似乎与互联网断开链接";
                        }
                        if (page < 1) {
                            getMvpView().showErrorInfo(errorInfo, "type_list");
                        } else {
                            getMvpView().showListErrorInfo(errorInfo);
                        }
                    }
                }));
    }

    //获取（已关注的）我的题材
    public void getSubscribeThemes() {
        addSubscription(ApiFactory.getCompanyAPI()
                .subscribeThemes(page + 1)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.<ApiResponse<BaseListBean<ThemeTypeBean>>>filterResponse())
                .subscribe(subscribeBean -> {
                    // filterResponse is applied before this check, on the response as delivered by
                    // switchSchedulers.
                    if (subscribeBean.code == 0) {
                        // No list means nothing is followed: the view gets an empty list.
                        if (subscribeBean.data.data == null) {
                            subscribeBean.data.data = new ArrayList<>();
                        }
                        // Every theme in this list is followed, so follow is forced to 1 before
                        // its status is cached.
                        for (ThemeTypeBean bean : subscribeBean.data.data) {
                            bean.setFollow(1);
                            UserManager.putUserThemeFocusStatus(bean.getId(), bean.getFollow());
                        }
                        page = subscribeBean.data.page;
                        totalPages = subscribeBean.data.totalPages;
                        getMvpView().initList(subscribeBean.data.data, hasMore());
                    } else {
                        // The threshold here is page <= 1, unlike page < 1 in getWholeThemes, so a
                        // failure after the first page has loaded also shows the full error view.
                        if (page <= 1) {
                            getMvpView().showErrorInfo(subscribeBean.msg, "type_list");
                        } else {
                            getMvpView().showListErrorInfo(subscribeBean.msg);
                        }
                    }
                }, e -> {
                    Logger.d(e.getMessage());
                    String errorInfo = "网络请求失败";
                    if (!NetworkUtils.hasInternet()) {
                        errorInfo = "似乎与互联网断开链接";
                    }
                    if (page <= 1) {
                        getMvpView().showErrorInfo(errorInfo, "type_list");
                    } else {
                        getMvpView().showListErrorInfo(errorInfo);
                    }
                }));
    }

    /**
     * Returns false once page reaches totalPages, and also before any successful load, when both
     * are 0.
     */
    public boolean hasMore() {
        return totalPages > page;
    }

    /**
     * 设置/取消关注题材
     *
     * @param set
     */
    public void operateTheme(boolean set, long subjectId) {
        // The request sends SUBSCRIBE to follow and CANCEL to unfollow.
        String operateType = set ? "SUBSCRIBE" : "CANCEL";
        addSubscription(ApiFactory.getCompanyAPI()
                .operateTheme(operateType, subjectId)
                .compose(RxSchedulers.<ApiResponse>switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code == 0) {
                        try {
                            // The long id is cast to int for the cache key. Any exception from
                            // caching is ignored, so the event and the success callback still run.
                            UserManager.putUserThemeFocusStatus((int) subjectId, set ? 1 : 0);
                        } catch (Exception e) {
                        }
                        // Posts a CallResult with code 1232 on the default EventBus before telling
                        // the view. Paging state is not touched by this operation.
                        EventBus.getDefault().post(new CallResult(1232));
                        getMvpView().operateSuccess();
                    } else {
                        getMvpView().showErrorInfo(response.msg, null);
                    }
                }, e -> {
                    Logger.d(e.getMessage());
                    String errorInfo = "网络请求失败";
                    if (!NetworkUtils.hasInternet()) {
                        errorInfo = "似乎与互联网断开链接";
                    }
                    getMvpView().showErrorInfo(errorInfo, null);
                }));
    }

    @Override
    public void start() {

    }
}
