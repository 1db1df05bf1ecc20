package com.ixratia.investment.module.me.view.adapter.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener BpDebarItemViewholder$$ViewBinder sets on one bound view; forwards the click to
 * BpDebarItemViewholder.onClick.
 */
final class BpDebarRemoveClickListener extends DebouncingOnClickListener {
    private final BpDebarItemViewholder target;

    BpDebarRemoveClickListener(Object binder, BpDebarItemViewholder target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
