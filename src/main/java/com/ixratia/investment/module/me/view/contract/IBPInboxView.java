package com.ixratia.investment.module.me.view.contract;

/**
 * View of the old BP inbox page; answers come from BPInboxImpl as raw response text.
 */
public interface IBPInboxView {
    void showLoading();

    void requestBPFail(String message);

    void requestBPSuccess(String result);
}
