package com.ixratia.investment.base.mvp;

/**
 * RxPresenter with isNull(), true while no view is attached.
 */
public abstract class MVPPresenter<V extends MvpView> extends RxPresenter<V> {

    public boolean isNull() {
        return isViewNotAttached();
    }
}
