package com.ixratia.investment.module.me.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener FeedBackActivity$$ViewBinder sets on one bound view; forwards the click to
 * FeedBackActivity.onClick.
 */
final class FeedBackBackListener extends DebouncingOnClickListener {
    private final FeedBackActivity target;

    FeedBackBackListener(Object binder, FeedBackActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
