/*
 * Runs a paged company search for the attached SelectCompanyView. Each server reply becomes a
 * list, an empty page or an error, all handled on the main thread. getUserData does the work, and
 * refreshByKeyword restarts it at page 1. start does nothing, so the view must start the first
 * search itself. Each request is handed to addSubscription.
 */
package com.ixratia.investment.module.live.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.live.view.SelectCompanyView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直播间关联公司的搜索
 */
public class CompanySearchPresenter extends RxPresenter<SelectCompanyView> {

    //是否加载过了
    public boolean loaded;

    /**
     * 按关键字分页查询公司
     */
    public void getUserData(boolean refresh, String keyword, int page) {
        // With no connection it returns before sending any request and only shows a message, so
        // the list and the page stay as they were.
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorInfo("\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
            return;
        }
        // A null keyword is sent as an empty string. The request runs on an io thread and its
        // result arrives on the Android main thread, where all the view calls below run.
        Subscription subscribe = ApiFactory.getRoomAPI()
                .queryRoomCompany(keyword == null ? "" : keyword, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(listApiResponse -> {
                    // A non-zero code is reported twice, as a message and as an error page, and
                    // then dropped. A null response passes this filter and reaches the data
                    // mapping below.
                    if (listApiResponse != null) {
                        if (listApiResponse.code != 0) {
                            ViewUtils.code4032(listApiResponse.code, listApiResponse.msg);
                            getMvpView().showErrorInfo(listApiResponse.msg);
                            getMvpView().showErrorPage(listApiResponse.msg);
                            return false;
                        }
                    }
                    return true;
                })
                .map(listApiResponse -> listApiResponse.data)
                .subscribe(listApiResponse -> {
                    // The data can be null even when the code is 0; then nothing is shown.
                    if (listApiResponse == null) {
                        return;
                    }
                    if (!AppUtils.isListEmpty(listApiResponse.getData())) {
                        //有数据
                        getMvpView().queryCompany(refresh, listApiResponse.getData(), listApiResponse.getPage());
                    } else {
                        //没有数据目前只有第一次刷新可以显示,其他的都是加载更多
                        if (listApiResponse.getPage() == 1) {
                            // The page checked is the one the response reports, not the one
                            // requested. An empty page 3, for example, leaves the rows already
                            // loaded untouched, and only an empty page 1 shows the empty page.
                            getMvpView().showEmptyPage("\u62b1\u6b49\uff0c\u6ca1\u6709\u627e\u5230\u60a8\u60f3\u8981\u7684\u5185\u5bb9");
                        }
                    }
                }, throwable -> {
                    // The error page appears at once. The message follows 500 ms later, only if
                    // the view is still attached then, and its text depends on the connection
                    // state at that moment.
                    getMvpView().showErrorPage("\u7f51\u7edc\u9519\u8bef");
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached()) {
                            getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5" : "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
                        }
                    }, 500L);
                });
        addSubscription(subscribe);
    }


    public void refreshByKeyword(String keyword) {
        // Always asks for page 1 with refresh true, so the view replaces its list instead of
        // appending to it.
        getUserData(true, keyword, 1);
    }

    @Override
    public void start() {
    }
}
