package com.ixratia.investment.module.me.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener AccountInfoNameActivity$$ViewBinder sets on one bound view; forwards the click to
 * AccountInfoNameActivity.onClick.
 */
final class AccountNameCancelListener extends DebouncingOnClickListener {
    private final AccountInfoNameActivity target;

    AccountNameCancelListener(Object binder, AccountInfoNameActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
