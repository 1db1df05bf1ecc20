package com.ixratia.investment.module.me.view.activity.startup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener SAccountInfoActivity$$ViewBinder sets on one bound view; forwards the click to
 * SAccountInfoActivity.onClick.
 */
final class JobClickListener extends DebouncingOnClickListener {
    private final SAccountInfoActivity target;

    JobClickListener(Object binder, SAccountInfoActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
