/*
 * Asks the server how many contacts an investor has for a uid and passes the result to the view.
 * The caller's type value is not sent with the request; it is only handed back alongside the data.
 * A loading dialog covers the request and is hidden on both success and failure.
 */
package com.ixratia.investment.module.message.chatManager.view;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;

public class InvestorContactPresenter extends RxPresenter<InvestorContactView> {

    @Override
    public void start() {

    }

    /**
     * 查询投资人联系数量
     */
    public void queryContactNum(int type, int uid) {
        getMvpView().showLoadingDialog(true);
        addSubscription(ApiFactory.getMessageAPI().queryInvestorContactNum(uid).compose(RxSchedulers.switchSchedulers()).
                map(ResponseHandler.filterCode()).subscribe(response -> {
            getMvpView().showLoadingDialog(false);
            getMvpView().queryContactNumResp(response.data, type);
        }, throwable -> {
            getMvpView().showLoadingDialog(false);
            getMvpView().showErrorInfo(RxPresenter.getErrorMsg(throwable));
        }));
    }
}
