package com.ixratia.investment.base.mvp;

/**
 * 三层状态 基类接口
 */

public interface MvpPresenter<V extends MvpView> {
    /**
     * 绑定view
     */
    void attachView(V v);

    /**
     * 释放view
     */
    void detachView();

    /**
     * 开始事件
     */
    void start();
}
