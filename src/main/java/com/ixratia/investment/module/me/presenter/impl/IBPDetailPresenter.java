package com.ixratia.investment.module.me.presenter.impl;

import com.ixratia.investment.module.me.view.contract.IBPDetailView;

/**
 * The system-message screens import the bridge presenter from this package; it is the same as
 * presenter.investor.IBPDetailPresenter.
 */
public class IBPDetailPresenter extends com.ixratia.investment.module.me.presenter.investor.IBPDetailPresenter {
    public IBPDetailPresenter(IBPDetailView view) {
        super(view);
    }
}
