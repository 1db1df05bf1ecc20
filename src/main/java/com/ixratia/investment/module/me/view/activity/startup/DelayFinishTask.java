package com.ixratia.investment.module.me.view.activity.startup;

import android.app.Activity;

/**
 * Posted by AccountInfoJobActivity after a successful save: leaves the screen with RESULT_OK.
 */
final class DelayFinishTask implements Runnable {
    private final AccountInfoJobActivity activity;

    DelayFinishTask(AccountInfoJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
