/*
 * Drives the activity sign-up screen: it fetches the activity's custom fields as one page of up to
 * 30 and submits the filled-in sign-up. Both requests address the API by bare host. Both route
 * network failures through handleError, which logs the stack trace and shows one message as info
 * and as an error page unless the view has detached.
 */
package com.ixratia.investment.activity.presenter;

import android.util.Log;

import com.ixratia.investment.activity.ActivityContracts;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.ActivitySignUpBean;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;

/**
 * @description 报名
 */

public class SignUpPresenterImpl extends RxPresenter<ActivityContracts.SignUpView>
        implements ActivityContracts.SignUpPresenter {

    @Override
    public void getFiledList(String activityId) {
        // Page 1 with size 30 is the only page requested, so at most 30 fields reach the view.
        addSubscription(ApiFactory.getActivityAPI().getFiledList(getHost(),activityId,"1","30")
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (response.code == 0 && response.data != null) {
                        getMvpView().setFiledList(response.data);
                    } else {
                        getMvpView().showErrorInfo(response.msg);
                        getMvpView().showErrorPage(response.msg);
                    }
                },this::handleError));
    }

    @Override
    public void submit(ActivitySignUpBean activitySignUpBean) {
        addSubscription(ApiFactory.getActivityAPI().submitSignUp(getHost(),activitySignUpBean)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (response.code == 0) {
                        // data is read as a Boolean; null data counts as false, so the view learns
                        // of success only from a true value.
                        getMvpView().submitResult(response.data!=null?(Boolean) response.data:false, response.msg);
                    } else {
                        getMvpView().submitResult(false, response.msg);
                    }
                }, this::handleError));
    }

    @Override
    public void start() {

    }

    private String getHost() {
        return AppConstants.CLOUD_BASE_URL.replace("https://", "").replace("/", "");
    }

    private void handleError(Throwable throwable) {
        for (StackTraceElement traceElement : throwable.getStackTrace()) {
            Log.e("hahaha", traceElement.toString());
        }
        // Keeps an exception raised by the view calls from leaving the error callback; it is
        // logged instead.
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
    }
}
