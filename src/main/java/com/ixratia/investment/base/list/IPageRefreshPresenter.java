/*
 * Paged list presenter: a refresh shows the loading indicator and requests the first page, while a
 * load-more requests the next page without it, and both go through loadData. Each response is
 * fetched on the io scheduler and handled on the main thread. Failed responses are filtered out
 * after their error is shown, and good ones are either consumed by handleResponse or turned into a
 * list for the view. Refresh outcomes use full error or empty pages, and load-more outcomes use
 * footer states 1 and 2.
 */
package com.ixratia.investment.base.list;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 需要一页一页 的加载
 *
  */

public abstract class IPageRefreshPresenter<T extends ApiResponse, E> extends IRefreshPresenter<List<E>> {
    @Override
    public void start() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        ListContentView mvpView = getMvpView();
        mvpView.showLoadingIndicator(true);

        // The true flag makes every failure or empty result below replace the whole page instead
        // of setting the footer.
        loadData(true);
    }

    @Override
    public void onLoadingMore() {
        loadData(false);
    }

    protected void loadData(final boolean refresh) {
        addSubscription(requestData(refresh)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new Func1<T, Boolean>() {
                            @Override
                            public Boolean call(T response) {
                                return handleResponseError(refresh, response);
                            }
                        })
                        .subscribe(new Subscriber<T>() {
                            @Override
                            public void onCompleted() {
                                ListContentView mvpView = getMvpView();
                                mvpView.showLoadingIndicator(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                com.orhanobut.logger.Logger.e(e.toString());
                                ListContentView mvpView = getMvpView();
                                mvpView.showLoadingIndicator(false);
                                // The message depends on connectivity at the time of the error,
                                // not at request time.
                                String msg = NetworkUtils.isConnected() ? "网络请求失败" : "似乎与互联网断开链接";
                                mvpView.showErrorInfo(msg);
                                if (refresh) {
                                    mvpView.showErrorPage(msg);
                                } else {
                                    mvpView.showFooter(2);
                                }
                            }

                            @Override
                            public void onNext(T response) {
                                // A true result means the subclass handled the response itself, so
                                // no list is extracted.
                                if (!handleResponse(response, refresh)) {
                                    List<E> data = extractList(response);
                                    // For example, a load-more whose page comes back empty sets
                                    // footer state 1, while an empty refresh shows the empty page.
                                    if (CollectionUtils.isEmpty(data)) {
                                        if (refresh) {
                                            getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                                        } else {
                                            getMvpView().showFooter(1);
                                        }
                                    } else {
                                        getMvpView().showContent(data, refresh);
                                    }
                                }
                            }
                        })
        );
    }

    private Boolean handleResponseError(boolean refresh, ApiResponse response) {
        Boolean isSuccess = true;
        // Whatever isNotResponse flags as unusable is reported here. On load-more, footer state 2
        // is set whatever the cause.
        if (CollectionUtils.isNotResponse(response)) {
            isSuccess = false;
            if (refresh) {
                if (response == null) {
                    if (NetworkUtils.isConnected()) {
                        getMvpView().showErrorPage("网络请求失败");
                        getMvpView().showErrorInfo("网络请求失败");
                    } else {
                        getMvpView().showErrorPage("似乎与互联网断开链接");
                        getMvpView().showErrorInfo("似乎与互联网断开链接");
                    }
                } else {
                    // Runs before the response's own msg is shown as both the error page and the
                    // error info.
                    ViewUtils.code4032(response);
                    getMvpView().showErrorPage(response.msg);
                    getMvpView().showErrorInfo(response.msg);
                }
            } else {
                getMvpView().showFooter(2);
            }
        }
        return isSuccess;
    }

    protected abstract boolean handleResponse(T result, boolean refresh);

    protected abstract List<E> extractList(T result);

    protected abstract Observable<T> requestData(boolean refresh);
}
