package com.ixratia.investment.module.me.view.activity.investor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener IOldSystemMessageActivity$$ViewBinder sets on one bound view; forwards the click to
 * IOldSystemMessageActivity.onClick.
 */
final class OldMessageBackClickListener extends DebouncingOnClickListener {
    private final IOldSystemMessageActivity target;

    OldMessageBackClickListener(Object binder, IOldSystemMessageActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
