package com.ixratia.investment.module.me.view.activity.investor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener IAccountInfoEmailActivity$$ViewBinder sets on one bound view; forwards the click to
 * IAccountInfoEmailActivity.onClick.
 */
final class IAccountInfoEmailConfirmListener extends DebouncingOnClickListener {
    private final IAccountInfoEmailActivity target;

    IAccountInfoEmailConfirmListener(Object binder, IAccountInfoEmailActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
