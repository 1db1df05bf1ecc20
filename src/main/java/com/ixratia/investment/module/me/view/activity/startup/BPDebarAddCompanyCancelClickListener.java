package com.ixratia.investment.module.me.view.activity.startup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener BPDebarAddCompanyActivity$$ViewBinder sets on one bound view; forwards the click to
 * BPDebarAddCompanyActivity.onClick.
 */
final class BPDebarAddCompanyCancelClickListener extends DebouncingOnClickListener {
    private final BPDebarAddCompanyActivity target;

    BPDebarAddCompanyCancelClickListener(Object binder, BPDebarAddCompanyActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
