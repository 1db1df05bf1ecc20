/*
 * Loads inmail detail entries 20 at a time and marks single messages as read. getData requests the
 * current page and moves page forward only when the batch is non-empty. It then reverses the
 * batch, numbers its entries with a running index and passes the list and a has-more flag to the
 * view. setPage chooses the page to load and restarts the numbering from 0.
 */
package com.ixratia.investment.inmail;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.InmailDetailInfo;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.Collections;
import java.util.List;

public class InmailDetailPresenter extends RxPresenter<InmailDetailView> {

    /**
     * Page to request next; it moves forward after each non-empty batch.
     */
    private int page;
    // 依次分配给详情条目的索引
    private int index = 0;

    @Override
    public void start() {

    }

    public void getData() {
        addSubscription(ApiFactory.getMessageAPI()
                .inmailDetail(page, 20)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(data -> {
                    if (data.code == 0) {
                        // Uses page before it is incremented. Example: totalPages 3 with page 2
                        // gives true, and with page 3 gives false.
                        boolean hasMorePage = data.data.totalPages > page;
                        List<InmailDetailInfo> dataList = data.data.data;
                        if (dataList != null && dataList.size() > 0) {
                            page++;
                        }
                        if (dataList != null) {
                            // The list is reversed in place before numbering, so index values
                            // start at the last entry the server sent.
                            Collections.reverse(dataList);
                            for (InmailDetailInfo bean : dataList) {
                                bean.index = index;
                                index++;
                            }
                            // Leaves index on the next free value. Example: a first batch of 3
                            // gets 0, 1, 2, and the next batch starts at 3.
                        }
                        getMvpView().showContent(dataList, hasMorePage);
                    } else {
                        getMvpView().showErrorInfo(data.msg);
                    }
                }, throwable -> {
                    String errInfo = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    getMvpView().showErrorInfo(errInfo);
                    Logger.e(throwable.getMessage());
                }));
    }

    public void setPage(int page) {
        this.page = page;
        // Resetting the index with the page stops numbering from continuing past an earlier load.
        index = 0;
    }

    public void singleRead(int messageId) {
        addSubscription(ApiFactory.getMessageAPI()
                .pickNewsSingalReaded(messageId)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(data -> {
                    if (data.code == 0) {
                        getMvpView().readSuccess();
                    }
                }, throwable -> {
                    // Failures are only logged; the view is not told.
                    Logger.d(throwable.getMessage());
                }));
    }
}
