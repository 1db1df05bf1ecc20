package com.ixratia.investment.module.me.view.activity.startup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener AccountInfoJobActivity$$ViewBinder sets on one bound view; forwards the click to
 * AccountInfoJobActivity.onClick.
 */
final class AccountInfoJobCancelClickListener extends DebouncingOnClickListener {
    private final AccountInfoJobActivity target;

    AccountInfoJobCancelClickListener(Object binder, AccountInfoJobActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
