/*
 * start hands response.data.data to getList with isRefresh true, or null when the payload is
 * empty. read sends a card's id as a string. Both requests go through
 * RxSchedulers.switchSchedulers and are registered with addSubscription.
 */
package com.ixratia.investment.module.project.card.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.project.card.CardListView;

/**
 * Loads the whole card list (cards()) and marks a card read (card_read). A nonzero code or a
 * failure reaches the view as an error message.
 */
public class CardPresenter extends RxPresenter<CardListView> {

    @Override
    public void start() {
        addSubscription(ApiFactory.getCompanyAPI().cards()
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (isViewNotAttached()) return;
                    if (response == null || response.code != 0) {
                        // A null response shows a fixed request-failed text; otherwise the
                        // server's own msg is shown.
                        getMvpView().showErrorInfo(response == null ? "网络请求失败" : response.msg);
                        return;
                    }
                    // An empty payload reaches the view as a null list, not as an error.
                    getMvpView().getList(response.data == null ? null : response.data.data, true);
                }, throwable -> {
                    if (isViewNotAttached()) return;
                    getMvpView().showErrorInfo(getErrorMsg(throwable));
                }));
    }

    public void read(int id) {
        // Both callbacks are empty: the view never hears whether marking the card read worked, so
        // no attach check is needed.
        addSubscription(ApiFactory.getCompanyAPI().card_read(String.valueOf(id))
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                }, throwable -> {
                }));
    }
}
