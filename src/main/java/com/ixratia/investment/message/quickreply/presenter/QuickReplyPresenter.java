/*
 * Fetches the quick-reply list and deletes single entries through the message API, reporting
 * results to a QuickReplyView. Both requests follow the same path: show the loading indicator,
 * pass the response through ResponseHandler.filterResponse, apply RxSchedulers.switchSchedulers,
 * then hide the indicator on every outcome. After that they either update the view on code 0 or
 * show the server's msg or the exception message. The changed flag and deleteData are plain state;
 * the only methods here that set them are setChangeStatus and setDeleteData.
 */
package com.ixratia.investment.message.quickreply.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.QuickReplyData;
import com.ixratia.investment.bean.QuickReplyList;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.message.quickreply.QuickReplyView;

public class QuickReplyPresenter extends RxPresenter<MvpView> {

    /**
     * All view calls in this class go through this reference from the constructor rather than
     * through getMvpView.
     */
    private QuickReplyView quickReplyView;
    public boolean changed;
    public QuickReplyData deleteData;

    public QuickReplyPresenter(QuickReplyView view) {
        this.quickReplyView = view;
    }

    @Override
    public void start() {
        quickReplyView.showLoadingIndicator(true);
        addSubscription(ApiFactory.getMessageAPI().sixinQuickReplyM()
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    quickReplyView.showLoadingIndicator(false);
                    // Only code 0 counts as success; any other code leaves the list untouched and
                    // shows response.msg.
                    if (response.code == 0) {
                        QuickReplyList wrap = response.data;
                        quickReplyView.setList(wrap.data);
                    } else {
                        quickReplyView.showErrorInfo(response.msg);
                    }
                }, e -> {
                    // A failed request is logged and its message is shown to the user.
                    quickReplyView.showLoadingIndicator(false);
                    Logger.d(e.getMessage());
                    quickReplyView.showErrorInfo(e.getMessage());
                }));
    }

    public void deleteList(QuickReplyData data) {
        quickReplyView.showLoadingIndicator(true);
        // Only data.id is sent to the server, but the whole data object is passed to view.delete
        // on success so the view can remove that exact entry.
        addSubscription(ApiFactory.getMessageAPI().sixinQuickReplyDelM(data.id)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    quickReplyView.showLoadingIndicator(false);
                    if (response.code == 0) {
                        quickReplyView.delete(data);
                    } else {
                        quickReplyView.showErrorInfo(response.msg);
                    }
                }, e -> {
                    quickReplyView.showLoadingIndicator(false);
                    Logger.d(e.getMessage());
                    quickReplyView.showErrorInfo(e.getMessage());
                }));
    }

    /**
     * changed starts false and is only set to true by setChangeStatus; nothing here resets it.
     */
    public boolean hadChange() {
        return changed;
    }

    public QuickReplyData getDeleteData() {
        return deleteData;
    }

    public void setDeleteData(QuickReplyData data) {
        deleteData = data;
    }

    public void setChangeStatus() {
        changed = true;
    }
}
