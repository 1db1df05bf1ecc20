/*
 * Feeds the banner view with two independent requests started together by start: the
 * ACTIVITY_BANNER slot list and the first four recommended activities. Each reply goes to its own
 * view callback. A non-zero code or missing data shows the server message both as info and as an
 * error page. Network failures are logged, then mapped to a message that depends on whether the
 * device has internet.
 */
package com.ixratia.investment.activity.presenter;

import android.util.Log;

import com.ixratia.investment.activity.ActivityContracts;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;

public class BannerPresenterImpl extends RxPresenter<ActivityContracts.BannerView>
        implements ActivityContracts.BannerPresenter {


    @Override
    public void getBanner() {
        addSubscription(ApiFactory.getActivityAPI()
                .activityBanner(AppConstants.CLOUD_BASE_URL + "api/kractivity/banner/list", "ACTIVITY_BANNER")
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (response.code == 0 && response.data != null) {
                        getMvpView().setBannerData(response.data);
                    } else {
                        getMvpView().showErrorInfo(response.msg);
                        getMvpView().showErrorPage(response.msg);
                    }
                }, throwable -> {
                    for (StackTraceElement traceElement : throwable.getStackTrace()) {
                        Log.e("hahaha", traceElement.toString());
                    }
                    // The try keeps an exception thrown while updating the view from propagating
                    // out of the error callback; it is logged instead.
                    try {
                        // If the view has detached before the failure arrives, nothing is shown.
                        if (isViewNotAttached()) {
                            return;
                        }
                        String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                        getMvpView().showErrorPage(msg);
                        getMvpView().showErrorInfo(msg);
                    } catch (Exception e) {
                        for (StackTraceElement traceElement : e.getStackTrace()) {
                            Log.e("hahaha", traceElement.toString());
                        }
                    }
                }));
    }

    @Override
    public void getRecommendActivity() {
        // Asks for page 1 with page size 4 of the RECOMMAND list; the empty type filters are sent
        // as empty query values.
        ApiFactory.getActivityAPI()
                .activityList(AppConstants.CLOUD_BASE_URL + "api/kractivity/activity/list", "1", "4","RECOMMAND", "", "")
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (response.code == 0 && response.data != null) {
                        getMvpView().setRecommendData(response.data.data);
                    } else {
                        getMvpView().showErrorInfo(response.msg);
                        getMvpView().showErrorPage(response.msg);
                    }
                }, throwable -> {
                    Log.e("hahaha", String.valueOf(throwable.getMessage()));
                    for (StackTraceElement traceElement : throwable.getStackTrace()) {
                        Log.e("hahaha", traceElement.toString());
                    }
                    try {
                        if (isViewNotAttached()) {
                            return;
                        }
                        String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                        getMvpView().showErrorPage(msg);
                        getMvpView().showErrorInfo(msg);
                    } catch (Exception e) {
                        for (StackTraceElement traceElement : e.getStackTrace()) {
                            Log.e("hahaha", traceElement.toString());
                        }
                    }
                });

    }

    @Override
    public void start() {
        // The two requests run in parallel, so their replies and error pages can reach the view in
        // either order.
        getBanner();
        getRecommendActivity();
    }
}
