/*
 * Presenter for a company search screen that reports to a SearchView through RxPresenter
 * subscriptions. getSerachText fetches the top search entries and passes them on only when the
 * result code is zero. sendQrMsgToPC posts a scanned code and tells the view either that it
 * succeeded or which message to show.
 */
package com.ixratia.investment.module.chance.home;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.chance.SearchView;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanySearchPresenter extends RxPresenter<SearchView> {
    private List<CompanyItem> companyItems = new ArrayList<>();

    @Override
    public void start() {

    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the list changes the
     * presenter's state.
     */
    public List<CompanyItem> getList() {
        return companyItems;
    }

    public void getSerachText() {
        addSubscription(ApiFactory.getSettingsAPI()
                .searchGetTop()
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(httpResult -> {
                    // A non-zero code or a failure gives the view no call at all, because the
                    // error handler is empty.
                    if (httpResult != null && httpResult.code == 0) {
                        getMvpView().searchGetTop(httpResult.data);
                    }
                }, throwable -> {
                }));
    }

    public void sendQrMsgToPC(String qrCode) {
        addSubscription(ApiFactory.getChanceAPI()
                .qrcodeScan(qrCode)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(httpResult -> {
                    if (httpResult != null) {
                        if (httpResult.code == 0) {
                            getMvpView().qrcodeScanSuccess(qrCode);
                        } else {
                            getMvpView().qrErrorMsg(httpResult.msg);
                        }

                    } else {
                        // A null result is handled like a transport failure: the message depends
                        // only on whether the device currently has connectivity.
                        getMvpView().qrErrorMsg(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" :
                                "网络请求失败");
                    }
                }, throwable -> {
                    getMvpView().qrErrorMsg(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }));

    }

}
