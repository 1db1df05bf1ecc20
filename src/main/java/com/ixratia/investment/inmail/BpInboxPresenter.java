/*
 * Pages the Bp inbox from the message API, 20 entries per request, and passes each page to the
 * list view through getMvpView(). start, onRefresh and onLoadingMore all lead into getData.
 * getData either restarts at page 1 or asks for the page after the stored pageNo, and it keeps the
 * server's pageNo and total so that hasMore can decide whether another load is allowed.
 * requestIgnore and openBp act on a single entry and report back through the inboxView given to
 * the constructor, which detachView sets to null.
 */
package com.ixratia.investment.inmail;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.bean.BpInBoxBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.message.messages.view.BpInBoxView;
import com.ixratia.investment.utils.NetworkUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BpInboxPresenter extends BaseListPresenter<List<BpInBoxBean>> {

    /**
     * Last page number the server reported; a load-more request asks for pageNo + 1.
     */
    private int pageNo = 1;
    /**
     * Total entry count from the last response that carried data; it is 0 until one arrives, so
     * hasMore is false before the first page.
     */
    private int total = 0;
    /**
     * Held apart from getMvpView() for the per-entry callbacks requestBpReceiveReq, loadUrl and
     * showLoading.
     */
    private BpInBoxView inboxView;

    public BpInboxPresenter(BpInBoxView view) {
        inboxView = view;
    }

    private void getData(boolean isRefresh) {
        JSONObject parameter = new JSONObject();
        // A refresh always requests page 1; a load-more requests the page after the last confirmed
        // one, e.g. pageNo 2 requests 3. pageNo itself changes only when a response arrives.
        parameter.put("pageNo", isRefresh ? 1 : (pageNo + 1));
        parameter.put("pageSize", 20);
        addSubscription(ApiFactory.getMessageAPI()
                .getBpInBoxData(parameter)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(data -> {
                    // When data is present, pageNo and total take the server's values, on a
                    // refresh as well as on a load-more.
                    if (data != null && data.data != null) {
                        pageNo = data.data.pageNo;
                        total = data.data.total;
                        getMvpView().showContent(data.data.list, isRefresh);
                    } else {
                        // Codes 0, 1001002001 and 1001002002 show no message; any other code from
                        // a non-null response shows the server text. The view still receives null
                        // content for this refresh or load-more.
                        if (data != null && data.code != 0
                                && data.code != 1001002001 && data.code != 1001002002) {
                            getMvpView().showErrorInfo(data.msg);
                        }
                        getMvpView().showContent(null, isRefresh);
                    }

                }, throwable -> {
                    // The error page is shown before the attachment check; the message text then
                    // depends on whether the device has a connection.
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
        // Clearing inboxView is what makes the callbacks' inboxView checks drop responses that arrive
        // after detach.
        if (inboxView != null) {
            inboxView = null;
        }
    }

    public boolean hasMore() {
        // Example: pageNo 2 and total 45 gives 40 < 45, so there is more; pageNo 3 gives 60, so
        // there is none. The 20 matches the pageSize sent in getData.
        return pageNo * 20 < total;
    }

    /**
     * type goes to the server and, on success, back to requestBpReceiveReq unchanged; the caller
     * chooses its value.
     */
    public void requestIgnore(BpInBoxBean bean, int type) {
        JSONObject params = new JSONObject();
        params.put("id", bean.id);
        params.put("type", type);
        addSubscription(ApiFactory.getMessageAPI()
                .bpReceiveOption(params)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(data -> {
                    // A result that arrives after detachView is dropped here.
                    if (inboxView == null) return;
                    if (data != null) {
                        if (data.code == 0) {
                            inboxView.requestBpReceiveReq(bean, type);
                        }
                        // Code 400000003 counts as a failure that shows no message.
                        if (data.code != 0 && data.code != 400000003) {
                            getMvpView().showErrorInfo(data.msg);
                        }
                    }
                }, throwable -> {
                    getMvpView().showErrorPage("网络错误");
                    if (!isViewNotAttached()) {
                        getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }
                }));
    }

    /**
     * Asks the company API for a URL using the entry's cid and uid, then hands the URL to the view
     * with cid and id. This chain sets its schedulers directly and skips ResponseHandler, so the
     * code is checked here.
     */
    public void openBp(BpInBoxBean bean) {
        addSubscription(ApiFactory.getCompanyAPI()
                .getBPAndPush(String.valueOf(bean.cid), bean.uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data != null && data.data != null) {
                        if (data.code != 0) {
                            getMvpView().showErrorInfo(data.msg);
                        } else {
                            if (inboxView != null) {
                                inboxView.loadUrl(data.data.url, String.valueOf(bean.cid), bean.id, bean);
                            }
                        }
                    } else {
                        // A null response or missing data gets the same connectivity-based message
                        // as a thrown error.
                        getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }
                }, throwable -> {
                    // The loading state is turned off before the attachment check below.
                    inboxView.showLoading(false);
                    if (isViewNotAttached()) return;
                    getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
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
