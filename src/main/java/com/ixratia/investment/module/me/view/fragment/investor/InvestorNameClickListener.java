package com.ixratia.investment.module.me.view.fragment.investor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener InvestorFragment$$ViewBinder sets on one bound view; forwards the click to
 * InvestorFragment.onClick.
 */
final class InvestorNameClickListener extends DebouncingOnClickListener {
    private final InvestorFragment target;

    InvestorNameClickListener(Object binder, InvestorFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
