package com.ixratia.investment.module.me.view.contract;

/**
 * View of the old bridge web pages (BP detail, system messages): the page's requests are answered
 * through requestSuccess / onFail.
 */
public interface IBPDetailView {
    void initListener();

    void showLoading();

    void onFail(String message);

    void requestSuccess(String result);
}
