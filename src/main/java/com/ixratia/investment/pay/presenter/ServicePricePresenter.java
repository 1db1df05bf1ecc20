/*
 * Fetches the price data for one service type and hands it to a ServicePriceView through a single
 * request registered with addSubscription. Success needs code 0 and non-null data; any other
 * response shows the server's message. A request failure shows a network message chosen by
 * NetworkUtils.hasInternet(), but only while the view is still attached.
 */
package com.ixratia.investment.pay.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.ServiceProductBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.pay.ServicePriceView;
import com.ixratia.investment.utils.NetworkUtils;

import rx.functions.Action1;

public class ServicePricePresenter extends RxPresenter<ServicePriceView> {

    /**
     * Nothing loads on start, so the view must call getServicePriceByType itself.
     */
    @Override
    public void start(){

    }


    /**
     * 获取类型的价格
     *
     * @param serviceTypeEnum 类型
     */
    public void getServicePriceByType(String serviceTypeEnum) {
        addSubscription(ApiFactory.getPayAPI().getServicePriceByType(serviceTypeEnum)
            .compose(RxSchedulers.switchSchedulers())
            .map(ResponseHandler.filterResponse())
            .subscribe(new Action1<ApiResponse<ServiceProductBean>>() {
                @Override
                public void call(ApiResponse<ServiceProductBean> apiResponse) {
                    // For example, code 0 with null data still counts as a failure and shows the
                    // server's message.
                    if (apiResponse.code == 0 && apiResponse.data != null) {
                        getMvpView().servicePriceListResp(apiResponse.data);
                    } else {
                        getMvpView().showErrorInfo(apiResponse.msg);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (!isViewNotAttached()) {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }
            }));
    }
}
