package com.ixratia.investment.module.me.view.activity.investor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener ISystemMessageActivity$$ViewBinder sets on one bound view; forwards the click to
 * ISystemMessageActivity.onClick.
 */
final class MessageBackClickListener extends DebouncingOnClickListener {
    private final ISystemMessageActivity target;

    MessageBackClickListener(Object binder, ISystemMessageActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
