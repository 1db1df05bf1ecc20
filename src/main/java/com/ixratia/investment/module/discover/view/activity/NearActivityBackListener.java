package com.ixratia.investment.module.discover.view.activity;

import android.view.View;

/**
 * Click on the back view bound by NearActivityActivity$$ViewBinder: forwards to the activity's onClick.
 */
class NearActivityBackListener implements View.OnClickListener {

    private final NearActivityActivity target;

    NearActivityBackListener(NearActivityActivity$$ViewBinder<?> binder, NearActivityActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
