package com.ixratia.investment.module.discover.view.activity;

import com.ixratia.investment.utils.ToastUtils;

/**
 * Posted with a delay after a failed load: shows the failure message, unless the page has closed.
 */
class StartupRetryTask implements Runnable {

    private final StartupActivity activity;
    private final String msg;

    StartupRetryTask(StartupActivity activity, String msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            ToastUtils.showMessage(msg);
        }
    }
}
