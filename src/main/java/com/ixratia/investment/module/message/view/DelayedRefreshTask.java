package com.ixratia.investment.module.message.view;

/**
 * First load of UnfollowActivity's list, posted shortly after the screen is laid out.
 */
class DelayedRefreshTask implements Runnable {

    private final UnfollowActivity activity;

    DelayedRefreshTask(UnfollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.presenter.unfollowed(true);
        }
    }
}
