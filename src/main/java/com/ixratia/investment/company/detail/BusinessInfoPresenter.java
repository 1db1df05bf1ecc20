/*
 * Loads a company's business registration info and hands it to the attached view. init only asks
 * the view to build itself. start picks one of two endpoints, fetches on the io scheduler and
 * delivers on the main thread. Failures go to the error page and an error message.
 */
package com.ixratia.investment.company.detail;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.BusinessInfo;
import com.ixratia.investment.feature.api2.contract.BusinessInfoView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessInfoPresenter extends RxPresenter<BusinessInfoView> {

    public int companyId;
    public String legalId;

    public BusinessInfoPresenter() {
    }

    public void init(){
        getMvpView().initView();
    }

    @Override
    public void start() {
        Observable<ApiResponse<BusinessInfo>> businessInfo;
        // A positive companyId wins; a companyId of 0 or below falls back to the legalId endpoint.
        if (companyId > 0) {
            businessInfo = ApiFactory.getCompanyAPI().business_info(companyId + "");
        } else {
            businessInfo = ApiFactory.getCompanyAPI().businessInfo(legalId);
        }
        addSubscription(businessInfo.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(resp -> {
                    // A non-zero code stops the item here, so the view gets the error page and
                    // message but never baseInfo.
                    if (resp != null && resp.code != 0) {
                        ResourceUtils.code4032(resp);
                        if (isViewNotAttached()) return false;
                        getMvpView().showErrorInfo(resp.msg);
                        getMvpView().showErrorPage(resp.msg);
                        return false;
                    }
                    return true;
                })
                .map(resp -> resp.data)
                .subscribe(info -> {
                    getMvpView().baseInfo(info);
                }, e -> {
                    getMvpView().showErrorPage("网络错误");
                    // The connectivity-based message waits 500 ms and is skipped if the view
                    // detached in the meantime.
                    ResourceUtils.postDelayed(() -> {
                        if (isViewNotAttached()) return;
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet()
                                ? "网络请求失败" : "似乎与互联网断开链接");
                    }, 500L);
                }));
    }
}
