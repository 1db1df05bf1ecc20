package com.ixratia.investment.module.discover.view.activity;

import android.view.View;

/**
 * Click on the back view bound by StartupActivity$$ViewBinder: forwards to the activity's onClick.
 */
class StartupBackListener implements View.OnClickListener {

    private final StartupActivity target;

    StartupBackListener(StartupActivity$$ViewBinder<?> binder, StartupActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
