package com.ixratia.investment.module.me.view.activity.investor;

import android.app.Activity;

/**
 * Posted by IMyFollowActivity after a successful save: leaves the screen with RESULT_OK.
 */
final class MyFollowDismissRunnable implements Runnable {
    private final IMyFollowActivity activity;

    MyFollowDismissRunnable(IMyFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
