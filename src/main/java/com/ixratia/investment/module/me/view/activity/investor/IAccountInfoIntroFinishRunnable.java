package com.ixratia.investment.module.me.view.activity.investor;

import android.app.Activity;

/**
 * Posted by IAccountInfoIntroActivity after a successful save: leaves the screen with RESULT_OK.
 */
final class IAccountInfoIntroFinishRunnable implements Runnable {
    private final IAccountInfoIntroActivity activity;

    IAccountInfoIntroFinishRunnable(IAccountInfoIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
