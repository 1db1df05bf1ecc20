/*
 * Loads the page that shows the effect of a refresh service for one product: a status row, a
 * heading row and a paged list of investors. getUseEffectAllData merges two requests. onNext sorts
 * each response by the type of its data into statusData or investorData, and onCompleted assembles
 * the rows and shows them. Later pages come from loadMoreInvestor through onLoadingMore. Each
 * investor's communication flag is copied from a record stored locally and looked up by uid.
 */
package com.ixratia.investment.pay.presenter;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Stream;

import androidx.annotation.NonNull;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.ServiceStatusData;
import com.ixratia.investment.bean.UseEffectBean;
import com.ixratia.investment.bean.UseEffectInvestorData;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.pay.LoadingErrorView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UseEffectPresenter extends BaseListPresenter<List<UseEffectBean>> {
    /**
     * Shows error pages. The constructor sets it and detachView clears it.
     */
    private LoadingErrorView useEffectView;
    private ServiceStatusData statusData;
    private UseEffectInvestorData investorData;
    /**
     * Last page number returned by the server; loadMoreInvestor asks for the page after it.
     */
    private int pageIndex = 1;
    /**
     * Nonzero codes from the two merged responses, reset at the start of each full load.
     */
    private int statusErrorCode;
    private int investorErrorCode;
    private int productId;
    private String productName;

    public UseEffectPresenter(LoadingErrorView loadingErrorView){
        this.useEffectView = loadingErrorView;
    }

    /**
     * 加载所有数据
     */
    public void getUseEffectAllData(int productId){
        // Only the codes are reset. statusData and investorData keep their earlier values until a
        // new code-0 response replaces them.
        statusErrorCode = 0;
        investorErrorCode = 0;
        // Both requests run together and can answer in either order, so onNext checks the data
        // type, not the position. The investor list starts at page 1 with 20 per page.
        addSubscription(Observable.merge(
                ApiFactory.getPayAPI().getRefreshStatus(productId),//刷新效果的状态信息
                ApiFactory.getPayAPI().getRefreshInvestorList(productId,1,20)//刷新效果的投资人列表信息
        ).compose(RxSchedulers.switchSchedulers())
            .map(ResponseHandler.filterResponse())
            .subscribe(new Observer<ApiResponse<?>>() {
                @Override
                public void onCompleted() {
                    // The status row always goes first, even when statusData is still null, and
                    // the heading row follows it.
                    List<UseEffectBean> dataList = new ArrayList<>();
                    UseEffectBean serviceStatusData = new UseEffectBean(statusData);
                    dataList.add(serviceStatusData);

                    UseEffectBean title = new UseEffectBean("查看项目投资人", 10);
                    dataList.add(title);
                    // Without investor data nothing is shown. With it, the heading is followed by
                    // either the investors or one placeholder row.
                    if (investorData != null) {

                        // 页面上若没有投资人展示为空
                        if (!AppUtils.isListEmpty(investorData.data)) {
                            dataList.addAll(investorData.data);
                        } else {
                            UseEffectBean emptyResp = new UseEffectBean(6);
                            dataList.add(emptyResp);
                        }
                        // For example, if the first load returns page 1, the next load-more asks
                        // for page 2.
                        pageIndex = investorData.page;
                        getMvpView().showContent(dataList, true);
                    }
                }


                @Override
                public void onError(Throwable e) {
                    try {
                        if (isViewNotAttached()) {
                            return;
                        }
                        useEffectView.showErrorOrEmptyPage(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onNext(ApiResponse<?> apiResponse) {

                    // A response with null data fails both instanceof checks, so its code is not
                    // recorded even when it is nonzero.
                    if (apiResponse.data instanceof ServiceStatusData) {
                        if (apiResponse.code == 0) {
                            statusData = (ServiceStatusData) apiResponse.data;
                            if (statusData != null){
                                setProductName(statusData.productName);
                            }

                        } else {
                            statusErrorCode = apiResponse.code;
                        }
                    }

                    if (apiResponse.data instanceof UseEffectInvestorData) {
                        if (apiResponse.code == 0) {
                            investorData = (UseEffectInvestorData) apiResponse.data;
                            if (investorData != null && !AppUtils.isListEmpty(investorData.data)) {
                                Stream.of(investorData.data).forEach(investor ->{
                                    // Copies the flag from the CommunicateUidBean stored under a
                                    // matching userId. An investor with no stored record keeps its
                                    // own value.
                                    CommunicateUidBean bean = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", investor.uid);
                                    if (bean != null) {
                                        investor.isCommunicate = bean.isCommunicate;
                                    }
                                });
                            }
                        } else {
                            investorErrorCode = apiResponse.code;
                        }
                    }

                    // This runs after every response, so once either code is nonzero, each later
                    // response of the same load shows the error page again.
                    if (statusErrorCode != 0 || investorErrorCode != 0){
                        useEffectView.showErrorOrEmptyPage(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }

                }
            }));
    }

    /**
     * 加载更多投资人数据
     */
    public void loadMoreInvestor(){
        // Uses the productId field and the page after pageIndex; pageIndex 3 requests page 4 with
        // 20 items. The request runs on the io scheduler and the result is delivered on the
        // Android main thread.
        addSubscription(ApiFactory.getPayAPI().getRefreshInvestorList(productId, pageIndex + 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ResponseHandler.throughResponse())
            .subscribe(new Action1<ApiResponse<UseEffectInvestorData>>() {
                @Override
                public void call(ApiResponse<UseEffectInvestorData> apiResponse) {
                    // A nonzero code shows a toast but does not return, so any data in the
                    // response is still applied below.
                    if (apiResponse.code != 0) {
                        TopToastUtils.showMessage(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                    if (apiResponse.data != null) {
                        if (!AppUtils.isListEmpty(apiResponse.data.data)) {
                            Stream.of(apiResponse.data.data).forEach(investor ->{
                                CommunicateUidBean bean = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", investor.uid);
                                if (bean != null) {
                                    investor.isCommunicate = bean.isCommunicate;
                                }
                            });
                        }
                        // The page number comes from the response, and only the new investors are
                        // passed to the view, with false.
                        pageIndex = apiResponse.data.page;
                        getMvpView().showContent(apiResponse.data.data, false);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (!isViewNotAttached()) {
                        TopToastUtils.showMessage(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }
            }));
    }

    @Override
    public void detachView() {
        super.detachView();
        if (useEffectView != null){
            useEffectView = null;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadingMore() {
        loadMoreInvestor();
    }

    @Override
    public void start() {
        // Loads with the productId field, so setProductId must run before start. An id that was
        // never set sends 0.
        getUseEffectAllData(productId);
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

}
