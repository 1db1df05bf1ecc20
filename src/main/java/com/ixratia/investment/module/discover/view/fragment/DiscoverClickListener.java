package com.ixratia.investment.module.discover.view.fragment;

import android.view.View;

/**
 * Click on the search bar bound by DiscoverFragment$$ViewBinder: forwards to the fragment's onClick.
 */
class DiscoverClickListener implements View.OnClickListener {

    private final DiscoverFragment target;

    DiscoverClickListener(DiscoverFragment$$ViewBinder<?> binder, DiscoverFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
