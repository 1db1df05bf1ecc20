package com.ixratia.investment.base.mvp;

/**
 * A view that shows messages and a loading indicator.
 */
public interface LoadingView extends MvpView, MessageView, LoadingIndicatorView {
}
