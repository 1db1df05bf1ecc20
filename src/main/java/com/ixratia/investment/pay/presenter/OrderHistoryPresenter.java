/*
 * Loads the user's order history page by page into a list view and builds a list of time headings
 * from the order dates. getData drives both the first load (start and onRefresh) and load-more; a
 * refresh also fires loadCountView, which reports a separate order count. currentPage and
 * totalPages come from each successful response and gate further loading, while timeList and
 * lastFilterTime carry across pages so headings are not repeated at page boundaries. List content
 * and errors go to getMvpView(), while the count, filter types and BP URL go to the
 * constructor-supplied view.
 */
package com.ixratia.investment.pay.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.BPReal;
import com.ixratia.investment.bean.OrderFilterBean;
import com.ixratia.investment.bean.TimeBean;
import com.ixratia.investment.bean.UserOrderHistoryBean;
import com.ixratia.investment.bean.UserOrderHistoryDataBean;
import com.ixratia.investment.pay.PayContract;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TimeUtils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OrderHistoryPresenter extends ListBasePresenter<List<UserOrderHistoryBean>> {

    /**
     * Both start at 0 and change only from a successful page response; until then hasMore is false
     * and onLoadingMore does nothing.
     */
    private int currentPage = 0;
    private int totalPages = 0;
    /**
     * One TimeBean per run of consecutive orders sharing a formatted creation time; public so
     * callers can read the headings, and cleared only on refresh.
     */
    public List<TimeBean> timeList = new ArrayList<>();
    /**
     * Formatted time of the last order processed, kept between pages so a page that starts with
     * the time the previous page ended with adds no new heading.
     */
    private String lastFilterTime;
    /**
     * Its getMap() is read at every getData call, so changing the filter affects the next refresh
     * or load-more.
     */
    public OrderFilterBean filter = new OrderFilterBean();
    /**
     * Separate from getMvpView(); receives the count, the filter types and the BP URL, and every
     * use is null-checked.
     */
    private PayContract.OrderListView view;

    public OrderHistoryPresenter(PayContract.OrderListView view) {
        this.view = view;
    }

    @Override
    public void start() {
        getData(true);
    }

    /**
     * Requests the first page of 30 from orderReadyPay and passes the inner data list to
     * view.countView. A nonzero code is dropped by the filter after calling countViewError if the
     * view is attached; a thrown error calls countViewError after 500 ms, again only if still
     * attached.
     */
    private void loadCountView() {
        final Subscription subscription = ApiFactory.getPayAPI()
                .orderReadyPay(1, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ApiResponse<UserOrderHistoryDataBean>, Boolean>() {
                    @Override
                    public Boolean call(ApiResponse<UserOrderHistoryDataBean> countViewBeanApiResponse) {
                        if (countViewBeanApiResponse == null || countViewBeanApiResponse.code == 0) {
                            return true;
                        } else {
                            if (isViewNotAttached()) {
                                return false;
                            } else {
                                if (view != null) {
                                    view.countViewError();
                                }
                                return false;
                            }
                        }
                    }
                })
                .map(new Func1<ApiResponse<UserOrderHistoryDataBean>, UserOrderHistoryDataBean>() {
                    @Override
                    public UserOrderHistoryDataBean call(ApiResponse<UserOrderHistoryDataBean> countViewBeanApiResponse) {
                        return countViewBeanApiResponse.data;
                    }
                })
                .subscribe(new Action1<UserOrderHistoryDataBean>() {
                    @Override
                    public void call(UserOrderHistoryDataBean beanAction) {
                        if (view != null) {
                            view.countView(beanAction.data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        ResourceUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isViewNotAttached()) return;
                                if (view != null) {
                                    view.countViewError();
                                }
                            }
                        }, 500);
                    }
                });
        addSubscription(subscription);
    }


    /**
     * Refresh always requests page 1; load-more requests currentPage + 1, e.g. after page 2 it
     * asks for page 3. The page size is fixed at 20.
     */
    private void getData(final boolean isRefresh) {
        int page;
        if (isRefresh) {
            page = 1;
        } else {
            page = currentPage + 1;
        }
        final Subscription subscription = ApiFactory.getPayAPI()
                .userOrder(page, 20, filter.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ApiResponse<UserOrderHistoryDataBean>, Boolean>() {
                    @Override
                    public Boolean call(ApiResponse<UserOrderHistoryDataBean> o) {
                        if (o == null || o.code == 0) {
                            return true;
                        } else {
                            // ResourceUtils.code4032 receives the failed response before the
                            // attachment check, so it runs even with no view; the message is then
                            // shown both as info and as the error page, and the response is
                            // dropped.
                            ResourceUtils.code4032(o);
                            if (isViewNotAttached()) return false;
                            getMvpView().showErrorInfo(o.msg);
                            getMvpView().showErrorPage(o.msg);
                            return false;
                        }
                    }
                })
                .map(new Func1<ApiResponse<UserOrderHistoryDataBean>, UserOrderHistoryDataBean>() {
                    @Override
                    public UserOrderHistoryDataBean call(ApiResponse<UserOrderHistoryDataBean> countViewBeanApiResponse) {
                        return countViewBeanApiResponse.data;
                    }
                })
                .subscribe(new Action1<UserOrderHistoryDataBean>() {
                    @Override
                    public void call(UserOrderHistoryDataBean data) {
                        // Clearing only on refresh keeps earlier headings when a further page is
                        // appended.
                        if (isRefresh) {
                            timeList.clear();
                        }
                        if (data.data != null && data.data.size() > 0) {
                            for (UserOrderHistoryBean bean : data.data) {
                                String filterTime = TimeUtils.parseTimeyyyyNMMY(bean.createdAt);
                                bean.time = filterTime;
                                // A heading is added when the list is empty or the time differs
                                // from lastFilterTime. Example: orders timed A, A, B add A and B;
                                // if the next page holds B, C, only C is added. After a refresh
                                // the emptied list makes the first order add a heading even if
                                // lastFilterTime still matches it.
                                if (timeList.size() == 0) {
                                    timeList.add(new TimeBean(filterTime));
                                } else {
                                    if (!TextUtils.equals(lastFilterTime, filterTime)) {
                                        timeList.add(new TimeBean(filterTime));
                                    }
                                }
                                lastFilterTime = filterTime;

                            }
                        }
                        currentPage = data.page;
                        totalPages = data.totalPages;
                        getMvpView().showContent(data.data, isRefresh);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error page appears at once, and the connectivity-dependent message
                        // follows 500 ms later only if the view is still attached.
                        getMvpView().showErrorPage("网络错误");
                        ResourceUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isViewNotAttached()) return;
                                getMvpView().showErrorInfo(!NetworkUtils.hasInternet()
                                        ? "似乎与互联网断开链接" :
                                        "网络请求失败");
                            }
                        }, 500);
                    }
                });
        addSubscription(subscription);
        // The count is requested only on refresh, after the list request has been subscribed, so
        // load-more never reloads it.
        if (isRefresh) {
            loadCountView();
        }
    }


    @Override
    public void onRefresh() {
        getData(true);
    }

    /**
     * True while pages remain, e.g. currentPage 2 and totalPages 3; false before any successful
     * load since both are 0.
     */
    public boolean hasMore() {
        return totalPages > currentPage;
    }

    @Override
    public void onLoadingMore() {
        // Same bound as hasMore, so load-more at the last page or before any data has arrived is
        // ignored.
        if (currentPage >= totalPages) {
            return;
        }
        getData(false);
    }

    /**
     * Fetches the BP for the given id from the company API and hands its url with the same id to
     * view.loadUrl. A null response or null data shows the connectivity-dependent message even if
     * the server sent a code; non-null data with a nonzero code shows response.msg.
     */
    public void openBp(final String id) {
        final Subscription subscription = ApiFactory.getCompanyAPI()
                .getBP(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<BPReal>>() {
                    @Override
                    public void call(ApiResponse<BPReal> response) {
                        if (response != null && response.data != null) {
                            if (response.code != 0) {
                                getMvpView().showErrorInfo(response.msg);
                            } else {
                                if (view != null) {
                                    view.loadUrl(response.data.url, id);
                                }
                            }
                        } else {
                            getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" :
                                    "网络请求失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (isViewNotAttached()) return;
                        getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" :
                                "网络请求失败");
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Loads the order filter types from orderSearchs and passes the list as a raw List to
     * view.orderSearchs; a null response or data and thrown errors use the connectivity-dependent
     * message, a nonzero code uses response.msg.
     */
    public void orderFilterTypeData() {
        final Subscription subscription = ApiFactory.getPayAPI()
                .orderSearchs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<? extends List<?>>>() {
                    @Override
                    public void call(ApiResponse<? extends List<?>> listApiResponse) {
                        if (listApiResponse != null && listApiResponse.data != null) {
                            if (listApiResponse.code != 0) {
                                getMvpView().showErrorInfo(listApiResponse.msg);
                            } else {
                                if (view != null) {
                                    view.orderSearchs((List) listApiResponse.data);
                                }
                            }
                        } else {
                            getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" :
                                    "网络请求失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (isViewNotAttached()) return;
                        getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" :
                                "网络请求失败");
                    }
                });
        addSubscription(subscription);
    }
}
