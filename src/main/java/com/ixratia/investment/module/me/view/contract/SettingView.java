package com.ixratia.investment.module.me.view.contract;

/**
 * View of the old settings screen (ISettingActivity).
 */
public interface SettingView {
    void initView();

    void initListener();

    void initData();

    void showConfirmD();
}
