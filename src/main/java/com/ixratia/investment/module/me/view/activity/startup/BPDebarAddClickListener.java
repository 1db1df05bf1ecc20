package com.ixratia.investment.module.me.view.activity.startup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener BPDebarActivity$$ViewBinder sets on one bound view; forwards the click to
 * BPDebarActivity.onClick.
 */
final class BPDebarAddClickListener extends DebouncingOnClickListener {
    private final BPDebarActivity target;

    BPDebarAddClickListener(Object binder, BPDebarActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
