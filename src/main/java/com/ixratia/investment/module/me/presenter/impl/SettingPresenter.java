package com.ixratia.investment.module.me.presenter.impl;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.module.me.view.contract.SettingView;

/**
 * Presenter of the old settings screen: sets the view up and asks before logging out.
 */
public class SettingPresenter extends BasePresenter2 {
    private final SettingView view;

    public SettingPresenter(SettingView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.initView();
        view.initListener();
        view.initData();
    }

    public void logout() {
        view.showConfirmD();
    }
}
