package com.ixratia.investment.module.me.view.activity.investor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener IAccountInfoActivity$$ViewBinder sets on one bound view; forwards the click to
 * IAccountInfoActivity.onClick.
 */
final class IAccountInfoBackClickListener extends DebouncingOnClickListener {
    private final IAccountInfoActivity target;

    IAccountInfoBackClickListener(Object binder, IAccountInfoActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
