package com.ixratia.investment.base.mvp;

/**
 * Presenter for screens that need none of their own (providePresenter may return null).
 */
public class Presenter extends RxPresenter<MvpView> {

    @Override
    public void start() {
    }
}
