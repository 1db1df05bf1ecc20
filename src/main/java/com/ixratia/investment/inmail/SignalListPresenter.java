/*
 * Loads the signal-type list and the followed-tag list on refresh, and marks all signals read on
 * request. Signal data and errors go to the base view from getMvpView(); followed tags go to the
 * SignalView given to the constructor, while setAllRead reports to the SignalView passed into it.
 * Load-more does nothing, so there is no paging.
 */
package com.ixratia.investment.inmail;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.SignalTypeDataList;
import com.ixratia.investment.bean.TagInfo;
import com.ixratia.investment.bean.TagInfoData;
import com.ixratia.investment.module.message.messages.view.SignalView;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignalListPresenter extends ListBasePresenter<List<SignalTypeDataList>> {

    private SignalView signalView;

    public SignalListPresenter(SignalView mvpView) {
        this.signalView = mvpView;
    }

    @Override
    public void start() {

    }

    /**
     * Both requests start at once with no order between them, and each reports its own errors, so
     * one network failure can show two messages.
     */
    @Override
    public void onRefresh() {
        getData();
        focusList();
    }

    @Override
    public void onLoadingMore() {

    }

    /**
     * A null response shows a message picked by connectivity; a failed non-null one shows the
     * server's msg as both error info and error page. A thrown error likewise shows both.
     */
    private void getData() {
        addSubscription(ApiFactory.getMessageAPI().signal_type_data_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (CollectionUtils.isNotResponse(response)) {
                        if (response == null) {
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        } else {
                            getMvpView().showErrorInfo(response.msg);
                            getMvpView().showErrorPage(response.msg);
                        }
                    } else {
                        getMvpView().showContent(response.data, true);
                    }
                }, throwable -> {
                    Logger.e(throwable.toString());
                    String error = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    getMvpView().showErrorPage(error);
                    getMvpView().showErrorInfo(error);
                }));
    }

    /**
     * 关注列表
     */
    public void focusList() {
        // Uses a full Subscriber so each callback can return early when getMvpView() is null.
        // Errors always show the same failure text, with no connectivity check.
        addSubscription(ApiFactory.getCompanyAPI().tagsFocusList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse<TagInfoData>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().showErrorInfo("网络请求失败");
                    }

                    @Override
                    public void onNext(ApiResponse<TagInfoData> response) {
                        if (getMvpView() == null) {
                            return;
                        }
                        if (response == null) {
                            getMvpView().showErrorInfo("网络请求失败");
                        } else if (response.code != 0) {
                            getMvpView().showErrorInfo(response.msg);
                        } else {
                            // Code 0 with missing data gives an empty list rather than an error,
                            // so showFocusList always gets a non-null list.
                            if (signalView != null) {
                                if (response != null && response.data != null && response.data.data != null) {
                                    signalView.showFocusList(response.data.data);
                                } else {
                                    List<TagInfo> tagInfoList = new ArrayList<>();
                                    signalView.showFocusList(tagInfoList);
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * 一键全部已读
     */
    public void setAllRead(SignalView mvpView) {
        // Uses the mvpView argument, not the signalView field, to close the dialog and report
        // success; error text still goes to the base view, and a thrown error also shows the error
        // page.
        addSubscription(ApiFactory.getMessageAPI().signalAllRead()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (CollectionUtils.isNotResponse(response)) {
                        mvpView.dismissDialog();
                        if (response == null) {
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        } else {
                            getMvpView().showErrorInfo(response.msg);
                        }
                    } else {
                        mvpView.allread();
                    }
                }, throwable -> {
                    Logger.e(throwable.toString());
                    mvpView.dismissDialog();
                    String error = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    getMvpView().showErrorPage(error);
                    getMvpView().showErrorInfo(error);
                }));
    }

}
