package com.ixratia.investment.base.mvp;

/**
 * Same contract as LoadingView: messages plus a loading indicator.
 */
public interface LoadingView2 extends MvpView, MessageView, LoadingIndicatorView {
}
