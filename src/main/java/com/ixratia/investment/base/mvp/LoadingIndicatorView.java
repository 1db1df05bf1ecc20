/*
 * Callback through which a view shows or hides a loading indicator from one flag.
 */
package com.ixratia.investment.base.mvp;

/**
 * 一些状态
 */
public interface LoadingIndicatorView {

    void showLoadingIndicator(boolean showLoading);
}
