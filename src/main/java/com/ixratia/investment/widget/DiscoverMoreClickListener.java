package com.ixratia.investment.widget;

import android.view.View;

/**
 * Click on the "more" view bound by DiscoverItemContainer$$ViewBinder: forwards to the
 * container's onClick.
 */
class DiscoverMoreClickListener implements View.OnClickListener {

    private final DiscoverItemContainer target;

    DiscoverMoreClickListener(DiscoverItemContainer$$ViewBinder<?> binder, DiscoverItemContainer target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
