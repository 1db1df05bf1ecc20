/*
 * Submits edited project finance data and reports the outcome to a ProjectSaveView.
 * saveProjectFinanceData sends the caller's JSON as given. saveSuccess fires only for a response
 * that passes the code check.
 */
package com.ixratia.investment.company.detail;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.feature.api2.contract.ProjectSaveView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;

public class EditFinancePresenter extends RxPresenter<ProjectSaveView> {

    public String projectId;

    public EditFinancePresenter() {}

    public void saveProjectFinanceData(JSONObject requestContent) {
        addSubscription(ApiFactory.getProfileAPI()
                .editProjectFinanceData(requestContent)
                .compose(RxSchedulers.switchSchedulers())
                .filter(response -> {
                    // A non-zero code goes to ResourceUtils.code4032, is shown as an error if a
                    // view is attached, and is dropped, so saveSuccess is not called for it.
                    if (response != null && response.code != 0) {
                        ResourceUtils.code4032(response);
                        if (isViewNotAttached()) return false;
                        getMvpView().showErrorInfo(response.msg);
                        return false;
                    }
                    return true;
                })
                .subscribe(response -> getMvpView().saveSuccess(), throwable -> {
                    // Transport errors show a message chosen by current connectivity and log the
                    // throwable.
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    Logger.e(throwable.toString());
                }));
    }

    @Override
    public void start() {
    
    }
}
