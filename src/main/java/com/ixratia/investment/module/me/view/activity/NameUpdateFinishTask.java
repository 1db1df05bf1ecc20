package com.ixratia.investment.module.me.view.activity;

import android.app.Activity;

/**
 * Posted by AccountInfoNameActivity after a successful save: leaves the screen with RESULT_OK.
 */
final class NameUpdateFinishTask implements Runnable {
    private final AccountInfoNameActivity activity;

    NameUpdateFinishTask(AccountInfoNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
