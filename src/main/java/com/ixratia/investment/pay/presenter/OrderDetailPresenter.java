/*
 * Fetches one order's detail by orderId when the presenter starts and hands it to OrderDetailView.
 * A non-zero response code shows the response message; a stream error shows a message chosen by
 * network availability and logs the throwable.
 */
package com.ixratia.investment.pay.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.pay.OrderDetailView;
import com.ixratia.investment.utils.NetworkUtils;

public class OrderDetailPresenter extends RxPresenter<OrderDetailView> {

    /**
     * Public field read by getData, so it must be set before start runs.
     */
    public String orderId;

    @Override
    public void start() {
        getData();
    }

    public void getData() {
        addSubscription(ApiFactory.getPayAPI()
                .orderDetail(orderId)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(apiResponse -> {
                    // With code 0 the data goes to getOrderInfo as it is, with no null check.
                    if (apiResponse.code != 0)
                        getMvpView().showErrorInfo(apiResponse.msg);
                    else
                        getMvpView().getOrderInfo(apiResponse.data);
                }, (throwable) -> {
                    getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    Logger.d(throwable.toString());
                }));

    }

}
