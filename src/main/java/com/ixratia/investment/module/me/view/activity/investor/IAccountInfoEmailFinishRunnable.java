package com.ixratia.investment.module.me.view.activity.investor;

import android.app.Activity;

/**
 * Posted by IAccountInfoEmailActivity after a successful save: leaves the screen with RESULT_OK.
 */
final class IAccountInfoEmailFinishRunnable implements Runnable {
    private final IAccountInfoEmailActivity activity;

    IAccountInfoEmailFinishRunnable(IAccountInfoEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
