/*
 * cardId is read when start runs, so it must be set before. It is sent as a string, and on code 0
 * response.data goes to info as it is, even if null. Thrown errors are turned into text by the
 * inherited getErrorMsg.
 */
package com.ixratia.investment.module.project.card.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.project.card.CardView;

/**
 * Loads the profile of card cardId (card_profile). A nonzero code or a failure reaches the view as
 * an error message.
 */
public class CardProfilePresenter extends RxPresenter<CardView> {

    public int cardId;

    @Override
    public void start() {
        addSubscription(ApiFactory.getCompanyAPI().card_profile(String.valueOf(cardId))
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // Answers that arrive after the view has detached are dropped.
                    if (isViewNotAttached()) return;
                    if (response == null || response.code != 0) {
                        getMvpView().showErrorInfo(response == null ? "网络请求失败" : response.msg);
                        return;
                    }
                    getMvpView().info(response.data);
                }, throwable -> {
                    if (isViewNotAttached()) return;
                    getMvpView().showErrorInfo(getErrorMsg(throwable));
                }));
    }
}
