package com.ixratia.investment.module.me.view.activity.investor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener IAccountInfoIntroActivity$$ViewBinder sets on one bound view; forwards the click to
 * IAccountInfoIntroActivity.onClick.
 */
final class IAccountInfoIntroConfirmListener extends DebouncingOnClickListener {
    private final IAccountInfoIntroActivity target;

    IAccountInfoIntroConfirmListener(Object binder, IAccountInfoIntroActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
