/*
 * Loads pages of the user's tool-box services for one type and passes them to the list view. start
 * and refresh ask for page 1, and load-more asks for the page after the last one the server
 * returned, with 20 items per page. A non-zero response code shows the error page. An empty or
 * null result counts as empty only on a refresh; on load-more it goes to showContent, possibly as
 * null.
 */
package com.ixratia.investment.pay.presenter;

import androidx.annotation.NonNull;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.bean.MyToolBoxBean;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class MyToolBoxListPresenter extends BaseListPresenter<List<MyToolBoxBean>> {

    /**
     * Sent with every request. It stays 0 unless setType is called before start.
     */
    private int type;
    /**
     * Set only from a successful reply that has data, so a failed request leaves the next
     * load-more page unchanged.
     */
    private int page = 1;

    @Override
    public void start() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData(true);
    }

    private void getData(boolean isRefresh) {
        // Example: after a reply with page 2, load-more asks for page 3 with size 20; a refresh
        // asks for page 1 whatever page holds.
        addSubscription(ApiFactory.getPayAPI().getMyToolBoxService(type, isRefresh ? 1 : page + 1, 20)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(apiResponse -> {
                    if (apiResponse.code != 0) {
                        getMvpView().showErrorPage(apiResponse.msg);
                    } else if (isRefresh && (apiResponse.data == null || AppUtils.isListEmpty(apiResponse.data
                            .data))) {
                        getMvpView().showEmptyPage("");
                    } else {
                        if (null != apiResponse.data)
                            page = apiResponse.data.page;

                        getMvpView().showContent(null != apiResponse.data ? apiResponse.data.data : null, isRefresh);
                    }
                }, (throwable) -> {
                    // Errors touch the view only while it is attached.
                    if (!isViewNotAttached()) {
                        getMvpView().showErrorPage("网络错误");
                        getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }
                }));
    }

    public void setType(int type) {
        this.type = type;
    }
}
