/*
 * Uses the same paging scheme as the inbox presenter, over the Bp outbox. start, onRefresh and
 * onLoadingMore call getData, which fetches 20 entries per page and records the server's pageNo
 * and total for hasMore. Unlike the inbox, a page is accepted only when its code is 0.
 * requestIgnore sends type 1 for one entry through bpSendOption, shows a loading state on
 * outboxView around the call and reports success through requestIgnoreReq.
 */
package com.ixratia.investment.inmail;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.bean.BpOutBoxBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.message.messages.view.BpOutBoxView;
import com.ixratia.investment.utils.NetworkUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class BpOutboxPresenter extends BaseListPresenter<List<BpOutBoxBean>> {

    /**
     * Last page the server reported; a load-more asks for pageNo + 1.
     */
    private int pageNo = 1;
    private int total = 0;
    private BpOutBoxView outboxView;

    public BpOutboxPresenter(BpOutBoxView view) {
        outboxView = view;
    }

    private void getData(boolean isRefresh) {
        JSONObject parameter = new JSONObject();
        // Example: after page 2 has loaded, a load-more sends pageNo 3; a refresh sends 1
        // regardless.
        parameter.put("pageNo", isRefresh ? 1 : (pageNo + 1));
        parameter.put("pageSize", 20);
        addSubscription(ApiFactory.getMessageAPI()
                .getBpOutBoxData(parameter)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(data -> {
                    // Needs code 0 as well as data. Anything else falls to the branch below, which
                    // sends null content.
                    if (data != null && data.code == 0 && data.data != null) {
                        pageNo = data.data.pageNo;
                        total = data.data.total;
                        getMvpView().showContent(data.data.list, isRefresh);
                    } else {
                        // Codes 1001002001 and 1001002002 are silent; any other non-zero code
                        // shows the server message.
                        if (data != null && data.code != 0
                                && data.code != 1001002001 && data.code != 1001002002) {
                            getMvpView().showErrorInfo(data.msg);
                        }
                        getMvpView().showContent(null, isRefresh);
                    }

                }, throwable -> {
                    getMvpView().showErrorPage("网络错误");
                    if (!isViewNotAttached()) {
                        getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }
                }));
    }

    /**
     * Called when the corresponding View is detach from the presenter.
     */
    @Override
    public void detachView() {
        super.detachView();
        // Once this is null, the requestIgnore success callback returns early.
        if (outboxView != null) {
            outboxView = null;
        }
    }

    public boolean hasMore() {
        // Example: pageNo 1 and total 20 gives 20 < 20, which is false, so no further page is
        // loaded.
        return pageNo * 20 < total;
    }

    public void requestIgnore(BpOutBoxBean bean) {
        // Loading is shown before the request and turned off again in both callbacks.
        if (outboxView != null) {
            outboxView.showLoading(true);
        }
        JSONObject params = new JSONObject();
        params.put("id", bean.id);
        // Outbox entries always send type 1.
        params.put("type", 1);
        addSubscription(ApiFactory.getMessageAPI()
                .bpSendOption(params)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(data -> {
                    // If the view was detached, this returns before hiding loading or reporting
                    // anything.
                    if (outboxView == null) return;
                    outboxView.showLoading(false);
                    if (data != null) {
                        if (data.code == 0) {
                            outboxView.requestIgnoreReq(bean);
                        }
                        // Code 400000003 fails without a message.
                        if (data.code != 0 && data.code != 400000003) {
                            getMvpView().showErrorInfo(data.msg);
                        }
                    }
                }, throwable -> {
                    outboxView.showLoading(false);
                    getMvpView().showErrorPage("网络错误");
                    if (!isViewNotAttached()) {
                        getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }
                }));
    }

    private void reload() {
        getData(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reload();
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

    @Override
    public void start() {
        getData(true);
    }
}
