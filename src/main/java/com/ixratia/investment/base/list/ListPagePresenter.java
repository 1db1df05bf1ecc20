/*
 * Loads one page of list data through an Rx stream and drives a LazyListView with the outcome:
 * createObservable builds the request, the filter turns rejected responses into error UI, and
 * onNext passes the rest through interceptResponse and extractList. isRefresh decides on each path
 * whether failure or emptiness replaces the whole page or only changes the footer. onRefresh, and
 * so start, shows the loading indicator before loading; onLoadingMore does not.
 */
package com.ixratia.investment.base.list;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import com.orhanobut.logger.Logger;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class ListPagePresenter<T extends ApiResponse, E> extends ListBasePresenter<List<E>> {

    protected abstract List<E> extractList(T t);

    /**
     * Returning true ends onNext before extractList, leaving the view to the subclass for that
     * response.
     */
    protected abstract boolean interceptResponse(T t, boolean isRefresh);

    protected abstract Observable<T> createObservable(boolean isRefresh);

    protected void loadData(boolean isRefresh) {
        // The request runs on the io scheduler; the filter and subscriber come after observeOn, so
        // their view calls run on the main thread.
        addSubscription(createObservable(isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(t -> {
                    // Responses for which CollectionUtils.isNotResponse is true get error UI here
                    // and are dropped by returning false, so onNext skips them while onCompleted
                    // still hides the indicator.
                    if (!CollectionUtils.isNotResponse(t)) {
                        return true;
                    }
                    if (isRefresh) {
                        if (t == null) {
                            if (NetworkUtils.hasInternet()) {
                                getMvpView().showErrorPage("网络请求失败");
                                getMvpView().showErrorInfo("网络请求失败");
                            } else {
                                getMvpView().showErrorPage("似乎与互联网断开链接");
                                getMvpView().showErrorInfo("似乎与互联网断开链接");
                            }
                        } else {
                            ViewUtils.code4032(t);
                            getMvpView().showErrorPage(t.msg);
                            getMvpView().showErrorInfo(t.msg);
                        }
                    } else {
                        // On load-more, a rejected response sets footer state 2, as onError does,
                        // and keeps the rows already shown.
                        getMvpView().showFooter(2);
                    }
                    return false;
                })
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        getMvpView().showLoadingIndicator(false);
                    }

                    @Override
                    public void onError(Throwable e) {// onError之后不会再调用onNext
                        Logger.e(e.toString());
                        getMvpView().showLoadingIndicator(false);
                        // Chosen the same way as for a null response in the filter.
                        String error = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                        getMvpView().showErrorInfo(error);
                        if (isRefresh) {
                            getMvpView().showErrorPage(error);
                        } else {
                            getMvpView().showFooter(2);
                        }
                    }

                    @Override
                    public void onNext(T t) {
                        if (interceptResponse(t, isRefresh)) {
                            return;
                        }
                        List<E> result = extractList(t);
                        // Null or empty means footer state 1 on load-more but the empty page on
                        // refresh.
                        if (CollectionUtils.isEmpty(result)) {
                            if (isRefresh) {
                                getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                            } else {
                                getMvpView().showFooter(1);
                            }
                        } else {
                            getMvpView().showContent(result, isRefresh);
                        }
                    }
                }));
    }

    @Override
    public void onLoadingMore() {
        loadData(false);
    }

    @Override
    public void onRefresh() {
        getMvpView().showLoadingIndicator(true);
        loadData(true);
    }

    @Override
    public void start() {
        onRefresh();
    }
}
