package com.ixratia.investment.module.me.view.fragment.startup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener StartupFragment$$ViewBinder sets on one bound view; forwards the click to
 * StartupFragment.onClick.
 */
final class StartupFeedbackClickListener extends DebouncingOnClickListener {
    private final StartupFragment target;

    StartupFeedbackClickListener(Object binder, StartupFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
