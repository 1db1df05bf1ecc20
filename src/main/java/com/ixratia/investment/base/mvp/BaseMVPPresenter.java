/*
 * Holds the attached view for an MVP presenter. attachView stores it, clear() drops it, and
 * checkViewAttached throws when no view is held.
 */
package com.ixratia.investment.base.mvp;

/**
 * MVP模式 presenter基类
 */

public abstract class BaseMVPPresenter<V extends MvpView> implements MvpPresenter<V> {

    protected V view;

    @Override public void attachView(V view) {
        this.view = view;
    }

    /**
     * Does nothing here, so the view stays referenced until clear() is called.
     */
    @Override public void detachView() {

    }

    public void clear() {
        view = null;
    }

    /**
     * Throws MvpViewNotAttachedException whenever view is null, including after clear().
     */
    public void checkViewAttached() {
        if (isViewNotAttached()) {
            throw new MvpViewNotAttachedException();
        }
    }

    /**
     * 获取绑定好的mvpView
     */
    public V getMvpView() {
        return view;
    }

    public boolean isViewNotAttached() {
        return view == null;
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call PayPresenter.attachView(MvpView) before requesting data to the PayPresenter");
        }
    }
}
